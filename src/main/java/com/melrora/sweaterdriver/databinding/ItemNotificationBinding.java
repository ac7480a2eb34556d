/*
 * Binds the _item_notification layout, whose ConstraintLayout root holds a "since" text, a message
 * text and a split view. inflate passes the new tree to bind, which finds the three children by ID
 * and throws a NullPointerException naming the first one missing. The constraintLayout field and
 * getRoot both return the root itself, so changes made through either affect the same view.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewWithArabicDigits textViewSince;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public final View viewSplit;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextViewWithArabicDigits textViewSince, @NonNull TextView textViewText,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.textViewSince = textViewSince;
    this.textViewText = textViewText;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Unassigned until the first lookup. Every break follows an assignment, so id is set whenever
    // the error path runs.
    int id;
    missingId: {
      // Taken from the root rather than found by ID, so it can't trigger the missing-view path. A
      // root of another type fails here with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.textView_since;
      TextViewWithArabicDigits textViewSince = rootView.findViewById(id);
      if (textViewSince == null) {
        break missingId;
      }

      id = R.id.textView_text;
      TextView textViewText = rootView.findViewById(id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root field and once for the public
      // constraintLayout field; both refer to the same object.
      return new ItemNotificationBinding((ConstraintLayout) rootView, constraintLayout,
          textViewSince, textViewText, viewSplit);
    }
    // For example, an absent view_split gives a message ending in ":id/view_split".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
