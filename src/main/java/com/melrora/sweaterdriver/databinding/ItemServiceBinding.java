/*
 * Binds the _item_service layout: a ConstraintLayout root with a service image and a service name
 * text. inflate leads to bind, which resolves both children by ID and throws a
 * NullPointerException naming the first one missing. It uses the same two IDs that
 * ItemServicePriceBinding looks up, so code filling one row type can fill the shared fields of the
 * other the same way.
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

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewServiceImage;

  @NonNull
  public final TextView textViewServiceName;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewServiceImage, @NonNull TextView textViewServiceName) {
    this.rootView = rootView;
    this.imageViewServiceImage = imageViewServiceImage;
    this.textViewServiceName = textViewServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. With attachToParent true the root is added below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout._item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names imageView_serviceImage.
      id = R.id.imageView_serviceImage;
      ImageView imageViewServiceImage = rootView.findViewById(id);
      if (imageViewServiceImage == null) {
        break missingId;
      }

      id = R.id.textView_serviceName;
      TextView textViewServiceName = rootView.findViewById(id);
      if (textViewServiceName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemServiceBinding((ConstraintLayout) rootView, imageViewServiceImage,
          textViewServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
