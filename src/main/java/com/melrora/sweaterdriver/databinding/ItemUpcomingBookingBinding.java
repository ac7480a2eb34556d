/*
 * Wraps an inflated booking-row layout whose root is a CardView and holds direct references to its
 * nine child views, so callers don't have to look them up again. Callers get an instance through
 * either inflate overload, which both end in bind, or by calling bind directly on a view that is
 * already inflated. The private constructor is reached only after every required child has been
 * found. bind looks up each view by id in a fixed order, stops at the first one that is absent and
 * turns that id into a resource name for the NullPointerException it throws.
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

public final class ItemUpcomingBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewVehicle;

  /**
   * Typed as the app's custom text view rather than a plain TextView, so the layout must declare
   * that class here, otherwise the implicit cast of the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextViewWithArabicDigits textViewBookingTime;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewModel;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final View view19;

  private ItemUpcomingBookingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewMore,
      @NonNull ImageView imageViewVehicle, @NonNull TextViewWithArabicDigits textViewBookingTime,
      @NonNull TextView textViewBrand, @NonNull TextView textViewModel,
      @NonNull TextView textViewMore, @NonNull TextView textViewType, @NonNull View view19) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewMore = imageViewMore;
    this.imageViewVehicle = imageViewVehicle;
    this.textViewBookingTime = textViewBookingTime;
    this.textViewBrand = textViewBrand;
    this.textViewModel = textViewModel;
    this.textViewMore = textViewMore;
    this.textViewType = textViewType;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build the root's layout
    // params; attaching separately below keeps root as the inflated view, whereas inflating with
    // attachment would return the parent instead.
    View root = inflater.inflate(R.layout._item_upcoming_booking, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through toward the return at the end of the block, and a break
    // jumps to the error path with id still holding the failed lookup's id. Example: if
    // imageView_vehicle is absent, constraintLayout_ and imageView_more are found, id is set to
    // imageView_vehicle's id, and the exception names that view.
    missingId: {
      id = R.id.constraintLayout_;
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

      // The cast assumes the root itself is a CardView; any other root type throws
      // ClassCastException even when all children were found.
      return new ItemUpcomingBookingBinding((CardView) rootView, constraintLayout, imageViewMore,
          imageViewVehicle, textViewBookingTime, textViewBrand, textViewModel, textViewMore,
          textViewType, view19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
