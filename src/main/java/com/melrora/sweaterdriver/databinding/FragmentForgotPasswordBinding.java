/*
 * Holds typed references to the views of the forgot-password layout so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by ID in a fixed order, wraps the included mobile-entry
 * layout in its own binding, and returns an immutable holder whose root is the ScrollView. A
 * missing view makes bind throw instead of returning a partly filled object.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * This is a nested binding rather than a plain view, so the children of the included
   * mobile-entry layout are reached through it.
   */
  @NonNull
  public final LayoutEnterMobileBinding layoutMobile;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull Button buttonNext,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageView4, @NonNull ImageView imageViewBack,
      @NonNull LayoutEnterMobileBinding layoutMobile, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView4 = imageView4;
    this.imageViewBack = imageViewBack;
    this.layoutMobile = layoutMobile;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterward, so root is always the layout's
    // own root and never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      View layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }
      // This nested bind does its own lookups and may itself throw if a child of the included
      // layout is missing.
      LayoutEnterMobileBinding binding_layoutMobile = LayoutEnterMobileBinding.bind(layoutMobile);

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; binding any other view type fails
      // here.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, buttonNext, guidelineEnd,
          guidelineStart, imageView4, imageViewBack, binding_layoutMobile, textView8, textView9);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // "com.melrora.sweaterdriver:id/textView9" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
