/*
 * Holds typed references to the views of the booking details layout so the rest of the program can
 * reach them without repeated lookups. The two inflate methods turn the layout resource into a
 * view tree and pass its root to bind. Bind resolves each required id under that root in a fixed
 * order and hands the found views to the private constructor. The root must itself be a
 * SwipeRefreshLayout, and it is stored twice: as the value getRoot returns and as the swiperefresh
 * field. A missing id stops binding with a NullPointerException naming the first absent id, so an
 * instance exists only when every required view was found.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hedgehog.ratingbar.RatingBar;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

/**
 * Every field is a final reference assigned once by the constructor, so one instance describes one
 * inflated view tree. Inflating again yields a new instance with new references rather than
 * updating this one.
 */
public final class FragmentBookingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as swiperefresh, because
   * bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Matches the layout id circleIamgeView_bikerImage that bind looks up, spelling included, so
   * code using this field must use the same spelling.
   */
  @NonNull
  public final ImageView circleIamgeViewBikerImage;

  @NonNull
  public final ImageView circleImageViewColor;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutBiker;

  /**
   * A ConstraintLayout Group applies visibility changes to each view the layout lists as its
   * member. The four Group fields therefore let callers show or hide whole sections with one call.
   */
  @NonNull
  public final Group groupCall;

  @NonNull
  public final Group groupNotes;

  @NonNull
  public final Group groupPromotion;

  @NonNull
  public final Group groupReschedule;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing. They are
   * still required by bind, so a layout without any of the three fails there.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewPaymentMethod;

  @NonNull
  public final ImageView imageViewReschedule;

  @NonNull
  public final ImageView imageViewVehicle;

  /**
   * Typed as the RatingBar from the com.hedgehog.ratingbar library, not the Android widget of the
   * same simple name, so calls on it follow that library's API.
   */
  @NonNull
  public final RatingBar ratingClient;

  @NonNull
  public final RecyclerView recyclerViewServices;

  /**
   * Holds the root view itself, not a child; bind assigns it with a cast instead of a findViewById
   * call.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView49;

  /**
   * One of ten fields typed TextViewWithArabicDigits rather than TextView. The layout must declare
   * that class at these ids, which bind enforces when it assigns the lookup result.
   */
  @NonNull
  public final TextViewWithArabicDigits textViewAfterPromotion;

  @NonNull
  public final TextViewWithArabicDigits textViewBeforePromotion;

  @NonNull
  public final TextView textViewBookingId;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewCall;

  @NonNull
  public final TextView textViewChat;

  @NonNull
  public final TextView textViewClientName;

  @NonNull
  public final TextView textViewColor;

  @NonNull
  public final TextViewWithArabicDigits textViewDateTime;

  @NonNull
  public final TextViewWithArabicDigits textViewIncluding;

  @NonNull
  public final TextViewWithArabicDigits textViewJobDuration;

  @NonNull
  public final TextView textViewModel;

  @NonNull
  public final TextView textViewNotes;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextViewWithArabicDigits textViewPlateNumber;

  @NonNull
  public final TextViewWithArabicDigits textViewPromotion;

  @NonNull
  public final TextViewWithArabicDigits textViewRating;

  @NonNull
  public final TextView textViewReschedule;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextViewWithArabicDigits textViewSubTotal;

  @NonNull
  public final TextViewWithArabicDigits textViewTotalPrice;

  @NonNull
  public final TextView textViewTransactionId;

  @NonNull
  public final TextView textViewType;

  /**
   * Bound as a plain View, so only View methods are available here without a cast, and the layout
   * may use any view class at these ids.
   */
  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View viewRate;

  /**
   * Private, so bind is the only way to build an instance. Bind calls it only after every lookup
   * returned non-null, which is what makes the NonNull annotations on these parameters hold.
   */
  private FragmentBookingDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView circleIamgeViewBikerImage, @NonNull ImageView circleImageViewColor,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutBiker, @NonNull Group groupCall,
      @NonNull Group groupNotes, @NonNull Group groupPromotion, @NonNull Group groupReschedule,
      @NonNull Guideline guideline, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageView15,
      @NonNull ImageView imageView7, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCall, @NonNull ImageView imageViewChat,
      @NonNull ImageView imageViewPaymentMethod, @NonNull ImageView imageViewReschedule,
      @NonNull ImageView imageViewVehicle, @NonNull RatingBar ratingClient,
      @NonNull RecyclerView recyclerViewServices, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textView18, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView textView46, @NonNull TextView textView49,
      @NonNull TextViewWithArabicDigits textViewAfterPromotion,
      @NonNull TextViewWithArabicDigits textViewBeforePromotion,
      @NonNull TextView textViewBookingId, @NonNull TextView textViewBrand,
      @NonNull TextView textViewCall, @NonNull TextView textViewChat,
      @NonNull TextView textViewClientName, @NonNull TextView textViewColor,
      @NonNull TextViewWithArabicDigits textViewDateTime,
      @NonNull TextViewWithArabicDigits textViewIncluding,
      @NonNull TextViewWithArabicDigits textViewJobDuration, @NonNull TextView textViewModel,
      @NonNull TextView textViewNotes, @NonNull TextView textViewPaymentMethod,
      @NonNull TextViewWithArabicDigits textViewPlateNumber,
      @NonNull TextViewWithArabicDigits textViewPromotion,
      @NonNull TextViewWithArabicDigits textViewRating, @NonNull TextView textViewReschedule,
      @NonNull TextView textViewStatus, @NonNull TextViewWithArabicDigits textViewSubTotal,
      @NonNull TextViewWithArabicDigits textViewTotalPrice,
      @NonNull TextView textViewTransactionId, @NonNull TextView textViewType, @NonNull View view15,
      @NonNull View view16, @NonNull View view17, @NonNull View view19, @NonNull View view2,
      @NonNull View view20, @NonNull View view21, @NonNull View viewRate) {
    this.rootView = rootView;
    this.circleIamgeViewBikerImage = circleIamgeViewBikerImage;
    this.circleImageViewColor = circleImageViewColor;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutBiker = constraintLayoutBiker;
    this.groupCall = groupCall;
    this.groupNotes = groupNotes;
    this.groupPromotion = groupPromotion;
    this.groupReschedule = groupReschedule;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView15 = imageView15;
    this.imageView7 = imageView7;
    this.imageViewBack = imageViewBack;
    this.imageViewCall = imageViewCall;
    this.imageViewChat = imageViewChat;
    this.imageViewPaymentMethod = imageViewPaymentMethod;
    this.imageViewReschedule = imageViewReschedule;
    this.imageViewVehicle = imageViewVehicle;
    this.ratingClient = ratingClient;
    this.recyclerViewServices = recyclerViewServices;
    // Receives the same object as rootView, since bind passes the root it was given for both
    // arguments.
    this.swiperefresh = swiperefresh;
    this.textView18 = textView18;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textViewAfterPromotion = textViewAfterPromotion;
    this.textViewBeforePromotion = textViewBeforePromotion;
    this.textViewBookingId = textViewBookingId;
    this.textViewBrand = textViewBrand;
    this.textViewCall = textViewCall;
    this.textViewChat = textViewChat;
    this.textViewClientName = textViewClientName;
    this.textViewColor = textViewColor;
    this.textViewDateTime = textViewDateTime;
    this.textViewIncluding = textViewIncluding;
    this.textViewJobDuration = textViewJobDuration;
    this.textViewModel = textViewModel;
    this.textViewNotes = textViewNotes;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPlateNumber = textViewPlateNumber;
    this.textViewPromotion = textViewPromotion;
    this.textViewRating = textViewRating;
    this.textViewReschedule = textViewReschedule;
    this.textViewStatus = textViewStatus;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewTransactionId = textViewTransactionId;
    this.textViewType = textViewType;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.viewRate = viewRate;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to SwipeRefreshLayout, so callers
   * can use refresh methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to build LayoutParams from, the
   * layout_ attributes on the layout's top view are not applied, and the caller must add the
   * returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater returns the parent instead of
    // the inflated view when it attaches. Keeping false makes root the layout's own top view,
    // which bind needs to cast to SwipeRefreshLayout. A non-null parent still supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_booking_details, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly. The view
    // is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a SwipeRefreshLayout containing all required ids, not
   * only one produced by inflate here, for example a view created elsewhere from the same layout.
   */
  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id in the shared variable before the lookup, so after a break that
    // variable holds the failing id. For example, if both group_notes and view_rate are absent,
    // the group_notes check breaks first, the message names group_notes, and view_rate is never
    // searched.
    missingId: {
      id = R.id.circleIamgeView_bikerImage;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. If an id appears twice in the tree, the first view the search reaches is bound.
      ImageView circleIamgeViewBikerImage = rootView.findViewById(id);
      if (circleIamgeViewBikerImage == null) {
        break missingId;
      }

      id = R.id.circleImageView_color;
      ImageView circleImageViewColor = rootView.findViewById(id);
      if (circleImageViewColor == null) {
        break missingId;
      }

      // The layout id has a trailing underscore, constraintLayout_, so the field name differs from
      // the id by that one character.
      id = R.id.constraintLayout_;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_biker;
      ConstraintLayout constraintLayoutBiker = rootView.findViewById(id);
      if (constraintLayoutBiker == null) {
        break missingId;
      }

      id = R.id.group_call;
      Group groupCall = rootView.findViewById(id);
      if (groupCall == null) {
        break missingId;
      }

      id = R.id.group_notes;
      Group groupNotes = rootView.findViewById(id);
      if (groupNotes == null) {
        break missingId;
      }

      id = R.id.group_promotion;
      Group groupPromotion = rootView.findViewById(id);
      if (groupPromotion == null) {
        break missingId;
      }

      id = R.id.group_reschedule;
      Group groupReschedule = rootView.findViewById(id);
      if (groupReschedule == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_call;
      ImageView imageViewCall = rootView.findViewById(id);
      if (imageViewCall == null) {
        break missingId;
      }

      id = R.id.imageView_chat;
      ImageView imageViewChat = rootView.findViewById(id);
      if (imageViewChat == null) {
        break missingId;
      }

      id = R.id.imageView_paymentMethod;
      ImageView imageViewPaymentMethod = rootView.findViewById(id);
      if (imageViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.imageView_reschedule;
      ImageView imageViewReschedule = rootView.findViewById(id);
      if (imageViewReschedule == null) {
        break missingId;
      }

      id = R.id.imageView_vehicle;
      ImageView imageViewVehicle = rootView.findViewById(id);
      if (imageViewVehicle == null) {
        break missingId;
      }

      id = R.id.rating_client;
      RatingBar ratingClient = rootView.findViewById(id);
      if (ratingClient == null) {
        break missingId;
      }

      // Only looked up here: this class sets no adapter or layout manager, so callers must supply
      // both before the list can show items.
      id = R.id.recyclerView_services;
      RecyclerView recyclerViewServices = rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root of another class throws
      // ClassCastException here instead of the NullPointerException below, after the earlier
      // lookups have already run.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView_afterPromotion;
      // findViewById is generic, so the cast to TextViewWithArabicDigits happens at this
      // assignment. A view of another class at this id throws ClassCastException instead of
      // breaking out with a missing-view error.
      TextViewWithArabicDigits textViewAfterPromotion = rootView.findViewById(id);
      if (textViewAfterPromotion == null) {
        break missingId;
      }

      id = R.id.textView_beforePromotion;
      TextViewWithArabicDigits textViewBeforePromotion = rootView.findViewById(id);
      if (textViewBeforePromotion == null) {
        break missingId;
      }

      id = R.id.textView_bookingId;
      TextView textViewBookingId = rootView.findViewById(id);
      if (textViewBookingId == null) {
        break missingId;
      }

      id = R.id.textView_brand;
      TextView textViewBrand = rootView.findViewById(id);
      if (textViewBrand == null) {
        break missingId;
      }

      id = R.id.textView_call;
      TextView textViewCall = rootView.findViewById(id);
      if (textViewCall == null) {
        break missingId;
      }

      id = R.id.textView_chat;
      TextView textViewChat = rootView.findViewById(id);
      if (textViewChat == null) {
        break missingId;
      }

      id = R.id.textView_clientName;
      TextView textViewClientName = rootView.findViewById(id);
      if (textViewClientName == null) {
        break missingId;
      }

      id = R.id.textView_color;
      TextView textViewColor = rootView.findViewById(id);
      if (textViewColor == null) {
        break missingId;
      }

      id = R.id.textView_dateTime;
      TextViewWithArabicDigits textViewDateTime = rootView.findViewById(id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textView_including;
      TextViewWithArabicDigits textViewIncluding = rootView.findViewById(id);
      if (textViewIncluding == null) {
        break missingId;
      }

      id = R.id.textView_jobDuration;
      TextViewWithArabicDigits textViewJobDuration = rootView.findViewById(id);
      if (textViewJobDuration == null) {
        break missingId;
      }

      id = R.id.textView_model;
      TextView textViewModel = rootView.findViewById(id);
      if (textViewModel == null) {
        break missingId;
      }

      id = R.id.textView_notes;
      TextView textViewNotes = rootView.findViewById(id);
      if (textViewNotes == null) {
        break missingId;
      }

      id = R.id.textView_paymentMethod;
      TextView textViewPaymentMethod = rootView.findViewById(id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textView_plateNumber;
      TextViewWithArabicDigits textViewPlateNumber = rootView.findViewById(id);
      if (textViewPlateNumber == null) {
        break missingId;
      }

      id = R.id.textView_promotion;
      TextViewWithArabicDigits textViewPromotion = rootView.findViewById(id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textView_rating;
      TextViewWithArabicDigits textViewRating = rootView.findViewById(id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textView_reschedule;
      TextView textViewReschedule = rootView.findViewById(id);
      if (textViewReschedule == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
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

      id = R.id.textView_transactionId;
      TextView textViewTransactionId = rootView.findViewById(id);
      if (textViewTransactionId == null) {
        break missingId;
      }

      id = R.id.textView_type;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so these checks fail only when the id is absent,
      // never because of the view's type.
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

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // The last check. A failure here means every other required view was found and only
      // view_rate is missing from the tree.
      id = R.id.view_rate;
      View viewRate = rootView.findViewById(id);
      if (viewRate == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. Casting rootView
      // again cannot fail here, because the same cast already succeeded when swiperefresh was
      // assigned.
      return new FragmentBookingDetailsBinding((SwipeRefreshLayout) rootView,
          circleIamgeViewBikerImage, circleImageViewColor, constraintLayout, constraintLayoutBiker,
          groupCall, groupNotes, groupPromotion, groupReschedule, guideline, guidelineEnd,
          guidelineStart, imageView15, imageView7, imageViewBack, imageViewCall, imageViewChat,
          imageViewPaymentMethod, imageViewReschedule, imageViewVehicle, ratingClient,
          recyclerViewServices, swiperefresh, textView18, textView37, textView39, textView46,
          textView49, textViewAfterPromotion, textViewBeforePromotion, textViewBookingId,
          textViewBrand, textViewCall, textViewChat, textViewClientName, textViewColor,
          textViewDateTime, textViewIncluding, textViewJobDuration, textViewModel, textViewNotes,
          textViewPaymentMethod, textViewPlateNumber, textViewPromotion, textViewRating,
          textViewReschedule, textViewStatus, textViewSubTotal, textViewTotalPrice,
          textViewTransactionId, textViewType, view15, view16, view17, view19, view2, view20, view21,
          viewRate);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id, for example one ending in
    // id/view_rate rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is the exception's only detail. No partly built instance is returned, and
    // the views found before the failing check are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
