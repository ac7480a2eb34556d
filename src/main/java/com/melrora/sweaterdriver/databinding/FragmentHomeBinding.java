/*
 * Binds the fragment_home layout to typed Java fields so callers can reach its child views without
 * searching the tree each time. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by resource ID in a
 * fixed order and stops at the first one that is absent. When every lookup succeeds, it hands all
 * the views to the private constructor, which stores them in final fields next to the root, a
 * SwipeRefreshLayout. Lookups happen once, when bind runs, so a view swapped into the tree later
 * is not picked up.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding never changes which views it points to after it is created.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. It is the same object as swiperefresh,
   * since bind casts the root view rather than looking it up by ID.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each reference is marked NonNull because bind refuses to build a binding when any matching ID
   * is absent and throws instead. No field of a returned binding can hold null.
   */
  @NonNull
  public final Button buttonBookingStatus;

  /**
   * Declared with the project's TextViewWithArabicDigits type, so the layout element at this ID
   * must be that class or a subclass. A plain TextView there makes bind throw ClassCastException
   * rather than report a missing view.
   */
  @NonNull
  public final TextViewWithArabicDigits chronometerWashingTimer;

  @NonNull
  public final ImageView circleImageClientImage;

  @NonNull
  public final ImageView circleImageViewColor;

  /**
   * Group is a ConstraintLayout helper that refers to other views by ID and applies its own
   * visibility to them. Toggling one of these groups shows or hides its whole set of referenced
   * views at once.
   */
  @NonNull
  public final Group groupNoBookings;

  @NonNull
  public final Group groupNotes;

  @NonNull
  public final Group groupReport;

  @NonNull
  public final Group groupTimer;

  @NonNull
  public final Group groupWashing;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain against. It
   * draws nothing, but bind still requires it to exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewMoreDetails;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewPaymentMethod;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewVehicle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the reference is supplied here. Its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerViewServices;

  /**
   * Slider widget from the com.ncorti.slidetoact library. bind requires it to be present and of
   * that class, like any other child.
   */
  @NonNull
  public final SlideToActView slide;

  /**
   * Not found by ID: bind fills it by casting the root, so it duplicates rootView and is the same
   * object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewCall;

  @NonNull
  public final TextView textViewChat;

  @NonNull
  public final TextView textViewClientName;

  @NonNull
  public final TextView textViewClientRating;

  @NonNull
  public final TextView textViewCloseTicket;

  @NonNull
  public final TextView textViewColor;

  @NonNull
  public final TextViewWithArabicDigits textViewDateTime;

  @NonNull
  public final TextView textViewModel;

  @NonNull
  public final TextView textViewMoreDetails;

  @NonNull
  public final TextView textViewNotes;

  @NonNull
  public final TextViewWithArabicDigits textViewNotificationsCount;

  @NonNull
  public final TextView textViewOpenTicket;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextViewWithArabicDigits textViewPlateNumber;

  @NonNull
  public final TextView textViewReport;

  @NonNull
  public final TextView textViewSegment;

  @NonNull
  public final TextView textViewSwipe;

  @NonNull
  public final TextViewWithArabicDigits textViewTimer;

  @NonNull
  public final TextView textViewUpcomingBooking;

  @NonNull
  public final TextView textViewVehicleLocation;

  @NonNull
  public final TextView textViewWash;

  /**
   * These plain View fields have no type beyond View, so any widget class may sit at these IDs
   * without breaking bind. Only their absence matters.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only copies each argument into the field of the same name and does no checks of its own. It
   * relies on bind having already rejected every null lookup before calling it.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button buttonBookingStatus,
      @NonNull TextViewWithArabicDigits chronometerWashingTimer,
      @NonNull ImageView circleImageClientImage, @NonNull ImageView circleImageViewColor,
      @NonNull Group groupNoBookings, @NonNull Group groupNotes, @NonNull Group groupReport,
      @NonNull Group groupTimer, @NonNull Group groupWashing, @NonNull Guideline guideline,
      @NonNull ImageView imageView11, @NonNull ImageView imageView13, @NonNull ImageView imageView3,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewCall,
      @NonNull ImageView imageViewChat, @NonNull ImageView imageViewLocation,
      @NonNull ImageView imageViewMoreDetails, @NonNull ImageView imageViewNotification,
      @NonNull ImageView imageViewPaymentMethod, @NonNull ImageView imageViewReport,
      @NonNull ImageView imageViewVehicle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewServices, @NonNull SlideToActView slide,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView47,
      @NonNull TextView textViewBrand, @NonNull TextView textViewCall,
      @NonNull TextView textViewChat, @NonNull TextView textViewClientName,
      @NonNull TextView textViewClientRating, @NonNull TextView textViewCloseTicket,
      @NonNull TextView textViewColor, @NonNull TextViewWithArabicDigits textViewDateTime,
      @NonNull TextView textViewModel, @NonNull TextView textViewMoreDetails,
      @NonNull TextView textViewNotes, @NonNull TextViewWithArabicDigits textViewNotificationsCount,
      @NonNull TextView textViewOpenTicket, @NonNull TextView textViewPaymentMethod,
      @NonNull TextViewWithArabicDigits textViewPlateNumber, @NonNull TextView textViewReport,
      @NonNull TextView textViewSegment, @NonNull TextView textViewSwipe,
      @NonNull TextViewWithArabicDigits textViewTimer, @NonNull TextView textViewUpcomingBooking,
      @NonNull TextView textViewVehicleLocation, @NonNull TextView textViewWash,
      @NonNull View view10, @NonNull View view11, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.buttonBookingStatus = buttonBookingStatus;
    this.chronometerWashingTimer = chronometerWashingTimer;
    this.circleImageClientImage = circleImageClientImage;
    this.circleImageViewColor = circleImageViewColor;
    this.groupNoBookings = groupNoBookings;
    this.groupNotes = groupNotes;
    this.groupReport = groupReport;
    this.groupTimer = groupTimer;
    this.groupWashing = groupWashing;
    this.guideline = guideline;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView3 = imageView3;
    this.imageView9 = imageView9;
    this.imageViewCall = imageViewCall;
    this.imageViewChat = imageViewChat;
    this.imageViewLocation = imageViewLocation;
    this.imageViewMoreDetails = imageViewMoreDetails;
    this.imageViewNotification = imageViewNotification;
    this.imageViewPaymentMethod = imageViewPaymentMethod;
    this.imageViewReport = imageViewReport;
    this.imageViewVehicle = imageViewVehicle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewServices = recyclerViewServices;
    this.slide = slide;
    this.swiperefresh = swiperefresh;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView47 = textView47;
    this.textViewBrand = textViewBrand;
    this.textViewCall = textViewCall;
    this.textViewChat = textViewChat;
    this.textViewClientName = textViewClientName;
    this.textViewClientRating = textViewClientRating;
    this.textViewCloseTicket = textViewCloseTicket;
    this.textViewColor = textViewColor;
    this.textViewDateTime = textViewDateTime;
    this.textViewModel = textViewModel;
    this.textViewMoreDetails = textViewMoreDetails;
    this.textViewNotes = textViewNotes;
    this.textViewNotificationsCount = textViewNotificationsCount;
    this.textViewOpenTicket = textViewOpenTicket;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPlateNumber = textViewPlateNumber;
    this.textViewReport = textViewReport;
    this.textViewSegment = textViewSegment;
    this.textViewSwipe = textViewSwipe;
    this.textViewTimer = textViewTimer;
    this.textViewUpcomingBooking = textViewUpcomingBooking;
    this.textViewVehicleLocation = textViewVehicleLocation;
    this.textViewWash = textViewWash;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the root stored at construction. It is typed as SwipeRefreshLayout rather than the
   * plain View that ViewBinding declares, which Java allows as a covariant return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout attributes from the XML are not turned
    // into layout parameters against any container. The view is also left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. With a null parent that case reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, even when attachment is requested. The parent
    // then serves only to build layout parameters, and the returned view is always the layout's
    // own root rather than the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind still receives the layout root and not the parent,
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one built by inflate. It must be a fragment_home root: the view is
   * cast to SwipeRefreshLayout, and every required ID must be found within it or among its
   * descendants.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read which lookup failed.
    int id;
    // The labeled block acts as a forward jump: any break leaves it and lands on the exception
    // code below it. The only normal exit is the return at the end of the block.
    missingId: {
      // Each step assigns id before the lookup, so after a break id names exactly the view that
      // was missing. findViewById searches the root and then its descendants and returns the first
      // match.
      id = R.id.button_bookingStatus;
      Button buttonBookingStatus = rootView.findViewById(id);
      if (buttonBookingStatus == null) {
        break missingId;
      }

      id = R.id.chronometer_washingTimer;
      TextViewWithArabicDigits chronometerWashingTimer = rootView.findViewById(id);
      if (chronometerWashingTimer == null) {
        break missingId;
      }

      id = R.id.circleImage_clientImage;
      ImageView circleImageClientImage = rootView.findViewById(id);
      if (circleImageClientImage == null) {
        break missingId;
      }

      id = R.id.circleImageView_color;
      ImageView circleImageViewColor = rootView.findViewById(id);
      if (circleImageViewColor == null) {
        break missingId;
      }

      id = R.id.group_noBookings;
      Group groupNoBookings = rootView.findViewById(id);
      if (groupNoBookings == null) {
        break missingId;
      }

      id = R.id.group_notes;
      Group groupNotes = rootView.findViewById(id);
      if (groupNotes == null) {
        break missingId;
      }

      id = R.id.group_report;
      Group groupReport = rootView.findViewById(id);
      if (groupReport == null) {
        break missingId;
      }

      id = R.id.group_timer;
      Group groupTimer = rootView.findViewById(id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.group_washing;
      Group groupWashing = rootView.findViewById(id);
      if (groupWashing == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absence. For example, if both
      // imageView9 and textView10 were missing, the break here fires first and the error reports
      // only imageView9.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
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

      id = R.id.imageView_location;
      ImageView imageViewLocation = rootView.findViewById(id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.imageView_moreDetails;
      ImageView imageViewMoreDetails = rootView.findViewById(id);
      if (imageViewMoreDetails == null) {
        break missingId;
      }

      id = R.id.imageView_notification;
      ImageView imageViewNotification = rootView.findViewById(id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.imageView_paymentMethod;
      ImageView imageViewPaymentMethod = rootView.findViewById(id);
      if (imageViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.imageView_report;
      ImageView imageViewReport = rootView.findViewById(id);
      if (imageViewReport == null) {
        break missingId;
      }

      id = R.id.imageView_vehicle;
      ImageView imageViewVehicle = rootView.findViewById(id);
      if (imageViewVehicle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_services;
      RecyclerView recyclerViewServices = rootView.findViewById(id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideToActView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another class throws
      // ClassCastException here. id is left unchanged, since this step has no lookup that can
      // fail.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume here. Any later break overwrites id first, so the value left over from the
      // slide step is never the one reported.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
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

      id = R.id.textView_clientRating;
      TextView textViewClientRating = rootView.findViewById(id);
      if (textViewClientRating == null) {
        break missingId;
      }

      id = R.id.textView_closeTicket;
      TextView textViewCloseTicket = rootView.findViewById(id);
      if (textViewCloseTicket == null) {
        break missingId;
      }

      id = R.id.textView_color;
      TextView textViewColor = rootView.findViewById(id);
      if (textViewColor == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared type on assignment. A view that
      // has the right ID but the wrong class therefore throws ClassCastException instead of
      // leaving the block through the missing-ID path.
      id = R.id.textView_dateTime;
      TextViewWithArabicDigits textViewDateTime = rootView.findViewById(id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textView_model;
      TextView textViewModel = rootView.findViewById(id);
      if (textViewModel == null) {
        break missingId;
      }

      id = R.id.textView_moreDetails;
      TextView textViewMoreDetails = rootView.findViewById(id);
      if (textViewMoreDetails == null) {
        break missingId;
      }

      id = R.id.textView_notes;
      TextView textViewNotes = rootView.findViewById(id);
      if (textViewNotes == null) {
        break missingId;
      }

      id = R.id.textView_notificationsCount;
      TextViewWithArabicDigits textViewNotificationsCount = rootView.findViewById(id);
      if (textViewNotificationsCount == null) {
        break missingId;
      }

      id = R.id.textView_openTicket;
      TextView textViewOpenTicket = rootView.findViewById(id);
      if (textViewOpenTicket == null) {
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

      id = R.id.textView_report;
      TextView textViewReport = rootView.findViewById(id);
      if (textViewReport == null) {
        break missingId;
      }

      id = R.id.textView_segment;
      TextView textViewSegment = rootView.findViewById(id);
      if (textViewSegment == null) {
        break missingId;
      }

      id = R.id.textView_swipe;
      TextView textViewSwipe = rootView.findViewById(id);
      if (textViewSwipe == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      TextViewWithArabicDigits textViewTimer = rootView.findViewById(id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.textView_upcomingBooking;
      TextView textViewUpcomingBooking = rootView.findViewById(id);
      if (textViewUpcomingBooking == null) {
        break missingId;
      }

      id = R.id.textView_vehicleLocation;
      TextView textViewVehicleLocation = rootView.findViewById(id);
      if (textViewVehicleLocation == null) {
        break missingId;
      }

      id = R.id.textView_wash;
      TextView textViewWash = rootView.findViewById(id);
      if (textViewWash == null) {
        break missingId;
      }

      // These plain View lookups succeed for any widget class, so only an absent ID can stop them.
      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the
      // constructor, and swiperefresh passes that same object a second time.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, buttonBookingStatus,
          chronometerWashingTimer, circleImageClientImage, circleImageViewColor, groupNoBookings,
          groupNotes, groupReport, groupTimer, groupWashing, guideline, imageView11, imageView13,
          imageView3, imageView9, imageViewCall, imageViewChat, imageViewLocation,
          imageViewMoreDetails, imageViewNotification, imageViewPaymentMethod, imageViewReport,
          imageViewVehicle, nestedScrollView, recyclerViewServices, slide, swiperefresh, textView10,
          textView12, textView14, textView47, textViewBrand, textViewCall, textViewChat,
          textViewClientName, textViewClientRating, textViewCloseTicket, textViewColor,
          textViewDateTime, textViewModel, textViewMoreDetails, textViewNotes,
          textViewNotificationsCount, textViewOpenTicket, textViewPaymentMethod, textViewPlateNumber,
          textViewReport, textViewSegment, textViewSwipe, textViewTimer, textViewUpcomingBooking,
          textViewVehicleLocation, textViewWash, view10, view11, view2, view3, view4, view5, view6,
          view7, view8, view9);
    }
    // Turns the failing ID into its full resource name in the package:type/entry form that
    // Resources returns. For example, an absent textView_brand yields a name ending in
    // id/textView_brand, which points to the exact element missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding. A
    // layout variant that omits any of these IDs fails here the first time bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
