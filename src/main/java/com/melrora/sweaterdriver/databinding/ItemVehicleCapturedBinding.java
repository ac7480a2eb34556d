/*
 * Binds a small item layout with a ConstraintLayout root and two required ImageViews,
 * imageView_captured and imageView_remove. Both inflate overloads end in bind, which finds the two
 * views in that order and throws a NullPointerException naming the first one it can't find.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class ItemVehicleCapturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCaptured;

  @NonNull
  public final ImageView imageViewRemove;

  private ItemVehicleCapturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCaptured, @NonNull ImageView imageViewRemove) {
    this.rootView = rootView;
    this.imageViewCaptured = imageViewCaptured;
    this.imageViewRemove = imageViewRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleCapturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleCapturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the item view itself; parent only provides layout params,
    // and addView below attaches it when asked.
    View root = inflater.inflate(R.layout._item_vehicle_captured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleCapturedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order decides the error message: if both images are missing, only imageView_captured is
    // reported because the first break ends the lookups.
    missingId: {
      id = R.id.imageView_captured;
      ImageView imageViewCaptured = rootView.findViewById(id);
      if (imageViewCaptured == null) {
        break missingId;
      }

      id = R.id.imageView_remove;
      ImageView imageViewRemove = rootView.findViewById(id);
      if (imageViewRemove == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException after both lookups pass.
      return new ItemVehicleCapturedBinding((ConstraintLayout) rootView, imageViewCaptured,
          imageViewRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
