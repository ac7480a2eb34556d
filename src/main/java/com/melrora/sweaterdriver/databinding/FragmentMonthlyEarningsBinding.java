/*
 * Gives typed, final references to thirty required children of the fragment_monthly_earnings
 * layout, resolved once so callers can work with them without searching the tree again. inflate
 * builds the tree and passes its root to bind. bind resolves the children in a fixed order, throws
 * on the first one it cannot find, and otherwise hands them all to the private constructor. The
 * root must be a NestedScrollView. Every field is final and set to a found view, so an instance
 * exists only in complete form.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class FragmentMonthlyEarningsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as NestedScrollView, so callers that need scrolling
   * methods need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * This and the next four fields are typed LinearLayout, so bind fails with ClassCastException if
   * the layout declares another widget class under any of those ids.
   */
  @NonNull
  public final LinearLayout lyDueCancellation;

  @NonNull
  public final LinearLayout lyDueCommission;

  @NonNull
  public final LinearLayout lyPaidCommission;

  @NonNull
  public final LinearLayout lyPetrol;

  @NonNull
  public final LinearLayout lySalary;

  /**
   * Only the reference is taken. This class sets no adapter, layout manager or other state on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewMonths;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  /**
   * This and the next six fields are typed TextViewWithArabicDigits, so the layout must declare
   * that class or a subclass under each id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewWithArabicDigits textViewCancellationFees;

  @NonNull
  public final TextViewWithArabicDigits textViewDueCommission;

  @NonNull
  public final TextViewWithArabicDigits textViewPaidCommission;

  @NonNull
  public final TextViewWithArabicDigits textViewPetrol;

  @NonNull
  public final TextViewWithArabicDigits textViewSalary;

  @NonNull
  public final TextViewWithArabicDigits textViewTotalCars;

  @NonNull
  public final TextViewWithArabicDigits textViewTotalCommission;

  /**
   * Typed FrameLayout, unlike the plain View fields after it, so the layout must use a FrameLayout
   * or subclass under view13.
   */
  @NonNull
  public final FrameLayout view13;

  /**
   * This and the next five are held as plain View, so any widget class under their ids passes
   * bind.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  /**
   * Private, and reached only from bind after all thirty lookups succeeded. Many parameters share
   * a type (six TextViews, seven TextViewWithArabicDigits, six Views), so the order here and in
   * the call from bind must stay aligned, because a swap would still compile.
   */
  private FragmentMonthlyEarningsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull LinearLayout lyDueCancellation, @NonNull LinearLayout lyDueCommission,
      @NonNull LinearLayout lyPaidCommission, @NonNull LinearLayout lyPetrol,
      @NonNull LinearLayout lySalary, @NonNull RecyclerView recyclerViewMonths,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull TextView textView34,
      @NonNull TextViewWithArabicDigits textViewCancellationFees,
      @NonNull TextViewWithArabicDigits textViewDueCommission,
      @NonNull TextViewWithArabicDigits textViewPaidCommission,
      @NonNull TextViewWithArabicDigits textViewPetrol, @NonNull TextViewWithArabicDigits textViewSalary,
      @NonNull TextViewWithArabicDigits textViewTotalCars,
      @NonNull TextViewWithArabicDigits textViewTotalCommission, @NonNull FrameLayout view13,
      @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull View view22,
      @NonNull View view23, @NonNull View view24) {
    // Only assignments, with no checks, because bind has already rejected any missing view before
    // calling.
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.lyDueCancellation = lyDueCancellation;
    this.lyDueCommission = lyDueCommission;
    this.lyPaidCommission = lyPaidCommission;
    this.lyPetrol = lyPetrol;
    this.lySalary = lySalary;
    this.recyclerViewMonths = recyclerViewMonths;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textViewCancellationFees = textViewCancellationFees;
    this.textViewDueCommission = textViewDueCommission;
    this.textViewPaidCommission = textViewPaidCommission;
    this.textViewPetrol = textViewPetrol;
    this.textViewSalary = textViewSalary;
    this.textViewTotalCars = textViewTotalCars;
    this.textViewTotalCommission = textViewTotalCommission;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the inflater has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so bind always
    // runs on the inflated layout root. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monthly_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyEarningsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so when the block is left early it holds the id of the view that was not found.
    missingId: {
      id = R.id.constraintLayout4;
      // findViewById searches rootView and its descendants, and the result is cast to the local's
      // type. A wrong widget class under an id throws ClassCastException rather than breaking out
      // to the missing-id message.
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ly_dueCancellation;
      LinearLayout lyDueCancellation = rootView.findViewById(id);
      if (lyDueCancellation == null) {
        break missingId;
      }

      id = R.id.ly_dueCommission;
      LinearLayout lyDueCommission = rootView.findViewById(id);
      if (lyDueCommission == null) {
        break missingId;
      }

      id = R.id.ly_paidCommission;
      LinearLayout lyPaidCommission = rootView.findViewById(id);
      if (lyPaidCommission == null) {
        break missingId;
      }

      id = R.id.ly_petrol;
      LinearLayout lyPetrol = rootView.findViewById(id);
      if (lyPetrol == null) {
        break missingId;
      }

      id = R.id.ly_salary;
      LinearLayout lySalary = rootView.findViewById(id);
      if (lySalary == null) {
        break missingId;
      }

      // Lookups run in field order. If both recyclerView_months and view24 were missing, only
      // recyclerView_months would be reported, because the first break ends the search.
      id = R.id.recyclerView_months;
      RecyclerView recyclerViewMonths = rootView.findViewById(id);
      if (recyclerViewMonths == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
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

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView_cancellationFees;
      TextViewWithArabicDigits textViewCancellationFees = rootView.findViewById(id);
      if (textViewCancellationFees == null) {
        break missingId;
      }

      id = R.id.textView_dueCommission;
      TextViewWithArabicDigits textViewDueCommission = rootView.findViewById(id);
      if (textViewDueCommission == null) {
        break missingId;
      }

      id = R.id.textView_paidCommission;
      TextViewWithArabicDigits textViewPaidCommission = rootView.findViewById(id);
      if (textViewPaidCommission == null) {
        break missingId;
      }

      id = R.id.textView_petrol;
      TextViewWithArabicDigits textViewPetrol = rootView.findViewById(id);
      if (textViewPetrol == null) {
        break missingId;
      }

      id = R.id.textView_salary;
      TextViewWithArabicDigits textViewSalary = rootView.findViewById(id);
      if (textViewSalary == null) {
        break missingId;
      }

      id = R.id.textView_totalCars;
      TextViewWithArabicDigits textViewTotalCars = rootView.findViewById(id);
      if (textViewTotalCars == null) {
        break missingId;
      }

      id = R.id.textView_totalCommission;
      TextViewWithArabicDigits textViewTotalCommission = rootView.findViewById(id);
      if (textViewTotalCommission == null) {
        break missingId;
      }

      id = R.id.view13;
      FrameLayout view13 = rootView.findViewById(id);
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

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a NestedScrollView throws
      // ClassCastException only here, after every child was found.
      return new FragmentMonthlyEarningsBinding((NestedScrollView) rootView, constraintLayout4,
          imageView12, imageView13, imageView14, lyDueCancellation, lyDueCommission, lyPaidCommission,
          lyPetrol, lySalary, recyclerViewMonths, textView27, textView28, textView29, textView30,
          textView32, textView34, textViewCancellationFees, textViewDueCommission,
          textViewPaidCommission, textViewPetrol, textViewSalary, textViewTotalCars,
          textViewTotalCommission, view13, view14, view15, view16, view22, view23, view24);
    }
    // Reached only by a break. getResourceName turns the integer id into its name, so a missing
    // textView_petrol gives a message ending in ":id/textView_petrol".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
