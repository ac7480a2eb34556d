/*
 * Binds a layout with a ConstraintLayout root holding two ImageViews, an EditText, two TextViews
 * and a plain View. Five of these children are required. textView68 is optional and may be null.
 * Both inflate overloads pass the detached, optionally attached root to bind. bind looks up the
 * required views in order and throws a NullPointerException naming the first missing id.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class LayoutEnterMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDropDown;

  @NonNull
  public final ImageView imageViewKsa;

  @NonNull
  public final EditText phoneTextPhone;

  /**
   * Nullable, unlike the other fields: bind stores whatever findViewById returns, so callers must
   * check for null before use.
   */
  @Nullable
  public final TextView textView68;

  @NonNull
  public final TextView textViewKsa;

  @NonNull
  public final View view8;

  private LayoutEnterMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDropDown, @NonNull ImageView imageViewKsa,
      @NonNull EditText phoneTextPhone, @Nullable TextView textView68,
      @NonNull TextView textViewKsa, @NonNull View view8) {
    this.rootView = rootView;
    this.imageViewDropDown = imageViewDropDown;
    this.imageViewKsa = imageViewKsa;
    this.phoneTextPhone = phoneTextPhone;
    this.textView68 = textView68;
    this.textViewKsa = textViewKsa;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, comes back; attaching is
    // done afterward only when requested.
    View root = inflater.inflate(R.layout._layout_enter_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only lookups that set id can break out of this block, so the failure path always reports one
    // of the five required views.
    missingId: {
      id = R.id.imageView_dropDown;
      ImageView imageViewDropDown = rootView.findViewById(id);
      if (imageViewDropDown == null) {
        break missingId;
      }

      id = R.id.imageView_ksa;
      ImageView imageViewKsa = rootView.findViewById(id);
      if (imageViewKsa == null) {
        break missingId;
      }

      id = R.id.phoneText_phone;
      EditText phoneTextPhone = rootView.findViewById(id);
      if (phoneTextPhone == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextView textView68 = rootView.findViewById(R.id.textView68);

      // The optional lookup above never assigns id, so until this line id still holds
      // phoneText_phone's id; a missing textView_ksa is then reported under its own id.
      id = R.id.textView_ksa;
      TextView textViewKsa = rootView.findViewById(id);
      if (textViewKsa == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even if
      // every required child was found.
      return new LayoutEnterMobileBinding((ConstraintLayout) rootView, imageViewDropDown,
          imageViewKsa, phoneTextPhone, textView68, textViewKsa, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
