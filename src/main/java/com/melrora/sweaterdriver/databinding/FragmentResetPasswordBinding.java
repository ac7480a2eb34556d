/*
 * Turns an inflated reset-password layout into one object of typed view references. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout, optionally
 * attaches it, and passes the root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up six children by id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so a binding either exists whole or not at all.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

/**
 * Holds typed references to the views of R.layout.fragment_reset_password. bind throws rather than
 * return a partial binding, so no field is ever null.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * The same View object bind received, cast to ScrollView; getRoot hands it back unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final EditText phoneTextConfirmPassword;

  @NonNull
  public final EditText phoneTextPassword;

  @NonNull
  public final ToggleButton toggleButtonShowConfirmPassword;

  @NonNull
  public final ToggleButton toggleButtonShowPassword;

  /**
   * Only bind calls this, after every lookup succeeded, so it stores the references without
   * checking them.
   */
  private FragmentResetPasswordBinding(@NonNull ScrollView rootView, @NonNull Button buttonConfirm,
      @NonNull ImageView imageViewBack, @NonNull EditText phoneTextConfirmPassword,
      @NonNull EditText phoneTextPassword, @NonNull ToggleButton toggleButtonShowConfirmPassword,
      @NonNull ToggleButton toggleButtonShowPassword) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageViewBack = imageViewBack;
    this.phoneTextConfirmPassword = phoneTextConfirmPassword;
    this.phoneTextPassword = phoneTextPassword;
    this.toggleButtonShowConfirmPassword = toggleButtonShowConfirmPassword;
    this.toggleButtonShowPassword = toggleButtonShowPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and unattached; the
    // caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params and adds the root by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches only the root and its own descendants, so attaching to parent first
    // does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding that view's id, so the exception
    // below names the first missing view.
    int id;
    missingId: {
      // The check order decides the message: if button_confirm and phoneText_password were both
      // absent, the exception names button_confirm, the first one tried.
      id = R.id.button_confirm;
      // findViewById is generic, so a view with this id that is not a Button fails here with
      // ClassCastException instead of reaching break.
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.phoneText_confirmPassword;
      EditText phoneTextConfirmPassword = rootView.findViewById(id);
      if (phoneTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.phoneText_password;
      EditText phoneTextPassword = rootView.findViewById(id);
      if (phoneTextPassword == null) {
        break missingId;
      }

      id = R.id.toggleButton_showConfirmPassword;
      ToggleButton toggleButtonShowConfirmPassword = rootView.findViewById(id);
      if (toggleButtonShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.toggleButton_showPassword;
      ToggleButton toggleButtonShowPassword = rootView.findViewById(id);
      if (toggleButtonShowPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentResetPasswordBinding((ScrollView) rootView, buttonConfirm, imageViewBack,
          phoneTextConfirmPassword, phoneTextPassword, toggleButtonShowConfirmPassword,
          toggleButtonShowPassword);
    }
    // getResourceName yields the full package:type/entry form, ending in
    // id/toggleButton_showPassword for the last lookup, and throws Resources.NotFoundException if
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
