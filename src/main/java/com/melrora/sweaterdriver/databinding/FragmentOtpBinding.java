/*
 * Wraps the view tree of R.layout.fragment_otp in one object with typed handles to its button,
 * back image, OtpView and resend text. inflate builds the tree and hands its root to bind, and
 * bind can also take a root that was inflated elsewhere. bind finds all four children before it
 * calls the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.mukesh.OtpView;

/**
 * Holds typed references to the views of R.layout.fragment_otp. bind throws rather than return a
 * partial binding, so no field is ever null.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonVerifyNow;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView textViewResendOTP;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes in
   * only views it has already found.
   */
  private FragmentOtpBinding(@NonNull ScrollView rootView, @NonNull Button buttonVerifyNow,
      @NonNull ImageView imageViewBack, @NonNull OtpView otpView,
      @NonNull TextView textViewResendOTP) {
    this.rootView = rootView;
    this.buttonVerifyNow = buttonVerifyNow;
    this.imageViewBack = imageViewBack;
    this.otpView = otpView;
    this.textViewResendOTP = textViewResendOTP;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own root and
    // not parent. Parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding that view's id, so the exception
    // below names the first missing view.
    int id;
    missingId: {
      id = R.id.button_verifyNow;
      Button buttonVerifyNow = rootView.findViewById(id);
      if (buttonVerifyNow == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textView_resendOTP;
      TextView textViewResendOTP = rootView.findViewById(id);
      if (textViewResendOTP == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentOtpBinding((ScrollView) rootView, buttonVerifyNow, imageViewBack, otpView,
          textViewResendOTP);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.melrora.sweaterdriver:id/otpView when the OtpView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
