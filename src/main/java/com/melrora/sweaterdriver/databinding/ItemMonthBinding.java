/*
 * Binds the _item_month layout, a CardView root holding a FrameLayout and a month TextView. Both
 * inflate overloads end in bind, which needs both children and throws a NullPointerException
 * naming the first absent ID. Otherwise it returns an instance whose fields are all non-null.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textViewMonth;

  private ItemMonthBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textViewMonth) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textViewMonth = textViewMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout._item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameLayout_ is checked before textView_month, so if both are absent the message names
      // frameLayout_.
      id = R.id.frameLayout_;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textView_month;
      TextView textViewMonth = rootView.findViewById(id);
      if (textViewMonth == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a CardView, otherwise it throws
      // ClassCastException.
      return new ItemMonthBinding((CardView) rootView, frameLayout, textViewMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
