/*
 * Gives typed, final references to the children of the fragment_login layout so callers don't have
 * to search the view tree each time. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up the eleven required children in a fixed order and throws on the first id it
 * cannot find; otherwise it hands them all to the private constructor. The root must be a
 * ScrollView. The view found under layout_mobile is not stored directly but wrapped in its own
 * LayoutEnterMobileBinding.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This is a child binding, not a view: bind builds it by passing the view found under
   * layout_mobile to LayoutEnterMobileBinding.bind, so that section's widgets are reached through
   * this object.
   */
  @NonNull
  public final LayoutEnterMobileBinding layoutMobile;

  @NonNull
  public final EditText phoneTextPassword;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final ToggleButton toggleButtonShowPassword;

  @NonNull
  public final View viewColorAccent;

  @NonNull
  public final ConstraintLayout viewColorWhite;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded. Several parameters share a type (three TextViews, two Guidelines), so the
   * order here and in the call from bind must stay aligned, because a swap would still compile.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonSignIn,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutEnterMobileBinding layoutMobile, @NonNull EditText phoneTextPassword,
      @NonNull TextView textView27, @NonNull TextView textView4,
      @NonNull TextView textViewForgotPassword, @NonNull ToggleButton toggleButtonShowPassword,
      @NonNull View viewColorAccent, @NonNull ConstraintLayout viewColorWhite) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutMobile = layoutMobile;
    this.phoneTextPassword = phoneTextPassword;
    this.textView27 = textView27;
    this.textView4 = textView4;
    this.textViewForgotPassword = textViewForgotPassword;
    this.toggleButtonShowPassword = toggleButtonShowPassword;
    this.viewColorAccent = viewColorAccent;
    this.viewColorWhite = viewColorWhite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater has no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards by addView, so
    // bind always receives the inflated layout root. A parent, when given, still lets the inflater
    // build layout params. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Each step
    // stores its id before searching, so after a break, id names the missing view. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.button_signIn;
      // findViewById checks rootView and its descendants, and its generic result is cast to the
      // local's type. A widget of another class under this id throws ClassCastException instead of
      // reaching the missing-id message.
      Button buttonSignIn = rootView.findViewById(id);
      if (buttonSignIn == null) {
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

      id = R.id.layout_mobile;
      // Held as a plain View because it is only checked for presence before being handed to the
      // nested binding.
      View layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }
      LayoutEnterMobileBinding binding_layoutMobile = LayoutEnterMobileBinding.bind(layoutMobile);

      id = R.id.phoneText_password;
      EditText phoneTextPassword = rootView.findViewById(id);
      if (phoneTextPassword == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_forgotPassword;
      TextView textViewForgotPassword = rootView.findViewById(id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.toggleButton_showPassword;
      ToggleButton toggleButtonShowPassword = rootView.findViewById(id);
      if (toggleButtonShowPassword == null) {
        break missingId;
      }

      id = R.id.view_color_accent;
      View viewColorAccent = rootView.findViewById(id);
      if (viewColorAccent == null) {
        break missingId;
      }

      id = R.id.view_color_white;
      ConstraintLayout viewColorWhite = rootView.findViewById(id);
      if (viewColorWhite == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ScrollView throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentLoginBinding((ScrollView) rootView, buttonSignIn, guidelineEnd,
          guidelineStart, binding_layoutMobile, phoneTextPassword, textView27, textView4,
          textViewForgotPassword, toggleButtonShowPassword, viewColorAccent, viewColorWhite);
    }
    // Reached only through a break. If, for example, textView4 is absent, id is R.id.textView4 and
    // the message ends in ":id/textView4" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
