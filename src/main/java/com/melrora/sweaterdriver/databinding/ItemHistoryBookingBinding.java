/*
 * Holds direct references to the views of the _item_history_booking layout, so callers can fill a
 * booking card without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind on a view tree they already have.
 * bind looks up each required child by ID and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it build an instance,
 * so all public fields are non-null. The root must be a CardView, because bind casts it without
 * checking.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

/**
 * Every field is final and is set once by the private constructor, so bind is the only way to
 * obtain an instance.
 */
public final class ItemHistoryBookingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewVehicle;

  @NonNull
  public final TextViewWithArabicDigits textViewBookingTime;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewModel;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private so that bind's null checks are the only way in; it stores the arguments as given and
   * validates nothing itself.
   */
  private ItemHistoryBookingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewMore,
      @NonNull ImageView imageViewVehicle, @NonNull TextViewWithArabicDigits textViewBookingTime,
      @NonNull TextView textViewBrand, @NonNull TextView textViewModel,
      @NonNull TextView textViewMore, @NonNull TextView textViewStatus,
      @NonNull TextView textViewType, @NonNull View view19, @NonNull View view20) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewMore = imageViewMore;
    this.imageViewVehicle = imageViewVehicle;
    this.textViewBookingTime = textViewBookingTime;
    this.textViewBrand = textViewBrand;
    this.textViewModel = textViewModel;
    this.textViewMore = textViewMore;
    this.textViewStatus = textViewStatus;
    this.textViewType = textViewType;
    this.view19 = view19;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing parent still
    // lets it build layout params suited to that parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout._item_history_booking, parent, false);
    if (attachToParent) {
      // parent must be non-null here: with attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBookingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still holds the ID of
    // the view that was not found.
    int id;
    // A labeled block: any missing view breaks out to the error path below and skips construction
    // entirely.
    missingId: {
      id = R.id.constraintLayout_;
      // findViewById checks rootView itself and then its descendants, so a matching ID anywhere in
      // the tree satisfies the check.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView_more;
      ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageView_vehicle;
      ImageView imageViewVehicle = rootView.findViewById(id);
      if (imageViewVehicle == null) {
        break missingId;
      }

      id = R.id.textView_bookingTime;
      TextViewWithArabicDigits textViewBookingTime = rootView.findViewById(id);
      if (textViewBookingTime == null) {
        break missingId;
      }

      id = R.id.textView_brand;
      TextView textViewBrand = rootView.findViewById(id);
      if (textViewBrand == null) {
        break missingId;
      }

      id = R.id.textView_model;
      TextView textViewModel = rootView.findViewById(id);
      if (textViewModel == null) {
        break missingId;
      }

      id = R.id.textView_more;
      TextView textViewMore = rootView.findViewById(id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textView_type;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ItemHistoryBookingBinding((CardView) rootView, constraintLayout, imageViewMore,
          imageViewVehicle, textViewBookingTime, textViewBrand, textViewModel, textViewMore,
          textViewStatus, textViewType, view19, view20);
    }
    // For an absent textView_brand this gives a name like
    // "com.melrora.sweaterdriver:id/textView_brand". Only the first missing view, in lookup
    // order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding at bind time, rather than as a null
    // dereference later in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
