/*
 * Wraps the _dialog_another_amount layout. inflate loads it, and bind gathers the collect button,
 * the amount field and textView3 into final fields of one object, whose ConstraintLayout root
 * getRoot returns. Lookups run in a fixed order and stop at the first miss, which is reported as a
 * NullPointerException naming that resource.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogAnotherAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCollect;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final TextView textView3;

  private DialogAnotherAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCollect, @NonNull EditText editTextAmount,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.buttonCollect = buttonCollect;
    this.editTextAmount = editTextAmount;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnotherAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnotherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout._dialog_another_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnotherAmountBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // If both button_collect and editText_amount are missing, the error names button_collect,
    // since it is checked first.
    missingId: {
      id = R.id.button_collect;
      Button buttonCollect = rootView.findViewById(id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.editText_amount;
      EditText editTextAmount = rootView.findViewById(id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogAnotherAmountBinding((ConstraintLayout) rootView, buttonCollect,
          editTextAmount, textView3);
    }
    // A failed lookup lands here with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
