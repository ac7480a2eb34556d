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

/**
 * Holds typed references to the _item_day views. The root must be a ConstraintLayout and is also
 * exposed as constraintLayout.
 */
public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textViewDayName;

  @NonNull
  public final TextView textViewDayNumber;

  private ItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textViewDayName,
      @NonNull TextView textViewDayNumber) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.textViewDayName = textViewDayName;
    this.textViewDayNumber = textViewDayNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for its layout params and adds the root by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout._item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding that view's id, so the exception
    // below names the first missing view.
    int id;
    missingId: {
      // The root itself carries this id, so it is taken by cast and cannot be missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.textView_dayName;
      TextView textViewDayName = rootView.findViewById(id);
      if (textViewDayName == null) {
        break missingId;
      }

      id = R.id.textView_dayNumber;
      TextView textViewDayNumber = rootView.findViewById(id);
      if (textViewDayNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDayBinding((ConstraintLayout) rootView, constraintLayout, textViewDayName,
          textViewDayNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
