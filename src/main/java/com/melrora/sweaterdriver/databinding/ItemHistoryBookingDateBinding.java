/*
 * Binds the _item_history_booking_date layout: a checkbox, a date text, a RecyclerView and view18,
 * all under a ConstraintLayout root. Both inflate overloads route through bind, which looks up
 * each required child and throws a NullPointerException naming the first ID it cannot find. The
 * root itself serves as the constraintLayout field, so getRoot and constraintLayout return the
 * same object.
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

public final class ItemHistoryBookingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextViewWithArabicDigits textViewDate;

  @NonNull
  public final View view18;

  private ItemHistoryBookingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerViewHistory, @NonNull TextViewWithArabicDigits textViewDate,
      @NonNull View view18) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.recyclerViewHistory = recyclerViewHistory;
    this.textViewDate = textViewDate;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout._item_history_booking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBookingDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first absent view ends the block with id pointing at
    // it.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup happens here because the root is the constraintLayout. This step can't reach the
      // missing-view path, but a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = rootView.findViewById(id);
      if (recyclerViewHistory == null) {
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

      // Reached only when checkBox, recyclerView_history, textView_date and view18 were all found.
      return new ItemHistoryBookingDateBinding((ConstraintLayout) rootView, checkBox,
          constraintLayout, recyclerViewHistory, textViewDate, view18);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
