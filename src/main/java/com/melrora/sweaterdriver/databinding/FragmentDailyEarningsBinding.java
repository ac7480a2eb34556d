/*
 * Wraps the fragment_daily_earnings layout in typed, non-null references to its thirteen required
 * views. The inflate overloads parse the layout detached, optionally add it to a parent, then call
 * bind. bind looks up each id in a fixed order and throws on the first absent one; only a complete
 * set reaches the private constructor, with the root cast to NestedScrollView.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class FragmentDailyEarningsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyCars;

  @NonNull
  public final LinearLayout lyCommission;

  @NonNull
  public final LinearLayout lyRate;

  /**
   * bind stores this RecyclerView without an adapter or layout manager; the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  /**
   * The three TextViewWithArabicDigits fields must be that class, or a subclass, in the layout,
   * since the findViewById result is assigned to that type directly.
   */
  @NonNull
  public final TextViewWithArabicDigits textViewCommission;

  @NonNull
  public final TextView textViewCurrentMonth;

  @NonNull
  public final TextViewWithArabicDigits textViewRating;

  @NonNull
  public final TextViewWithArabicDigits textViewTotalCars;

  /**
   * Typed as LinearLayout, unlike view14 and view15, so the layout must place a LinearLayout at
   * this id or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  private FragmentDailyEarningsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyCars, @NonNull LinearLayout lyCommission,
      @NonNull LinearLayout lyRate, @NonNull RecyclerView recyclerViewDays,
      @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextViewWithArabicDigits textViewCommission, @NonNull TextView textViewCurrentMonth,
      @NonNull TextViewWithArabicDigits textViewRating,
      @NonNull TextViewWithArabicDigits textViewTotalCars, @NonNull LinearLayout view13,
      @NonNull View view14, @NonNull View view15) {
    this.rootView = rootView;
    this.lyCars = lyCars;
    this.lyCommission = lyCommission;
    this.lyRate = lyRate;
    this.recyclerViewDays = recyclerViewDays;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textViewCommission = textViewCommission;
    this.textViewCurrentMonth = textViewCurrentMonth;
    this.textViewRating = textViewRating;
    this.textViewTotalCars = textViewTotalCars;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_daily_earnings, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyEarningsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing; the first
    // absent id in this order is the only one reported.
    missingId: {
      id = R.id.ly_cars;
      LinearLayout lyCars = rootView.findViewById(id);
      if (lyCars == null) {
        break missingId;
      }

      id = R.id.ly_commission;
      LinearLayout lyCommission = rootView.findViewById(id);
      if (lyCommission == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      LinearLayout lyRate = rootView.findViewById(id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.recyclerView_days;
      RecyclerView recyclerViewDays = rootView.findViewById(id);
      if (recyclerViewDays == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView_commission;
      TextViewWithArabicDigits textViewCommission = rootView.findViewById(id);
      if (textViewCommission == null) {
        break missingId;
      }

      id = R.id.textView_currentMonth;
      TextView textViewCurrentMonth = rootView.findViewById(id);
      if (textViewCurrentMonth == null) {
        break missingId;
      }

      id = R.id.textView_rating;
      TextViewWithArabicDigits textViewRating = rootView.findViewById(id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textView_totalCars;
      TextViewWithArabicDigits textViewTotalCars = rootView.findViewById(id);
      if (textViewTotalCars == null) {
        break missingId;
      }

      id = R.id.view13;
      LinearLayout view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all thirteen lookups succeed, so a root of
      // another class fails here with ClassCastException rather than the missing-view error.
      return new FragmentDailyEarningsBinding((NestedScrollView) rootView, lyCars, lyCommission,
          lyRate, recyclerViewDays, textView28, textView29, textViewCommission, textViewCurrentMonth,
          textViewRating, textViewTotalCars, view13, view14, view15);
    }
    // Example: with textView_rating absent, every earlier lookup succeeds, id holds
    // R.id.textView_rating at the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
