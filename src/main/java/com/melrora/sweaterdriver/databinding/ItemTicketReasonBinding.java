/*
 * Binds the _item_ticket_reason layout, a LinearLayout root holding an image and a name text.
 * inflate builds the tree and hands it to bind, which looks up both children and throws a
 * NullPointerException naming the first one missing. The root is also exposed as lyReason, so
 * getRoot and lyReason return the same LinearLayout.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class ItemTicketReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final LinearLayout lyReason;

  @NonNull
  public final TextView textViewName;

  private ItemTicketReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewImage, @NonNull LinearLayout lyReason,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewImage = imageViewImage;
    this.lyReason = lyReason;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. With attachToParent true the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout._item_ticket_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_image;
      ImageView imageViewImage = rootView.findViewById(id);
      if (imageViewImage == null) {
        break missingId;
      }

      // The root is reused as lyReason. It sits between the two lookups but searches nothing, so
      // it never changes which id is reported; a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout lyReason = (LinearLayout) rootView;

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when imageView_image and textView_name were both found.
      return new ItemTicketReasonBinding((LinearLayout) rootView, imageViewImage, lyReason,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
