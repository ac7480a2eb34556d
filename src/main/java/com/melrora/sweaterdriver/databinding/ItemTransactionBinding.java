/*
 * Binds the _item_transaction layout: a ConstraintLayout root holding amount, date and paid-date
 * views of type TextViewWithArabicDigits plus a plain type TextView. inflate passes the new tree
 * to bind, which resolves the four children in a fixed order and throws a NullPointerException
 * naming the first one absent. A successful bind gives an instance whose fields are all non-null.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewWithArabicDigits textViewAmount;

  @NonNull
  public final TextViewWithArabicDigits textViewDate;

  @NonNull
  public final TextViewWithArabicDigits textViewPaidDate;

  @NonNull
  public final TextView textViewType;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewWithArabicDigits textViewAmount,
      @NonNull TextViewWithArabicDigits textViewDate,
      @NonNull TextViewWithArabicDigits textViewPaidDate, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewPaidDate = textViewPaidDate;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only gives it layout params to match. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout._item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is amount, date, paidDate, type; id tracks the current one so a failure
      // reports exactly that view.
      id = R.id.textView_amount;
      TextViewWithArabicDigits textViewAmount = rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextViewWithArabicDigits textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      // If textView_amount and textView_date exist but textView_paidDate does not, the block exits
      // here and the message names textView_paidDate.
      id = R.id.textView_paidDate;
      TextViewWithArabicDigits textViewPaidDate = rootView.findViewById(id);
      if (textViewPaidDate == null) {
        break missingId;
      }

      // Only this child is a plain TextView. If the layout declares it as a
      // TextViewWithArabicDigits it is still accepted, since the assignment only needs a TextView.
      id = R.id.textView_type;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemTransactionBinding((ConstraintLayout) rootView, textViewAmount, textViewDate,
          textViewPaidDate, textViewType);
    }
    // getResourceName turns the int ID held in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
