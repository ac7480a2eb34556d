/*
 * Binds the _item_setting layout: a ConstraintLayout root with an icon image and a name text. Both
 * inflate overloads feed bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one missing. The root doubles as the public
 * constraintLayout field, so getRoot and constraintLayout return the same view.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewName;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout._item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the root instead of searching for it, so it can't cause a missing-view failure,
      // though a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The first real lookup, so it is the first point where id gets a value for the error path.
      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when imageView_icon and textView_name were both found.
      return new ItemSettingBinding((ConstraintLayout) rootView, constraintLayout, imageViewIcon,
          textViewName);
    }
    // For example, an absent textView_name produces a message ending in ":id/textView_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
