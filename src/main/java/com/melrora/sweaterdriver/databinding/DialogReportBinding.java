/*
 * Inflates or wraps a dialog layout and exposes its submit button, comment field, reasons list and
 * title as typed fields, so callers skip repeated findViewById calls. Callers use inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already have.
 * Bind is the only path to the private constructor, and a binding never looks its views up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final TextView textViewTitle;

  private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText editTextComment, @NonNull RecyclerView recyclerViewReasons,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextComment = editTextComment;
    this.recyclerViewReasons = recyclerViewReasons;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The root is attached by addView below, and only if requested.
    View root = inflater.inflate(R.layout._dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editText_comment;
      EditText editTextComment = rootView.findViewById(id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_reasons;
      RecyclerView recyclerViewReasons = rootView.findViewById(id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new DialogReportBinding((ConstraintLayout) rootView, buttonSubmit, editTextComment,
          recyclerViewReasons, textViewTitle);
    }
    // The id variable still holds the lookup that failed. For example, if only the title is
    // absent, it is R.id.textView_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
