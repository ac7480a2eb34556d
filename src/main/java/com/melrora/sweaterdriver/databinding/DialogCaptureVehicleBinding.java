/*
 * Wraps the _dialog_capture_vehicle layout. bind finds the cancel and send buttons, the capture
 * image, the images RecyclerView and the title, and stores them with the root in final fields.
 * inflate only loads the layout, adds it to the parent when asked, and then calls bind, so both
 * inflate overloads end in the same checks. The first missing view in lookup order stops binding
 * with a NullPointerException naming its ID.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogCaptureVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView imageViewCapture;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final TextView textViewTitle;

  private DialogCaptureVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSend,
      @NonNull ImageView imageViewCapture, @NonNull RecyclerView recyclerViewImages,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.imageViewCapture = imageViewCapture;
    this.recyclerViewImages = recyclerViewImages;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout._dialog_capture_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureVehicleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // findViewById searches the root and all its descendants, so a matching ID anywhere in the
    // inflated tree, the root included, satisfies each lookup.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.imageView_capture;
      ImageView imageViewCapture = rootView.findViewById(id);
      if (imageViewCapture == null) {
        break missingId;
      }

      id = R.id.recyclerView_images;
      RecyclerView recyclerViewImages = rootView.findViewById(id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all five views are found.
      return new DialogCaptureVehicleBinding((ConstraintLayout) rootView, buttonCancel, buttonSend,
          imageViewCapture, recyclerViewImages, textViewTitle);
    }
    // For example, with button_send and textView_title both absent, the message names button_send,
    // the earlier of the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
