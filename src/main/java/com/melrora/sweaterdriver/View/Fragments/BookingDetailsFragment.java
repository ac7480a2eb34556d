/*
 * Shows one booking fetched by id from the fragment arguments and lets the driver call the client
 * or rate them. Creating the view builds the presenters and starts the fetch.
 * BookingDetailsPresenter then calls showBookingDetails, which fills every section and sets the
 * shared clientNumber and isCall fields that onClick reads. Rating goes through a bottom dialog
 * whose submit button calls RateClientPresenter; its rateSuccess reopens this screen for the same
 * booking. Back, whether from the arrow or the system, returns to notifications or to the bookings
 * list depending on a saved preference flag.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.melrora.sweaterdriver.Adapters.ServicesAdapterSecond;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Base.RateClientContract;
import com.melrora.sweaterdriver.Base.RateClientPresenter;
import com.melrora.sweaterdriver.Contracts.BookingDetailsContract;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Bookings;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.BookingDetailsPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentBookingDetailsBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the view for both presenters and also acts as the refresh and click listener for its
 * own widgets.
 */
public class BookingDetailsFragment extends Fragment implements BookingDetailsContract.View,BaseView,
        RateClientContract.View,SwipeRefreshLayout.OnRefreshListener,View.OnClickListener{

    /**
     * Host activity captured in onAttach; it is used for dialogs, resources, navigation and
     * launching intents.
     */
    private Activity activity;
    private FragmentBookingDetailsBinding binding;
    private BookingDetailsPresenter presenter;
    private MyDialog myDialog;
    /**
     * Read once from the arguments and reused for every refresh and for the rating request.
     */
    private int bookingId;
    private RateClientPresenter rateClientPresenter;
    private Dialog dialogRating;
    /**
     * Stays null until booking details arrive, so a call tap before then does nothing.
     */
    private String clientNumber=null;
    /**
     * Becomes true only when showBookingDetails finds the booking inside the two-hour window, and
     * it gates the dial intent.
     */
    private boolean isCall=false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Works on the assumption that the host context is an Activity.
        activity= (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentBookingDetailsBinding.inflate(inflater,container,false);
        // The callback is tied to the view lifecycle owner, so it is removed with the view, and
        // system back follows the same route as the arrow.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        Bundle bundle = getArguments();
        // The dialog, presenters and first fetch are only set up when arguments were passed.
        if (bundle != null) {
            myDialog = new MyDialog(activity);
            bookingId=bundle.getInt("booking_id");
            presenter=new BookingDetailsPresenter(this,this);
            rateClientPresenter=new RateClientPresenter(this,this);
            loadBookingDetails();
            // getLong returns 0 when the key is absent, so 0 means the screen was not opened from
            // a notification; otherwise the server is told that notification was seen.
            long notificationId = bundle.getLong("notification_id");
            if (notificationId != 0) {
                Map<String, String> params = new HashMap<>();
                params.put("notify_id", String.valueOf(notificationId));
                presenter.makeNotificationSeen(params);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back arrow is mirrored for the Arabic locale so it points the right way in a
        // right-to-left layout.
        if (User.getLocale().equals("ar")) {
            binding.imageViewBack.setRotation(180f);
        }
        binding.swiperefresh.setOnRefreshListener(this);
        binding.imageViewBack.setOnClickListener(this);
        binding.textViewChat.setOnClickListener(this);
        binding.imageViewChat.setOnClickListener(this);
        binding.textViewCall.setOnClickListener(this);
        binding.imageViewCall.setOnClickListener(this);
    }

    @Override
    public void showLoadingDialog(String message) {
        myDialog.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        myDialog.hideDialog();
    }

    @Override
    public void showMessage(String message) {
        myDialog.showSuccessMessage(message);
    }

    @Override
    public void showErrorMessage(String message) {
        myDialog.showErrorMessage(message);
    }

    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    @Override
    public void showBookingDetails(Bookings booking) {
        //Booking Info
        if (StringExpression.isTextValid(booking.getTransactionId()))
            binding.textViewTransactionId.setText(getString(R.string.transaction_id, booking.getTransactionId()));
        // The label is followed directly by the numeric id and formatted under the user's locale.
        binding.textViewBookingId.setText(String.format(new Locale(User.getLocale()), "%s%d", getResources().getString(R.string.booking_id), booking.getId()));
        binding.textViewJobDuration.setText(getString(R.string.job_duration, booking.getCompleteWashDuration()));
        binding.textViewIncluding.setText(getResources().getString(R.string.including_vat, booking.getVat()));
        //Date and Time
        String dateTimeStr = booking.getBookingDatetime() + " " + booking.getTime();
        // The date and time strings are joined with a space, parsed with English AM/PM markers,
        // and printed in the user's locale with the same pattern.
        String formattedDateTime = MyDate.convertDate("yyyy-MM-dd hh:mm aaa", "yyyy-MM-dd hh:mm aaa", dateTimeStr, Locale.ENGLISH, new Locale(User.getLocale()));
        binding.textViewDateTime.setText(formattedDateTime);
        //Status
        String status = booking.getStatus();
        binding.textViewStatus.setText(booking.getTransStatus());
        //Activate Call and Chat
        Date scheduledDateTime = MyDate.getDateFromString("yyyy-MM-dd hh:mm aaa", dateTimeStr);
        // An unparseable date leaves call and chat in their default state.
        if (scheduledDateTime != null) {
            long scheduledTimeInMillis = scheduledDateTime.getTime();
            long currentTimeInMillis = System.currentTimeMillis();
            long twoHoursInMillis = 2 * 60 * 60 * 1000;
            // The difference can be negative, so past bookings also qualify; e.g. a slot 90
            // minutes away gives 5,400,000 ms, which is at most 7,200,000 ms, so call and chat
            // turn on.
            if ((scheduledTimeInMillis - currentTimeInMillis) <= twoHoursInMillis) {
                Glide.with(this).load(R.drawable.call_active).into(binding.imageViewCall);
                Glide.with(this).load(R.drawable.chat_selected).into(binding.imageViewChat);
                isCall=true;
                binding.imageViewCall.setEnabled(true);
                binding.imageViewChat.setEnabled(true);
                binding.textViewCall.setEnabled(true);
                binding.textViewCall.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                binding.textViewChat.setEnabled(true);
                binding.textViewChat.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            }
        }
        //Vehicle Info
        binding.textViewBrand.setText(booking.getVehicle().getBrand().getName());
        binding.textViewType.setText(String.format("(%s)", booking.getVehicle().getSegment().getName()));
        binding.textViewModel.setText(booking.getVehicle().getModel().getName());
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // anything other than a "#RRGGBB"-style value or a known color name.
        binding.circleImageViewColor.getBackground().setColorFilter(Color.parseColor(booking.getVehicle().getColor()), PorterDuff.Mode.SRC_IN);
        binding.textViewPlateNumber.setText(getString(R.string.plate_number, booking.getVehicle().getPlateNumber()));
        Glide.with(this).load(booking.getVehicle().getVehiclePicture()).error(R.drawable.vehicle_default_img).into(binding.imageViewVehicle);
        //Services
        binding.recyclerViewServices.setHasFixedSize(true);
        // Rebuilt on every load, so a refresh replaces the list with the latest services.
        binding.recyclerViewServices.setAdapter(new ServicesAdapterSecond(booking.getServices(), true));
        //Promotion
        if (booking.getDiscount()>0.0f){
            binding.groupPromotion.setVisibility(View.VISIBLE);
            // "amount" discounts show the currency string after the value; any other type is shown
            // as a percentage, where "%%" prints a literal percent sign.
            if (booking.getDiscountType().equals("amount")){
                binding.textViewPromotion.setText(String.format("%s (%s %s)",getResources().getString(R.string.promotion),booking.getDiscount(),getResources().getString(R.string.sar)));
            }else {
                binding.textViewPromotion.setText(String.format("%s (%s%%)",getResources().getString(R.string.promotion),booking.getDiscount()));
            }
            binding.textViewAfterPromotion.setText(booking.getTotalAfterDiscount());
            // The pre-discount subtotal keeps its existing paint flags and adds a strike-through,
            // so it reads as the replaced price.
            binding.textViewBeforePromotion.setPaintFlags(binding.textViewBeforePromotion.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            binding.textViewBeforePromotion.setText(booking.getSubTotal());
        }else {
            binding.groupPromotion.setVisibility(View.GONE);
        }
        //Payment Details
        binding.textViewSubTotal.setText(booking.getSubTotal());
        binding.textViewTotalPrice.setText(booking.getTotalAfterDiscountWithDueAmount());
        // Payment types 1 to 5 each map to an icon and label; any other value leaves those views
        // as they were.
        switch (booking.getPaymentType()){
            case 1:
                Glide.with(this).load(R.drawable.cash_icon).into(binding.imageViewPaymentMethod);
                binding.textViewPaymentMethod.setText(getResources().getString(R.string.cash_payment));
                break;
            case 2:
                Glide.with(this).load(R.drawable.span_icon).into(binding.imageViewPaymentMethod);
                binding.textViewPaymentMethod.setText(getResources().getString(R.string.span_payment));
                break;
            case 3:
                Glide.with(this).load(R.drawable.credit_card_icon).into(binding.imageViewPaymentMethod);
                binding.textViewPaymentMethod.setText(getResources().getString(R.string.online_payment));
                break;
            case 4:
                Glide.with(this).load(R.drawable.mada).into(binding.imageViewPaymentMethod);
                binding.textViewPaymentMethod.setText(getResources().getString(R.string.mada));
                break;
            case 5:
                Glide.with(this).load(R.drawable.apple_pay).into(binding.imageViewPaymentMethod);
                binding.textViewPaymentMethod.setText(getResources().getString(R.string.apple_pay));
                break;
        }
        //Client Info
        Glide.with(this).load(booking.getUser().getProfileImage()).circleCrop().into(binding.circleIamgeViewBikerImage);
        binding.textViewClientName.setText(String.format("%s",booking.getUser().getFirstName()));
        // Saved for the dial intent in onClick.
        clientNumber=booking.getUser().getFullMobile();
        binding.textViewRating.setText(String.valueOf(booking.getUser().getRating()));
        binding.ratingClient.setStar(booking.getBookingRatingBiker());
        // A zero biker rating means no rating exists yet; rating is only offered once the visit
        // reached collect_payment or end_visit, and for other statuses the bar is hidden.
        if (booking.getBookingRatingBiker()==0){
            if (status.equals("collect_payment")||status.equals("end_visit")){
                binding.viewRate.setOnClickListener(view -> rateBooking(booking));
            }else {
                binding.ratingClient.setVisibility(View.GONE);
            }
        }else {
            binding.ratingClient.setStar(booking.getBookingRatingBiker());
        }
        if (StringExpression.isTextValid(booking.getNotes())){
            binding.groupNotes.setVisibility(View.VISIBLE);
            binding.textViewNotes.setText(booking.getNotes());
        }
        // Call and chat are hidden once a booking is finished or cancelled by admin, biker or
        // client; all other statuses show them.
        if (status.equals("end_visit")||status.equals("collect_payment")||status.equals("cancel_admin")||status.equals("cancel_biker")
                ||status.equals("cancel_client")
        ){
            binding.groupCall.setVisibility(View.GONE);
        }else {
            binding.groupCall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rateSuccess() {
        // Navigating to this same destination with the booking id rebuilds the screen, so the new
        // rating is fetched from the server.
        if (dialogRating != null)
            dialogRating.dismiss();
        Bundle bundle=new Bundle();
        bundle.putInt("booking_id",bookingId);
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.bookingDetailsFragment,bundle);
    }

    @Override
    public void showNoInternet() {
        try {
            myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
        }catch (Exception e){

        }
    }

    @Override
    public void logout() {
        // On an expired token the user is told, the stored user is cleared, and MainActivity
        // starts in place of the current activity.
        Toast.makeText(activity, getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
        User.logOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared straight away instead of waiting for the response, and then a new
        // fetch starts.
        if (binding.swiperefresh.isRefreshing())
            binding.swiperefresh.setRefreshing(false);
        loadBookingDetails();
    }

    /**
     * On Fragment Destroy View
     */
    @Override
    public void onDestroyView() {
        // Both dialogs are closed here so neither stays attached to a view that is being
        // destroyed.
        if (myDialog != null)
            myDialog.hideDialog();
        if (dialogRating != null)
            dialogRating.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_back:
                back();
                break;
            case R.id.textView_call:
            case R.id.imageView_call:
                // Dialing needs both a number from the loaded booking and the two-hour window; the
                // intent is only started when some app can handle ACTION_DIAL.
                if (clientNumber!=null&&isCall){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + clientNumber));
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Handle Back
     */
    private void back(){
        // The flag is cleared before navigating, so only the first back after opening from a
        // notification goes to the notifications list; later backs go to the bookings list.
        if (MySharedPreferences.getBooleanValue("_notification",false)){
            MySharedPreferences.saveBooleanValue("_notification",false);
            Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.notificationsFragment);
        }else {
            Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.myBookingsFragment);
        }
    }

    /**
     * Load Booking Details
     */
    private void loadBookingDetails(){
        // The booking id is sent as a string parameter and the presenter reports back through
        // showBookingDetails or the error callbacks.
        Map<String,String> params = new HashMap<>();
        params.put("booking_id",String.valueOf(bookingId));
        presenter.getBookingDetails(params);
    }

    /**
     * Rate Booking
     */
    private int rating=0;
    @SuppressLint("SetTextI18n")
    private void rateBooking(Bookings booking){
        // The dialog is kept in a field so rateSuccess and onDestroyView can dismiss it.
        dialogRating = myDialog.getDialogInstance(R.layout._dialog_rate,Gravity.BOTTOM,false);
        dialogRating.show();
        ImageView imageViewClose=dialogRating.findViewById(R.id.imageView_close);
        // Closing the dialog also navigates up and leaves this screen as well.
        imageViewClose.setOnClickListener(view -> {
            dialogRating.dismiss();
            Navigation.findNavController(activity, R.id.navHostFragment).navigateUp();
        });
        ImageView imageViewImage=dialogRating.findViewById(R.id.circleIamgeView_clientImage);
        Glide.with(this).load(booking.getUser().getProfileImage()).circleCrop().into(imageViewImage);
        TextView textViewName=dialogRating.findViewById(R.id.textView_clientName);
        textViewName.setText(String.format("%s", booking.getUser().getFirstName()));
        TextView textViewRating=dialogRating.findViewById(R.id.textView_clientRating);
        textViewRating.setText(String.valueOf(booking.getUser().getRating()));
        EditText editTextComment=dialogRating.findViewById(R.id.editText_comment);
        RatingBar ratingBar=dialogRating.findViewById(R.id.ratingBar);
        // A fractional star value is rounded to the nearest whole number, e.g. 3.5 becomes 4 and
        // 2.4 becomes 2.
        ratingBar.setOnRatingChangeListener(ratingCount -> rating= Math.round(ratingCount));
        TextView textViewTitle=dialogRating.findViewById(R.id.textView_howJob);
        textViewTitle.setText(getResources().getString(R.string.how_was_job, String.format("%s", booking.getUser().getFirstName())));
        TextView textViewDateTime=dialogRating.findViewById(R.id.textView_dateTime);
        String dateTimeStr = booking.getBookingDatetime() + " " + booking.getTime();
        // This uses the same input pattern as the details view but prints day, short month and
        // time for the dialog.
        String formattedDateTime = MyDate.convertDate("yyyy-MM-dd hh:mm aaa", "dd MMM, hh:mm aaa", dateTimeStr, Locale.ENGLISH, new Locale(User.getLocale()));
        textViewDateTime.setText(formattedDateTime);
        Button buttonSubmit=dialogRating.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(view -> {
            // Submitting with no stars shows an error and sends nothing; otherwise the booking id,
            // the rounded rating and the comment, which may be empty, go to the rate request.
            if (rating!=0){
                Map<String,String> params = new HashMap<>();
                params.put("booking_id",String.valueOf(bookingId));
                params.put("rating",String.valueOf(rating));
                params.put("review",editTextComment.getText().toString());
                rateClientPresenter.rateClient(params);
            }else {
                showErrorMessage(getResources().getString(R.string.select_one_star));
            }
        });
    }
}
