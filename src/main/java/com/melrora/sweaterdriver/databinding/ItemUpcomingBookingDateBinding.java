/*
 * Wraps a date-group row with a ConstraintLayout root, exposing a CheckBox, a nested RecyclerView,
 * a custom date text view and a plain View. Both inflate overloads inflate the layout detached,
 * attach it to the parent only on request and hand it to bind. bind looks up the required children
 * in order and throws on the first missing one. The constraintLayout field is not looked up but
 * reuses the root, so getRoot and constraintLayout return the same object.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class ItemUpcomingBookingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the same object as rootView, not a child view; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerViewUpcoming;

  @NonNull
  public final TextViewWithArabicDigits textViewDate;

  @NonNull
  public final View view18;

  private ItemUpcomingBookingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerViewUpcoming, @NonNull TextViewWithArabicDigits textViewDate,
      @NonNull View view18) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.recyclerViewUpcoming = recyclerViewUpcoming;
    this.textViewDate = textViewDate;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is
    // handled manually so the returned view is the row root.
    View root = inflater.inflate(R.layout._item_upcoming_booking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingBookingDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if checkBox is found but
    // recyclerView_upcoming is missing, the message names recyclerView_upcoming.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup and no id are recorded, so this step can't take the missing-view path, but the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView_upcoming;
      RecyclerView recyclerViewUpcoming = rootView.findViewById(id);
      if (recyclerViewUpcoming == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextViewWithArabicDigits textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      return new ItemUpcomingBookingDateBinding((ConstraintLayout) rootView, checkBox,
          constraintLayout, recyclerViewUpcoming, textViewDate, view18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
