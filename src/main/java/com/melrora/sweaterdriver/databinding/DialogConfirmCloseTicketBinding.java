/*
 * Wraps the _dialog_confirm_close_ticket layout. bind finds the cancel and close buttons and the
 * labels textView25 and textView31, and returns them with the ConstraintLayout root in final
 * fields. inflate loads the layout and always ends in bind, so a missing view raises a
 * NullPointerException naming the first ID not found.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogConfirmCloseTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button_cancel is also looked up by DialogCaptureVehicleBinding; each binding searches only its
   * own inflated tree, so the shared ID does not clash.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView31;

  private DialogConfirmCloseTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonClose, @NonNull TextView textView25,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.textView25 = textView25;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCloseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCloseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout._dialog_confirm_close_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCloseTicketBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, with id naming that
    // view.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new DialogConfirmCloseTicketBinding((ConstraintLayout) rootView, buttonCancel,
          buttonClose, textView25, textView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
