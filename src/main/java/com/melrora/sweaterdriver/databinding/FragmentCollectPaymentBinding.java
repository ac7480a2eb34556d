/*
 * Wraps the fragment_collect_payment layout in typed, non-null view references so callers need no
 * per-view lookups. Either inflate overload parses the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind may also be called directly on an already inflated
 * root. bind resolves each required id in a fixed order, stops at the first absent one and throws.
 * Only when every lookup succeeds does it cast the root to NestedScrollView and call the private
 * constructor. The resulting object keeps no state beyond these references, and getRoot returns
 * the root view.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

/**
 * Instances exist only through bind, so every public field points at a view inside the same root
 * tree and none is null once construction finishes.
 */
public final class FragmentCollectPaymentBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; the cast in bind makes that type a requirement on
   * the layout's root element, and callers reach the root through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAnotherAmount;

  @NonNull
  public final Button buttonCollectPayment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A ConstraintLayout Group holds no content of its own, and changing its visibility applies to
   * every view it references, so toggling this one field can show or hide several views together.
   */
  @NonNull
  public final Group groupPromotion;

  @NonNull
  public final ImageView imageViewPaymentMethod;

  @NonNull
  public final ImageView imageViewPaymentMethodBottom;

  @NonNull
  public final ImageView imageViewReport;

  /**
   * Only the reference is stored; no adapter or layout manager is attached here, so the caller
   * must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView39;

  /**
   * Fields of the TextViewWithArabicDigits class are assigned straight from findViewById, so the
   * layout must declare that class, or a subclass of it, at these ids.
   */
  @NonNull
  public final TextViewWithArabicDigits textViewAfterPromotion;

  @NonNull
  public final TextViewWithArabicDigits textViewBeforePromotion;

  @NonNull
  public final TextView textViewEndVisit;

  @NonNull
  public final TextViewWithArabicDigits textViewIncluding1;

  @NonNull
  public final TextViewWithArabicDigits textViewIncluding2;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewPaymentMethodPaid;

  @NonNull
  public final TextViewWithArabicDigits textViewPaymentMethodPaidAmount;

  @NonNull
  public final TextView textViewPromotion;

  @NonNull
  public final TextView textViewReport;

  @NonNull
  public final TextViewWithArabicDigits textViewSubTotal;

  @NonNull
  public final TextViewWithArabicDigits textViewTotalPrice;

  @NonNull
  public final TextViewWithArabicDigits textViewTotalPriceBottom;

  @NonNull
  public final TextView textViewUnpaid;

  @NonNull
  public final TextViewWithArabicDigits textViewUnpaidAmount;

  @NonNull
  public final TextView textViewWalletPaid;

  @NonNull
  public final TextViewWithArabicDigits textViewWalletPaidAmount;

  /**
   * The four plain View fields accept any widget class, so their lookups can fail only by absence,
   * never by type.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Private so that the only caller is bind, which passes each argument only after checking it is
   * non-null; the constructor itself checks nothing.
   */
  private FragmentCollectPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAnotherAmount, @NonNull Button buttonCollectPayment,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Group groupPromotion, @NonNull ImageView imageViewPaymentMethod,
      @NonNull ImageView imageViewPaymentMethodBottom, @NonNull ImageView imageViewReport,
      @NonNull RecyclerView recyclerViewServices, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textView39,
      @NonNull TextViewWithArabicDigits textViewAfterPromotion,
      @NonNull TextViewWithArabicDigits textViewBeforePromotion,
      @NonNull TextView textViewEndVisit, @NonNull TextViewWithArabicDigits textViewIncluding1,
      @NonNull TextViewWithArabicDigits textViewIncluding2,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewPaymentMethodPaid,
      @NonNull TextViewWithArabicDigits textViewPaymentMethodPaidAmount,
      @NonNull TextView textViewPromotion, @NonNull TextView textViewReport,
      @NonNull TextViewWithArabicDigits textViewSubTotal,
      @NonNull TextViewWithArabicDigits textViewTotalPrice,
      @NonNull TextViewWithArabicDigits textViewTotalPriceBottom, @NonNull TextView textViewUnpaid,
      @NonNull TextViewWithArabicDigits textViewUnpaidAmount,
      @NonNull TextView textViewWalletPaid,
      @NonNull TextViewWithArabicDigits textViewWalletPaidAmount, @NonNull View view16,
      @NonNull View view17, @NonNull View view18, @NonNull View view19) {
    this.rootView = rootView;
    this.buttonAnotherAmount = buttonAnotherAmount;
    this.buttonCollectPayment = buttonCollectPayment;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.groupPromotion = groupPromotion;
    this.imageViewPaymentMethod = imageViewPaymentMethod;
    this.imageViewPaymentMethodBottom = imageViewPaymentMethodBottom;
    this.imageViewReport = imageViewReport;
    this.recyclerViewServices = recyclerViewServices;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView39 = textView39;
    this.textViewAfterPromotion = textViewAfterPromotion;
    this.textViewBeforePromotion = textViewBeforePromotion;
    this.textViewEndVisit = textViewEndVisit;
    this.textViewIncluding1 = textViewIncluding1;
    this.textViewIncluding2 = textViewIncluding2;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPaymentMethodPaid = textViewPaymentMethodPaid;
    this.textViewPaymentMethodPaidAmount = textViewPaymentMethodPaidAmount;
    this.textViewPromotion = textViewPromotion;
    this.textViewReport = textViewReport;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewTotalPriceBottom = textViewTotalPriceBottom;
    this.textViewUnpaid = textViewUnpaid;
    this.textViewUnpaidAmount = textViewUnpaidAmount;
    this.textViewWalletPaid = textViewWalletPaid;
    this.textViewWalletPaidAmount = textViewWalletPaidAmount;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. Passing the parent still
    // lets the inflater build layout params for the root, and false makes inflate return the
    // layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_collect_payment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id surfaces only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCollectPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path below, which avoids
    // nesting thirty-six null checks.
    missingId: {
      // id is updated before every lookup, never after, so whichever check breaks out leaves its
      // own id behind for the error message.
      id = R.id.button_anotherAmount;
      // This throws ClassCastException if a view with this id exists but is of another type.
      // Only absence is reported through missingId.
      Button buttonAnotherAmount = rootView.findViewById(id);
      if (buttonAnotherAmount == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first absence: if both
      // button_collect_payment and view19 were missing, only button_collect_payment would be
      // reported, and view19 would surface on the next run.
      id = R.id.button_collect_payment;
      Button buttonCollectPayment = rootView.findViewById(id);
      if (buttonCollectPayment == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.group_promotion;
      Group groupPromotion = rootView.findViewById(id);
      if (groupPromotion == null) {
        break missingId;
      }

      id = R.id.imageView_paymentMethod;
      ImageView imageViewPaymentMethod = rootView.findViewById(id);
      if (imageViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.imageView_paymentMethodBottom;
      ImageView imageViewPaymentMethodBottom = rootView.findViewById(id);
      if (imageViewPaymentMethodBottom == null) {
        break missingId;
      }

      id = R.id.imageView_report;
      ImageView imageViewReport = rootView.findViewById(id);
      if (imageViewReport == null) {
        break missingId;
      }

      id = R.id.recyclerView_services;
      RecyclerView recyclerViewServices = rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView_afterPromotion;
      TextViewWithArabicDigits textViewAfterPromotion = rootView.findViewById(id);
      if (textViewAfterPromotion == null) {
        break missingId;
      }

      id = R.id.textView_beforePromotion;
      TextViewWithArabicDigits textViewBeforePromotion = rootView.findViewById(id);
      if (textViewBeforePromotion == null) {
        break missingId;
      }

      id = R.id.textView_endVisit;
      TextView textViewEndVisit = rootView.findViewById(id);
      if (textViewEndVisit == null) {
        break missingId;
      }

      id = R.id.textView_including1;
      TextViewWithArabicDigits textViewIncluding1 = rootView.findViewById(id);
      if (textViewIncluding1 == null) {
        break missingId;
      }

      id = R.id.textView_including2;
      TextViewWithArabicDigits textViewIncluding2 = rootView.findViewById(id);
      if (textViewIncluding2 == null) {
        break missingId;
      }

      id = R.id.textView_paymentMethod;
      TextView textViewPaymentMethod = rootView.findViewById(id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textView_paymentMethodPaid;
      TextView textViewPaymentMethodPaid = rootView.findViewById(id);
      if (textViewPaymentMethodPaid == null) {
        break missingId;
      }

      id = R.id.textView_paymentMethodPaidAmount;
      TextViewWithArabicDigits textViewPaymentMethodPaidAmount = rootView.findViewById(id);
      if (textViewPaymentMethodPaidAmount == null) {
        break missingId;
      }

      id = R.id.textView_promotion;
      TextView textViewPromotion = rootView.findViewById(id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textView_report;
      TextView textViewReport = rootView.findViewById(id);
      if (textViewReport == null) {
        break missingId;
      }

      id = R.id.textView_subTotal;
      TextViewWithArabicDigits textViewSubTotal = rootView.findViewById(id);
      if (textViewSubTotal == null) {
        break missingId;
      }

      id = R.id.textView_totalPrice;
      TextViewWithArabicDigits textViewTotalPrice = rootView.findViewById(id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.textView_totalPrice_bottom;
      TextViewWithArabicDigits textViewTotalPriceBottom = rootView.findViewById(id);
      if (textViewTotalPriceBottom == null) {
        break missingId;
      }

      id = R.id.textView_unpaid;
      TextView textViewUnpaid = rootView.findViewById(id);
      if (textViewUnpaid == null) {
        break missingId;
      }

      id = R.id.textView_unpaidAmount;
      TextViewWithArabicDigits textViewUnpaidAmount = rootView.findViewById(id);
      if (textViewUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.textView_walletPaid;
      TextView textViewWalletPaid = rootView.findViewById(id);
      if (textViewWalletPaid == null) {
        break missingId;
      }

      id = R.id.textView_walletPaidAmount;
      TextViewWithArabicDigits textViewWalletPaidAmount = rootView.findViewById(id);
      if (textViewWalletPaidAmount == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null. The root cast comes last, so a
      // root of another class that still contains every id passes all checks and then fails here
      // with ClassCastException.
      return new FragmentCollectPaymentBinding((NestedScrollView) rootView, buttonAnotherAmount,
          buttonCollectPayment, constraintLayout2, constraintLayout3, groupPromotion,
          imageViewPaymentMethod, imageViewPaymentMethodBottom, imageViewReport, recyclerViewServices,
          textView21, textView22, textView23, textView24, textView26, textView39,
          textViewAfterPromotion, textViewBeforePromotion, textViewEndVisit, textViewIncluding1,
          textViewIncluding2, textViewPaymentMethod, textViewPaymentMethodPaid,
          textViewPaymentMethodPaidAmount, textViewPromotion, textViewReport, textViewSubTotal,
          textViewTotalPrice, textViewTotalPriceBottom, textViewUnpaid, textViewUnpaidAmount,
          textViewWalletPaid, textViewWalletPaidAmount, view16, view17, view18, view19);
    }
    // Turns the numeric id left by the failed check into its full resource name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException at bind time, so a layout lacking a required
    // view fails before any field is used, with that view's resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
