/*
 * Binds the _item_service_price layout, which adds a TextViewWithArabicDigits price view to a
 * service image and name under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind checks imageView_serviceImage, textView_serviceName and textView_servicePrice in that
 * order and throws a NullPointerException for the first one absent. A successful bind returns an
 * instance in which all three fields are non-null.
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
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class ItemServicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewServiceImage;

  @NonNull
  public final TextView textViewServiceName;

  @NonNull
  public final TextViewWithArabicDigits textViewServicePrice;

  private ItemServicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewServiceImage, @NonNull TextView textViewServiceName,
      @NonNull TextViewWithArabicDigits textViewServicePrice) {
    this.rootView = rootView;
    this.imageViewServiceImage = imageViewServiceImage;
    this.textViewServiceName = textViewServiceName;
    this.textViewServicePrice = textViewServicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only gives it layout params to match.
    // With attachToParent true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout._item_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same ID as in the _item_service row, so both layouts expose this view under the same field
      // name.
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

      // Checked last, so it is reported only when both earlier views were found.
      id = R.id.textView_servicePrice;
      TextViewWithArabicDigits textViewServicePrice = rootView.findViewById(id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemServicePriceBinding((ConstraintLayout) rootView, imageViewServiceImage,
          textViewServiceName, textViewServicePrice);
    }
    // Produces a name like "com.melrora.sweaterdriver:id/textView_servicePrice" for the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
