/*
 * Shows the driver's current booking and moves it through its statuses. HomePresenter loads the
 * booking into showBooking, which fills the views, starts the countdown or washing stopwatch, and
 * picks whether the slider and ticket controls are active. Completing the slide first checks
 * permissions, then doBookingCycle picks by status: a distance check against the client location,
 * a before or after photo upload, or a direct request to advance the status. Presenter callbacks
 * such as uploadImagesSuccess and ticketSubmittedSuccess then request the next step or reload the
 * booking. The methods share currentBooking, which stays null until the first showBooking, so
 * click and slide handlers rely on a booking having been shown.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ncorti.slidetoact.SlideToActView;
import com.melrora.sweaterdriver.Adapters.CapturedImagesAdapter;
import com.melrora.sweaterdriver.Adapters.ReportReasonsAdapter;
import com.melrora.sweaterdriver.Adapters.ServicesAdapterSecond;
import com.melrora.sweaterdriver.Adapters.TicketReasonsAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Base.ReportContract;
import com.melrora.sweaterdriver.Base.ReportPresenter;
import com.melrora.sweaterdriver.Contracts.HomeContract;
import com.melrora.sweaterdriver.FileProvider.MyFile;
import com.melrora.sweaterdriver.Firebase.Models.BikerBooking;
import com.melrora.sweaterdriver.Firebase.TrackingService;
import com.melrora.sweaterdriver.Location.MyLocationManager;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Biker;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Bookings;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Data;
import com.melrora.sweaterdriver.Model.API.ReportReasons.BookingReportReason;
import com.melrora.sweaterdriver.Model.API.TicketReasons.TicketReason;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.HomePresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MyPermissions;
import com.melrora.sweaterdriver.Utils.OnLanguageChangedListener;
import com.melrora.sweaterdriver.Utils.Stopwatch;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentHomeBinding;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for both HomePresenter and ReportPresenter. It also receives slide completion,
 * pull-to-refresh and the clicks of every action view on the screen.
 */
public class HomeFragment extends Fragment implements HomeContract.View, SlideToActView.OnSlideCompleteListener,
        BaseView, ReportContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private FragmentHomeBinding binding;
    /**
     * Gates the dial action in onClick. Only activeCall sets it, to true, once the booking is two
     * hours away or less; nothing here sets it back to false.
     */
    private boolean isCall = false;
    /**
     * Each show method builds a new dialog into these fields, replacing the previous one.
     * onDestroyView dismisses whichever instance was built last.
     */
    private Dialog dialogCaptureImages, dialogReport;
    private MyDialog myDialog;
    private HomePresenter homePresenter;
    private ReportPresenter reportPresenter;
    /**
     * Null until the first showBooking. Clicks, doBookingCycle and the upload callbacks
     * dereference it without a null check.
     */
    private Bookings currentBooking;

    /**
     * One list shared by every CapturedImagesAdapter built in captureBookingPictures. Because of
     * that, photos survive the capture dialog being rebuilt after each camera return.
     * doBookingCycle clears it before each new photo round.
     */
    private final List<Uri> imagesUriList = new ArrayList<>();
    /**
     * Set to 0 for photos taken at "reached" and to 1 at "start_wash". It picks the capture dialog
     * title and is sent as a form field with the upload.
     */
    private int beforeAfter;
    private CapturedImagesAdapter capturedImagesAdapter;
    /**
     * Set by a presenter callback and forwarded to the collect-payment screen when showBooking
     * sees a completed booking.
     */
    private boolean hasPaymentReport;
    /**
     * The last reason picked in the report dialog; while it is null, submit is refused. It is not
     * reset after a report, so it carries over to later report dialogs.
     */
    private BookingReportReason reportReason = null;
    /**
     * Replaced on each showBooking in "start_wash"; any running instance is stopped first so two
     * never update the chronometer together.
     */
    private Stopwatch stopwatch;
    private Dialog dialogPermissions;
    private Dialog mustUpdateDialog, confirmCloseTicketDialog;
    /**
     * Built only while null, so repeated showBooking calls keep the first countdown. onDestroyView
     * nulls it so a recreated view starts fresh.
     */
    private CountDownTimer countDownTimer;
    private Dialog ticketingReasonsDialog;
    /**
     * String form of the shown booking id. Ticket creation sends it, and the photo upload falls
     * back to it when currentBooking is null.
     */
    private String bookingId;

    /**
     * Index 0 (fine location) is requested alone at startup with request code 73. The whole array
     * is requested with code 74 before a status change.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Host activity captured in onAttach; used as the context for dialogs, resources, navigation
     * and services throughout.
     */
    private Activity activity;

    private OnLanguageChangedListener onLanguageChanged;

    /**
     * Requires the host to implement OnLanguageChangedListener. A host that doesn't fails at
     * attach time with a ClassCastException naming the context, not later in applyNewLocale.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        try {
            onLanguageChanged = (OnLanguageChangedListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnLanguageChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters: myDialog must exist before any presenter callback can show a dialog. Both
     * presenters are built before the first getUpcomingBooking, whose answer arrives later in
     * showBooking or noBookings.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myDialog = new MyDialog(activity);
        binding.slide.setOnSlideCompleteListener(this);
        binding.swiperefresh.setOnRefreshListener(this);

        // Without fine location, the tracking service waits for the code-73 result in
        // onRequestPermissionsResult. With it already granted, the service starts at once.
        if (!MyPermissions.isPermissionGranted(activity, permissions[0]))
            MyPermissions.requestPermissionFragment(this, permissions, 73);
        else
            startTrackingService();

        reportPresenter = new ReportPresenter(this, this);
        homePresenter = new HomePresenter(this, this);
        homePresenter.getUpcomingBooking();

        // For the "ar" locale the slider is reversed so the slide runs in the right-to-left
        // reading direction.
        if (User.getLocale().equals("ar"))
            binding.slide.setReversed(true);

        // Fetches the FCM token only when it hasn't been sent yet or the stored token fails
        // isTextValid. A successful non-null result is sent with type "android"; failures are
        // dropped silently.
        if (!User.isFirebaseTokenSent() || !StringExpression.isTextValid(User.getRegistrationToken()))
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String token = task.getResult();
                    if (token != null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("type", "android");
                        if (task.getResult() != null)
                            params.put("token_fcm", token);
                        homePresenter.sendRegistrationToken(params);
                    }
                }
            });


        // Every action view routes to onClick, which dispatches on the view id.
        binding.imageViewReport.setOnClickListener(this);
        binding.textViewReport.setOnClickListener(this);
        binding.imageViewNotification.setOnClickListener(this);
        binding.textViewNotificationsCount.setOnClickListener(this);
        binding.imageViewMoreDetails.setOnClickListener(this);
        binding.textViewMoreDetails.setOnClickListener(this);
        binding.imageViewChat.setOnClickListener(this);
        binding.textViewChat.setOnClickListener(this);
        binding.imageViewCall.setOnClickListener(this);
        binding.textViewCall.setOnClickListener(this);
        binding.imageViewLocation.setOnClickListener(this);
        binding.textViewOpenTicket.setOnClickListener(this);
        binding.textViewCloseTicket.setOnClickListener(this);
    }

    @Override
    public void showLoadingDialog(String message) {
        myDialog.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        myDialog.hideDialog();
    }

    /**
     * Every presenter outcome resets the slider, so a completed slide snaps back to the start
     * whether the request succeeded or failed.
     */
    @Override
    public void showMessage(String message) {
        binding.slide.resetSlider();
        myDialog.showSuccessMessage(message);
    }

    @Override
    public void showErrorMessage(String message) {
        binding.slide.resetSlider();
        myDialog.showErrorMessage(message);
    }

    /**
     * The whole body runs inside a catch-all. Any exception, for example a null vehicle part or a
     * bad colour string, ends rendering at that point without a message. Views set before the
     * exception keep their new values.
     */
    @Override
    public void showBooking(Data data) {
        try {
            binding.slide.resetSlider();
            currentBooking = data.getBookings();
            bookingId = String.valueOf(currentBooking.getId());
            // The booking date and time strings are joined and parsed in English with the 12-hour
            // "hh:mm aaa" pattern, then formatted in the user's locale for display.
            binding.textViewDateTime.setText(MyDate.convertDate("yyyy-MM-dd hh:mm aaa",
                    "dd MMM, hh:mm aaa",
                    currentBooking.getBookingDatetime() + " " + currentBooking.getTime(),
                    Locale.ENGLISH,
                    new Locale(User.getLocale())));
            // The same joined string is parsed again to get an instant. When parsing yields null,
            // the two-hour checks below are skipped, and the open-ticket link is shown
            // unconditionally further down.
            Date date = MyDate.getDateFromString("yyyy-MM-dd hh:mm aaa", currentBooking.getBookingDatetime() + " " + currentBooking.getTime());
            if (date != null) {
                // 7,200,000 ms is two hours. A booking 90 minutes away gives 5,400,000, which is
                // at most the limit, so calling is enabled. A booking three hours away gives
                // 10,800,000, so the slider gets the disabled look instead.
                if (date.getTime() - System.currentTimeMillis() <= 7200000L) activeCall();
                if (date.getTime() - System.currentTimeMillis() > 7200000L) setSliderReport();
            }
            binding.buttonBookingStatus.setText(currentBooking.getTransStatus());
            binding.slide.setText(data.getNextStatusTrans());
            // Payment types 1 to 5 each set a matching icon and label. Any other value leaves
            // whatever the views showed before.
            switch (currentBooking.getPaymentType()) {
                case 1:
                    binding.imageViewPaymentMethod.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.cash_icon, activity.getTheme()));
                    binding.textViewPaymentMethod.setText(getResources().getString(R.string.cash_payment));
                    break;
                case 2:
                    binding.imageViewPaymentMethod.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.span_icon, activity.getTheme()));
                    binding.textViewPaymentMethod.setText(getResources().getString(R.string.span_payment));
                    break;
                case 3:
                    binding.imageViewPaymentMethod.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.credit_card_icon, activity.getTheme()));
                    binding.textViewPaymentMethod.setText(getResources().getString(R.string.online_payment));
                    break;
                case 4:
                    binding.imageViewPaymentMethod.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.mada, activity.getTheme()));
                    binding.textViewPaymentMethod.setText(getResources().getString(R.string.mada));
                    break;
                case 5:
                    binding.imageViewPaymentMethod.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.apple_pay, activity.getTheme()));
                    binding.textViewPaymentMethod.setText(getResources().getString(R.string.apple_pay));
                    break;
            }

            switch (currentBooking.getStatus()) {
                // A completed booking leaves this screen at once for collect-payment, passing the
                // booking and hasPaymentReport. The navigate call can throw, and the outer catch
                // then stops rendering.
                case "completed":
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasPaymentReport", hasPaymentReport);
                    bundle.putParcelable("booking", currentBooking);
                    Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_homeFragment_to_collectPaymentFragment, bundle);
                    break;
                // Before arrival the countdown group is shown and a countdown runs to the booking
                // time. date must be non-null here, since runCountDownTimer reads it when no timer
                // exists yet.
                case "initiated":
                case "on_way":
                    binding.groupTimer.setVisibility(View.VISIBLE);
                    runCountDownTimer(date);
                    break;
                // The start time uses a 24-hour pattern. Starting from the smaller of now and that
                // time keeps the elapsed value from going negative when the server time is ahead
                // of the device.
                case "start_wash":
                    binding.groupWashing.setVisibility(View.VISIBLE);
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(User.getLocale()));
                        Date startServiceTime = simpleDateFormat.parse(currentBooking.getStartServiceTime());
                        if (startServiceTime != null) {
                            if (stopwatch != null && stopwatch.isRunning())
                                stopwatch.stop();
                            stopwatch = new Stopwatch(time -> binding.chronometerWashingTimer.setText(time));
                            stopwatch.start(Math.min(System.currentTimeMillis(), startServiceTime.getTime()));
                        }
                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }
                    break;
                // Other statuses hide both the countdown and the washing timer.
                default:
                    binding.groupTimer.setVisibility(View.GONE);
                    binding.groupWashing.setVisibility(View.GONE);
                    break;
            }

            // Copies the biker's profile from each loaded booking into the User store, so locally
            // stored profile data follows the server.
            saveBikerData(currentBooking.getBiker());
            // The report group is only visible while the status is "reached".
            if (currentBooking.getStatus().equals("reached"))
                binding.groupReport.setVisibility(View.VISIBLE);
            else
                binding.groupReport.setVisibility(View.GONE);

            binding.recyclerViewServices.setHasFixedSize(true);
            binding.recyclerViewServices.setAdapter(new ServicesAdapterSecond(
                    currentBooking.getServices(), false));

            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.textViewUpcomingBooking.setVisibility(View.VISIBLE);
            binding.groupNoBookings.setVisibility(View.GONE);

            // Fully qualified because the API's user model clashes with the imported User store
            // class.
            com.melrora.sweaterdriver.Model.API.CurrentBooking.User user = currentBooking.getUser();
            Glide.with(this).load(user.getProfileImage())
                    .circleCrop().into(binding.circleImageClientImage);
            binding.textViewClientName.setText(String.format("%s", user.getFirstName()));
            binding.textViewClientRating.setText(String.valueOf(user.getRating()));

            binding.textViewBrand.setText(currentBooking.getVehicle().getBrand().getName());
            binding.textViewSegment.setText(String.format("(%s)", currentBooking.getVehicle().getSegment().getName()));
            binding.textViewModel.setText(currentBooking.getVehicle().getModel().getName());
            // Color.parseColor throws IllegalArgumentException for a string it can't read. The
            // outer catch then leaves the plate, notes and ticket controls as they were.
            binding.circleImageViewColor.getBackground().setColorFilter(Color.parseColor(currentBooking.getVehicle().getColor()), PorterDuff.Mode.SRC_IN);
            binding.textViewPlateNumber.setText(getString(R.string.plate_number, currentBooking.getVehicle().getPlateNumber()));

            // Notes are shown only when valid. Nothing here hides the group again when a later
            // booking has no notes.
            if (StringExpression.isTextValid(currentBooking.getNotes())) {
                binding.groupNotes.setVisibility(View.VISIBLE);
                binding.textViewNotes.setText(currentBooking.getNotes());
            }

            // A positive ticket status greys and disables the slider and offers closing the
            // ticket. Otherwise the slider is re-enabled, and the open-ticket link appears once
            // the booking is within an hour (3,600,000 ms). This branch runs after the two-hour
            // check, so the slider ends up enabled whenever no ticket is open, even for a booking
            // more than two hours away.
            if (currentBooking.getBikerTicketsStatus() > 0) {
                showHasWashingReport();
                binding.textViewOpenTicket.setVisibility(View.GONE);
                binding.textViewCloseTicket.setVisibility(View.VISIBLE);
            } else {
                if (date == null) binding.textViewOpenTicket.setVisibility(View.VISIBLE);
                else {
                    if (date.getTime() - System.currentTimeMillis() <= 3600000L)
                        binding.textViewOpenTicket.setVisibility(View.VISIBLE);
                    else binding.textViewOpenTicket.setVisibility(View.GONE);
                }
                binding.textViewCloseTicket.setVisibility(View.GONE);
                showNoWashingReport();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void noBookings() {
        // INVISIBLE keeps the scroll view's layout space while the empty-state group is shown.
        binding.nestedScrollView.setVisibility(View.INVISIBLE);
        binding.textViewUpcomingBooking.setVisibility(View.GONE);
        binding.groupNoBookings.setVisibility(View.VISIBLE);
    }

    /**
     * Navigation failures are swallowed, so a call while the current destination lacks this action
     * does nothing.
     */
    @Override
    public void goToCollectPayment(Bookings booking) {
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("booking", booking);
            Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_homeFragment_to_collectPaymentFragment, bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * After photos upload, a completed booking goes to collect-payment. Any other status asks the
     * server to advance the booking.
     */
    @Override
    public void uploadImagesSuccess() {
        if (dialogCaptureImages != null)
            dialogCaptureImages.dismiss();

        if (currentBooking.getStatus().equals("completed"))
            Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_homeFragment_to_collectPaymentFragment);
        else {
            Map<String, Object> params = new HashMap<>();
            params.put("booking_id", String.valueOf(currentBooking.getId()));
            homePresenter.bookingCycle(params);
        }
    }

    @Override
    public void showHasWashingReport() {
        setSliderReport();
    }

    @Override
    public void showNoWashingReport() {
        binding.slide.setEnabled(true);
        binding.slide.setOuterColor(activity.getResources().getColor(R.color.colorAccent));
        binding.slide.setInnerColor(activity.getResources().getColor(R.color.dark));
        binding.slide.setIconColor(activity.getResources().getColor(R.color.white));
    }

    @Override
    public void showHasPaymentReport() {
        hasPaymentReport = true;
    }

    /**
     * Counts above nine are shown as "+9"; zero or negative counts hide the badge.
     */
    @Override
    public void showNotificationCount(int count) {
        binding.textViewNotificationsCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0)
            binding.textViewNotificationsCount.setText(count > 9 ? "+9" : String.valueOf(count));
    }

    /**
     * Writes the booking status, start time and id under the user's id at "current_booking".
     * setValue replaces whatever that node held.
     */
    @Override
    public void saveToFirebase(Integer id, String status, String startServiceTime) {
        FirebaseDatabase.getInstance()
                .getReference(String.valueOf(User.getId()))
                .child("current_booking")
                .setValue(new BikerBooking(status, startServiceTime, String.valueOf(id)));
    }

    /**
     * Builds a new report dialog each time reasons arrive. Tapping a reason stores it in the
     * reportReason field.
     */
    @Override
    public void showReport(List<BookingReportReason> reasonList) {
        dialogReport = myDialog.getDialogInstance(R.layout._dialog_report, Gravity.BOTTOM, true);
        dialogReport.show();

        RecyclerView recyclerView = dialogReport.findViewById(R.id.recyclerView_reasons);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ReportReasonsAdapter(reasonList,
                reportReason -> this.reportReason = reportReason));

        EditText editTextComment = dialogReport.findViewById(R.id.editText_comment);

        Button buttonSubmit = dialogReport.findViewById(R.id.button_submit);
        // Type "0" matches the type sent in onClick when fetching the reasons. The comment may be
        // empty; only a reason is required.
        buttonSubmit.setOnClickListener(v -> {
            if (reportReason != null) {
                Map<String, String> params = new HashMap<>();
                params.put("type", "0");
                params.put("booking_id", String.valueOf(currentBooking.getId()));
                params.put("report_reason_text", editTextComment.getText().toString());
                params.put("report_reasons_id", String.valueOf(reportReason.getId()));
                reportPresenter.report(params);
            } else showErrorMessage(getResources().getString(R.string.select_report_reason));
        });
    }

    /**
     * After a successful report, the slider is greyed and disabled, as in showHasWashingReport.
     */
    @Override
    public void reportSuccess() {
        if (dialogReport != null)
            dialogReport.dismiss();
        setSliderReport();
    }

    /**
     * Permissions are checked on every completed slide; the status change itself happens in
     * doBookingCycle.
     */
    @Override
    public void onSlideComplete(@NonNull SlideToActView myslideView) {
        checkPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Before handling any result, the user's stored locale is reapplied to the JVM default and
        // to the base context's resources.
        Locale locale = new Locale(User.getLocale());
        Configuration config = new Configuration(getResources().getConfiguration());
        Locale.setDefault(locale);
        config.setLocale(locale);
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        // Request code 2 is the camera intent. The capture dialog was dismissed before launching
        // the camera, so it is rebuilt here even when the capture was cancelled. The rebuilt
        // dialog uses a new adapter over the same imagesUriList, and the returned photo is then
        // added to it.
        if (requestCode == 2 && myDialog != null) {
            captureBookingPictures();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (dialogCaptureImages != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // With no output Uri given to ACTION_IMAGE_CAPTURE, the camera returns
                        // only a small thumbnail bitmap under the "data" extra.
                        Bitmap imageBitmap = (Bitmap) bundle.get("data");
                        if (imageBitmap != null) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 0, byteArrayOutputStream);
                            // insertImage saves the bitmap to the shared gallery, titled with the
                            // current millis plus "_vehicle". It returns a content Uri string, or
                            // null, in which case nothing is added.
                            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageBitmap, System.currentTimeMillis() + "_vehicle", null);
                            if (capturedImagesAdapter != null && path != null)
                                capturedImagesAdapter.addImage(Uri.parse(path));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_notification:
            case R.id.textView_notificationsCount:
                Navigation.findNavController(activity, R.id.navHostFragment)
                        .navigate(R.id.action_homeFragment_to_notificationsFragment);
                break;
            // The reasons arrive later through showReport.
            case R.id.imageView_report:
            case R.id.textView_report:
                Map<String, String> params = new HashMap<>();
                params.put("type", "0");

                reportPresenter.getReportReasons(params);
                break;
            case R.id.imageView_moreDetails:
            case R.id.textView_moreDetails:
                Bundle bundle = new Bundle();
                bundle.putInt("booking_id", currentBooking.getId());
                Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.bookingDetailsFragment, bundle);
                break;
            case R.id.imageView_call:
            case R.id.textView_call:
                // Dialling stays inactive until activeCall has run. ACTION_DIAL only opens the
                // dialer with the number filled in, and the resolveActivity check avoids an
                // ActivityNotFoundException on devices without a dialer.
                if (currentBooking.getUser().getFullMobile() != null && isCall) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + currentBooking.getUser().getFullMobile()));
                    if (dialIntent.resolveActivity(activity.getPackageManager()) != null)
                        startActivity(dialIntent);
                }
                break;
            case R.id.imageView_location:
            case R.id.textView_vehicleLocation:
                // The client location stays locked while the booking is only "initiated".
                if ("initiated".equals(currentBooking.getStatus())) {
                    showErrorMessage(getString(R.string.change_status_on_way));
                    return;
                }
                // Formatted with Locale.ENGLISH so coordinates always use a dot, e.g.
                // "geo:0,0?q=24.500000,46.700000(Booking Location)", never a decimal comma. The
                // intent is bound to the Google Maps package; if that app is missing,
                // resolveActivity returns null and the click does nothing.
                Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)", currentBooking.getClientLatitude(),
                        currentBooking.getClientLongitude(), "Booking Location"));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(activity.getPackageManager()) != null)
                    startActivity(mapIntent);
                break;
            case R.id.textView_closeTicket:
                // The confirm dialog closes right after the close request is sent, without waiting
                // for the server's answer.
                confirmCloseTicketDialog = myDialog.getDialogInstance(R.layout._dialog_confirm_close_ticket, Gravity.CENTER, true);
                confirmCloseTicketDialog.show();

                Button buttonClose = confirmCloseTicketDialog.findViewById(R.id.button_close);
                buttonClose.setOnClickListener(v1 -> {
                    Map<String, Object> paramsCloseTicket = new HashMap<>();
                    paramsCloseTicket.put("biker_ticket_id", currentBooking.getOpenTicketId());
                    homePresenter.closeOpenTicket(paramsCloseTicket);
                    confirmCloseTicketDialog.dismiss();
                });

                Button buttonCancel = confirmCloseTicketDialog.findViewById(R.id.button_cancel);
                buttonCancel.setOnClickListener(v1 -> confirmCloseTicketDialog.dismiss());
                break;
            case R.id.textView_openTicket:
                // The reasons come back through showTicketingReasons.
                homePresenter.getTicketingReasons();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses every dialog that may still be showing, so none outlives the view's window.
        // The washing stopwatch and the countdown stop with the view.
        if (myDialog != null)
            myDialog.hideDialog();
        if (dialogPermissions != null)
            dialogPermissions.dismiss();
        if (dialogCaptureImages != null)
            dialogCaptureImages.dismiss();
        if (dialogReport != null)
            dialogReport.dismiss();
        if (mustUpdateDialog != null)
            mustUpdateDialog.dismiss();
        if (ticketingReasonsDialog != null)
            ticketingReasonsDialog.dismiss();
        if (confirmCloseTicketDialog != null)
            confirmCloseTicketDialog.dismiss();
        if (stopwatch != null && stopwatch.isRunning())
            stopwatch.stop();
        // Nulling the field lets runCountDownTimer create a new countdown when the view is created
        // again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showNoInternet() {
        binding.slide.resetSlider();
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {
        Toast.makeText(activity, getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
        User.logOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * The refresh spinner is hidden at once, before the reload finishes.
     */
    @Override
    public void onRefresh() {
        if (binding.swiperefresh.isRefreshing())
            binding.swiperefresh.setRefreshing(false);
        homePresenter.getUpcomingBooking();
    }

    @Override
    public void showMustUpdate() {
        // Each call builds a new update dialog. Its button tries the market: scheme first and
        // falls back to the store web page when no app handles it.
        mustUpdateDialog = myDialog.getDialogInstance(R.layout._dialog_must_update, Gravity.CENTER, false);
        mustUpdateDialog.show();

        Button buttonUpdate = mustUpdateDialog.findViewById(R.id.button_updateApp);
        buttonUpdate.setOnClickListener(view -> {
            String appPackageName = activity.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    /**
     * The slider is reset first, so a denied or interrupted request never leaves it at the end.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        binding.slide.resetSlider();
        // Code 74 requires every requested permission. An empty result array, as when the request
        // is interrupted, returns without showing anything.
        if (requestCode == 74) {
            if (grantResults.length <= 0) return;
            boolean permissionsGranted = true;
            for (int g : grantResults) {
                if (g != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }
            if (permissionsGranted) doBookingCycle();
            else showNeedPermissionsSetting();
        } else if (requestCode == 73 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startTrackingService();
            else showNeedPermissionsSetting();
        }
    }

    /**
     * The locale is stored before the host is notified, so the host reads the new value when it
     * reapplies resources.
     */
    @Override
    public void applyNewLocale(String locale) {
        User.setLocale(locale);
        onLanguageChanged.onLanguageChanged(locale);
    }

    @Override
    public void showTicketingReasons(List<TicketReason> ticketReasons) {
        ticketingReasonsDialog = myDialog.getDialogInstance(R.layout._dialog_ticket_reasons, Gravity.BOTTOM, true);
        ticketingReasonsDialog.show();

        // A one-element array so the adapter callback can write the selection. The -1 start and
        // the "> 0" test on submit mean only positive reason ids can be sent.
        final int[] selectedReasonId = {-1};

        RecyclerView recyclerView = ticketingReasonsDialog.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new TicketReasonsAdapter(activity, ticketReasons,
                item -> selectedReasonId[0] = ((TicketReason) item.getValue()).getId()));

        Button buttonSubmit = ticketingReasonsDialog.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(v -> {
            if (selectedReasonId[0] > 0) {
                Map<String, Object> params = new HashMap<>();
                params.put("booking_id", bookingId);
                params.put("reason_id", selectedReasonId[0]);
                homePresenter.createTicket(params);
            } else showErrorMessage(getString(R.string.select_ticket_reason));
        });
    }

    /**
     * Reloading the booking refreshes the ticket controls from the new ticket status.
     */
    @Override
    public void ticketSubmittedSuccess() {
        if (ticketingReasonsDialog != null)
            ticketingReasonsDialog.dismiss();
        homePresenter.getUpcomingBooking();
    }

    /**
     * All four permissions must already be granted to proceed at once; otherwise the code-74
     * result resumes the flow in onRequestPermissionsResult.
     */
    private void checkPermissions() {
        if (!MyPermissions.isPermissionsGranted(activity, permissions))
            MyPermissions.requestPermissionFragment(this, permissions, 74);
        else doBookingCycle();
    }

    /**
     * From API 26 a service started this way must be a foreground service, so
     * startForegroundService is used there.
     */
    private void startTrackingService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(new Intent(activity, TrackingService.class));
        } else {
            activity.startService(new Intent(activity, TrackingService.class));
        }
    }

    private void showNeedPermissionsSetting() {
        // Offers the system app-details screen so the user can grant permissions that were
        // refused.
        dialogPermissions = myDialog.getDialogInstance(R.layout._dialog_no_perissions, Gravity.CENTER, true);
        dialogPermissions.show();

        Button buttonSettings = dialogPermissions.findViewById(R.id.button_setting);
        buttonSettings.setOnClickListener(view -> {
            Intent intentSetting = new Intent();
            intentSetting.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intentSetting.setData(uri);
            activity.startActivityForResult(intentSetting, 5);
            dialogPermissions.dismiss();
        });
    }

    /**
     * Picks the next step from the current status: location check, photo round, or a direct
     * advance.
     */
    private void doBookingCycle() {
        switch (currentBooking.getStatus()) {
            case "on_way":
                // On the way, the first non-null location stops updates and is measured against
                // the client position in metres. For example, 150 m against a range of 200
                // advances the booking, while 250 m shows the "not at the client" error.
                MyLocationManager locationManager = new MyLocationManager();
                locationManager.getRecentLocation(activity, result -> {
                    Location location = result.getValue();
                    if (location != null) {
                        locationManager.stopLocationUpdates();
                        final float[] results = new float[1];
                        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                                currentBooking.getClientLatitude(), currentBooking.getClientLongitude(),
                                results);
                        if (results[0] <= User.getRangeDistance()) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("booking_id", String.valueOf(currentBooking.getId()));
                            homePresenter.bookingCycle(params);
                        } else showErrorMessage(getResources().getString(R.string.not_at_the_client));
                    } else showErrorMessage(getResources().getString(R.string.can_not_get_location));
                });

                break;
            // Arrival starts the "before" photo round and starting the wash starts the "after"
            // round. Clearing the list keeps one round's photos out of the other.
            case "reached":
                beforeAfter = 0;
                imagesUriList.clear();
                if (myDialog != null)
                    captureBookingPictures();
                break;
            case "start_wash": {
                beforeAfter = 1;
                imagesUriList.clear();
                if (myDialog != null)
                    captureBookingPictures();
                break;
            }
            // Every other status is advanced directly by the server.
            default: {
                Map<String, Object> params = new HashMap<>();
                params.put("booking_id", String.valueOf(currentBooking.getId()));
                homePresenter.bookingCycle(params);
            }
        }
    }

    private void saveBikerData(Biker biker) {
        User.setRating(String.valueOf(biker.getRating()));
        User.setCountryId(biker.getCountryId());
        User.setGender(biker.getGender());
        User.setMobile(biker.getMobile());
        User.setFirstName(biker.getFirstName());
        User.setLastName(biker.getLastName());
        User.setProfileImage(biker.getProfileImage());
    }

    /**
     * Builds a fresh dialog and a fresh adapter each call, both wrapping the shared imagesUriList.
     * capturedImagesAdapter always refers to the newest one.
     */
    private void captureBookingPictures() {
        dialogCaptureImages = myDialog.getDialogInstance(R.layout._dialog_capture_vehicle, Gravity.CENTER, false);
        dialogCaptureImages.show();

        TextView textViewTitle = dialogCaptureImages.findViewById(R.id.textView_title);

        ImageView imageViewCapture = dialogCaptureImages.findViewById(R.id.imageView_capture);
        imageViewCapture.setOnClickListener(v -> {
            binding.slide.resetSlider();
            dialogCaptureImages.dismiss();
            // The dialog is dismissed before the camera opens; onActivityResult with code 2
            // rebuilds it.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, 2);
        });

        RecyclerView recyclerViewImages = dialogCaptureImages.findViewById(R.id.recyclerView_images);
        recyclerViewImages.setHasFixedSize(true);
        recyclerViewImages.setAdapter(capturedImagesAdapter = new CapturedImagesAdapter(imagesUriList));

        switch (beforeAfter) {
            case 0:
                textViewTitle.setText(getResources().getString(R.string.capture_before));
                break;
            case 1:
                textViewTitle.setText(getResources().getString(R.string.capture_after));
                break;
        }

        Button buttonSend = dialogCaptureImages.findViewById(R.id.button_send);
        // Each image is resolved to a file, compressed and added as part "images[i]" under its
        // original file name. A slot whose file can't be read or compressed stays null. An
        // exception shows its message, and the loop carries on with the next image.
        buttonSend.setOnClickListener(v -> {
            List<Uri> list = capturedImagesAdapter.getList();
            if (list.size() > 0) {
                // Uses the live booking id, falling back to the stored bookingId string when
                // currentBooking is null.
                RequestBody bookingIdBody = RequestBody.create(MultipartBody.FORM, currentBooking == null ?
                        bookingId : String.valueOf(currentBooking.getId()));
                RequestBody beforeAfterBody = RequestBody.create(MultipartBody.FORM, String.valueOf(beforeAfter));
                MultipartBody.Part[] images = new MultipartBody.Part[capturedImagesAdapter.getItemCount()];
                for (int i = 0; i < capturedImagesAdapter.getItemCount(); i++) {
                    try {
                        File file = MyFile.getFile(activity, list.get(i));
                        if (file != null) {
                            File compressedImage = new Compressor(activity).compressToFile(file);
                            if (compressedImage != null && StringExpression.isTextValid(compressedImage.getName())) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), compressedImage);
                                images[i] = MultipartBody.Part.createFormData("images[" + i + "]",
                                        file.getName(),
                                        requestBody);
                            }
                        }
                    } catch (Exception e) {
                        showErrorMessage(e.getMessage());
                    }
                }
                homePresenter.uploadBookingImages(images, bookingIdBody, beforeAfterBody);
            } else showErrorMessage(getResources().getString(R.string.capture_vehicle_image));
        });

        Button buttonCancel = dialogCaptureImages.findViewById(R.id.button_cancel);
        // Cancelling also resets the slider so the driver can slide again.
        buttonCancel.setOnClickListener(v -> {
            dialogCaptureImages.dismiss();
            binding.slide.resetSlider();
        });
    }

    /**
     * Greys out and disables the slider; showNoWashingReport restores the active look.
     */
    private void setSliderReport() {
        binding.slide.setEnabled(false);
        binding.slide.setOuterColor(activity.getResources().getColor(R.color.outer_color));
        binding.slide.setInnerColor(activity.getResources().getColor(R.color.inner_color));
        binding.slide.setIconColor(activity.getResources().getColor(R.color.white));
    }

    /**
     * Only one countdown exists at a time. It ticks every second and enables calling once two
     * hours or less remain. A booking three hours out enables calling after the first hour. A
     * booking time already past gives a non-positive duration, so the timer finishes at once.
     */
    private void runCountDownTimer(Date date) {
        if (countDownTimer == null) {
            long timer = date.getTime() - System.currentTimeMillis();
            countDownTimer = new CountDownTimer(timer, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished <= 7200000L)
                        activeCall();
                    binding.textViewTimer.setText(MyDate.millisecondsToCountDownString(millisUntilFinished));
                }

                // At the end the display shows zero rather than the last tick's value.
                public void onFinish() {
                    cancel();
                    binding.textViewTimer.setText("00:00:00");
                }
            }.start();
        }
    }

    /**
     * Glide failures, such as loading into a destroyed activity, are ignored. The call flag and
     * text colours are still set afterwards.
     */
    private void activeCall() {
        try {
            Glide.with(activity).load(R.drawable.call_active).into(binding.imageViewCall);
            Glide.with(activity).load(R.drawable.chat_selected).into(binding.imageViewChat);
        } catch (Exception ignored) {
        }
        isCall = true;
        binding.imageViewCall.setEnabled(true);
        binding.textViewCall.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        binding.imageViewChat.setEnabled(true);
        binding.textViewChat.setTextColor(activity.getResources().getColor(R.color.colorAccent));
    }
}
