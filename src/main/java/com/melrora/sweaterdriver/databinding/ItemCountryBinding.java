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

/**
 * Holds typed references to the _item_country views. The root must be a ConstraintLayout and is
 * also exposed as constraintLayoutCountry.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCountry;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewName;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCountry, @NonNull ImageView imageViewFlag,
      @NonNull TextView textViewCode, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.constraintLayoutCountry = constraintLayoutCountry;
    this.imageViewFlag = imageViewFlag;
    this.textViewCode = textViewCode;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params and adds the root by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout._item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding that view's id, so the exception
    // below names the first missing view.
    int id;
    missingId: {
      // The root itself carries this id, so it is taken by cast and cannot be missing.
      ConstraintLayout constraintLayoutCountry = (ConstraintLayout) rootView;

      id = R.id.imageView_flag;
      ImageView imageViewFlag = rootView.findViewById(id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.textView_code;
      TextView textViewCode = rootView.findViewById(id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCountryBinding((ConstraintLayout) rootView, constraintLayoutCountry,
          imageViewFlag, textViewCode, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
