/*
 * Shows the payment summary for one finished booking and lets the driver collect the payment,
 * report a payment issue, end the visit or rate the client. onCreateView fills the screen from the
 * "booking" and "hasPaymentReport" arguments, and onViewCreated creates the three presenters and
 * wires the click handlers. Collect and end-visit requests go through CollectPaymentPresenter,
 * which answers through collectPaymentSuccess or visitEnded; both answers open the rating dialog.
 * Closing that dialog navigates up and leaves the screen. Reporting goes through ReportPresenter:
 * the reason list comes back in showReport, and reportSuccess switches the screen into its "report
 * exists" state, where the report controls open the support dialog instead.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hedgehog.ratingbar.RatingBar;
import com.melrora.sweaterdriver.Adapters.ReportReasonsAdapter;
import com.melrora.sweaterdriver.Adapters.ServicesAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Base.RateClientContract;
import com.melrora.sweaterdriver.Base.RateClientPresenter;
import com.melrora.sweaterdriver.Base.ReportContract;
import com.melrora.sweaterdriver.Base.ReportPresenter;
import com.melrora.sweaterdriver.Contracts.CollectPaymentContract;
import com.melrora.sweaterdriver.Firebase.Models.BikerBooking;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.Bookings;
import com.melrora.sweaterdriver.Model.API.ReportReasons.BookingReportReason;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.CollectPaymentPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.FragmentCollectPaymentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CollectPaymentFragment extends Fragment implements CollectPaymentContract.View, BaseView, RateClientContract.View, ReportContract.View, View.OnClickListener {
    private Activity activity;
    private FragmentCollectPaymentBinding binding;
    private MyDialog myDialog;
    private CollectPaymentPresenter presenter;
    private RateClientPresenter rateClientPresenter;
    private ReportPresenter reportPresenter;
    /**
     * Read once from the arguments in onCreateView. The rating dialog and the other-amount check
     * read it later, so both expect the arguments to have carried a booking.
     */
    private Bookings booking;
    /**
     * Sent as "booking_id" with every request; it stays 0 when the arguments have no booking.
     */
    private int bookingId;
    /**
     * Set by the reason list's selection callback. Submitting a report is refused while it is
     * still null.
     */
    private BookingReportReason reportReason = null;
    /**
     * Star count chosen in the rating dialog, after rounding; 0 means no star has been picked, and
     * submitting is refused in that case.
     */
    private int rating = 0;
    private Dialog dialogRating;
    private Dialog dialogReport;
    private Dialog dialogSupport;
    private Dialog dialogAnotherAmount;
    /**
     * Decides what the report icon and text do: false opens the reason list, true opens the
     * support dialog. It starts from the arguments and becomes true after a successful report.
     */
    private boolean hasPaymentReport = false;

    public CollectPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is kept for dialogs, drawables, navigation and intents in the
        // callbacks below.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectPaymentBinding.inflate(inflater, container, false);

        /*If user press back button disable it*/
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        Bundle bundle = getArguments();
        if (bundle != null) {
            hasPaymentReport = bundle.getBoolean("hasPaymentReport");
            booking = bundle.getParcelable("booking");
            if (booking != null) {
                bookingId = booking.getId();

                // The amounts arrive as already formatted strings and are shown exactly as
                // received. Other code splits them on a space and parses the first part as the
                // number.
                binding.textViewTotalPrice.setText(booking.getUnpaidTotal());
                binding.textViewSubTotal.setText(booking.getSubTotal());
                binding.textViewTotalPriceBottom.setText(booking.getTotalAfterDiscountWithDueAmount());
                binding.buttonCollectPayment.setText(String.format("%s %s", getResources().getString(R.string.collect_sar), booking.getUnpaidTotal()));
                // For cash or span (types 1 and 2), the other-amount button is shown and the
                // collect button gets the collect-payment background. For any other type the
                // button is hidden, and the background is decided further down.
                if (booking.getPaymentType() == 1 || booking.getPaymentType() == 2) {
                    binding.buttonAnotherAmount.setVisibility(View.VISIBLE);
                    binding.buttonCollectPayment.setBackground(activity.getDrawable(R.drawable._background_collect_payment));
                } else {
                    binding.buttonAnotherAmount.setVisibility(View.GONE);
                }
                binding.textViewIncluding1.setText(getResources().getString(R.string.including_vat, booking.getVat()));
                binding.textViewIncluding2.setText(getResources().getString(R.string.including_vat, booking.getVat()));
                // A positive discount shows the promotion group, with the subtotal struck through
                // and the discounted total next to it.
                if (booking.getDiscount() > 0) {
                    binding.groupPromotion.setVisibility(View.VISIBLE);
                    binding.textViewBeforePromotion.setPaintFlags(binding.textViewBeforePromotion.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.textViewBeforePromotion.setText(booking.getSubTotal());
                    binding.textViewAfterPromotion.setText(booking.getTotalAfterDiscount());
                    // "amount" shows the discount followed by the currency string, while any other
                    // type shows it followed by a percent sign; a discount of 10 gives "(10…)"
                    // with the currency or "(10%)". The doubled %% in the second format produces
                    // the literal percent sign.
                    if (booking.getDiscountType().equals("amount")) {
                        binding.textViewPromotion.setText(String.format("%s (%s%s)", getResources().getString(R.string.promotion), booking.getDiscount(), getResources().getString(R.string.sar)));
                    } else {
                        binding.textViewPromotion.setText(String.format("%s (%s%%)", getResources().getString(R.string.promotion), booking.getDiscount()));
                    }
                } else {
                    binding.groupPromotion.setVisibility(View.GONE);
                }
                binding.textViewWalletPaidAmount.setText(booking.getAmountWalletDiscount());
                binding.textViewPaymentMethodPaidAmount.setText(booking.getPaidAmount());
                binding.textViewUnpaidAmount.setText(booking.getUnpaidTotal());
                // Both the top and the bottom payment-method icon and label are set together. A
                // payment type outside 1 to 5 leaves the layout's defaults in place.
                switch (booking.getPaymentType()) {
                    case 5:/*Apple Pay*/
                        Glide.with(this).load(R.drawable.apple_pay).into(binding.imageViewPaymentMethod);
                        Glide.with(this).load(R.drawable.apple_pay).into(binding.imageViewPaymentMethodBottom);
                        binding.textViewPaymentMethod.setText(getResources().getString(R.string.apple_pay));
                        binding.textViewPaymentMethodPaid.setText(getResources().getString(R.string.apple_pay));
                        break;
                    case 4:/*Mada*/
                        Glide.with(this).load(R.drawable.mada).into(binding.imageViewPaymentMethod);
                        Glide.with(this).load(R.drawable.mada).into(binding.imageViewPaymentMethodBottom);
                        binding.textViewPaymentMethod.setText(getResources().getString(R.string.mada));
                        binding.textViewPaymentMethodPaid.setText(getResources().getString(R.string.mada));
                        break;
                    case 1:/*Cash*/
                        Glide.with(this).load(R.drawable.cash_icon).into(binding.imageViewPaymentMethod);
                        Glide.with(this).load(R.drawable.cash_icon).into(binding.imageViewPaymentMethodBottom);
                        binding.textViewPaymentMethod.setText(getResources().getString(R.string.cash_payment));
                        binding.textViewPaymentMethodPaid.setText(getResources().getString(R.string.cash_payment));
                        break;
                    case 2:/*Span*/
                        Glide.with(this).load(R.drawable.span_icon).into(binding.imageViewPaymentMethod);
                        Glide.with(this).load(R.drawable.span_icon).into(binding.imageViewPaymentMethodBottom);
                        binding.textViewPaymentMethod.setText(getResources().getString(R.string.span_payment));
                        binding.textViewPaymentMethodPaid.setText(getResources().getString(R.string.span_payment));
                        break;
                    case 3:/*Online Payment*/
                        Glide.with(this).load(R.drawable.credit_card_icon).into(binding.imageViewPaymentMethod);
                        Glide.with(this).load(R.drawable.credit_card_icon).into(binding.imageViewPaymentMethodBottom);
                        binding.textViewPaymentMethod.setText(getResources().getString(R.string.online_payment));
                        binding.textViewPaymentMethodPaid.setText(getResources().getString(R.string.online_payment));
                        break;
                }
                try {
                    // Compares the leading numbers of the wallet amount and the total. A wallet of
                    // "50 …" against a total of "45 …" gives 50 >= 45, so only the top payment
                    // method shows as wallet-paid. If either number cannot be parsed, the
                    // exception is swallowed and the display set by the switch stays.
                    if (booking.getUseWallet() && Float.parseFloat(booking.getAmountWalletDiscount().split(" ")[0]) >= Float.parseFloat(booking.getTotalAfterDiscountWithDueAmount().split(" ")[0])) {
                        Glide.with(this).load(R.drawable.wallet_icon_gray).into(binding.imageViewPaymentMethod);
                        binding.textViewPaymentMethod.setText(getResources().getString(R.string.wallet_paid));
                    }
                } catch (NumberFormatException e) {
                }
                binding.recyclerViewServices.setHasFixedSize(true);
                binding.recyclerViewServices.setAdapter(new ServicesAdapter(booking.getServices()));

                // Without a report, the report control offers "report payment issue" and the
                // end-visit link stays hidden. In that state only non-cash, non-span types get the
                // orange circle background. With a report and a non-cash, non-span type, the
                // collect button keeps the layout's background.
                if (hasPaymentReport) {
                    showHasPaymentReport();
                } else {
                    Glide.with(this).load(R.drawable.report_icon2).into(binding.imageViewReport);
                    if (booking.getPaymentType() != 1 && booking.getPaymentType() != 2) {/*Not Cash or Span*/
                        binding.buttonCollectPayment.setBackground(activity.getDrawable(R.drawable._circle_orange_background));
                    }
                    binding.textViewEndVisit.setVisibility(View.GONE);
                    binding.textViewReport.setText(getResources().getString(R.string.report_payment_issue));
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenters and the dialog helper are created before the click listeners are set,
        // because every handler uses them.
        presenter = new CollectPaymentPresenter(this, this);
        rateClientPresenter = new RateClientPresenter(this, this);
        reportPresenter = new ReportPresenter(this, this);
        myDialog = new MyDialog(activity);
        binding.buttonCollectPayment.setOnClickListener(this);
        binding.textViewEndVisit.setOnClickListener(this);
        binding.textViewReport.setOnClickListener(this);
        binding.imageViewReport.setOnClickListener(this);
        binding.buttonAnotherAmount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_collect_payment:
                Map<String, Object> bookingCycleParams = new HashMap<>();
                bookingCycleParams.put("booking_id", String.valueOf(bookingId));
                // The plain collect sends only the booking id. The other-amount dialog calls the
                // same method with "biker_entered_amount" added. Success returns through
                // collectPaymentSuccess.
                presenter.bookingCycle(bookingCycleParams);
                break;
            case R.id.textView_endVisit:
                Map<String, String> endVisitParams = new HashMap<>();
                endVisitParams.put("booking_id", String.valueOf(bookingId));
                // End visit is only visible once a payment report exists. A successful call
                // returns through visitEnded, which opens the rating dialog.
                presenter.endVisit(endVisitParams);
                break;
            case R.id.imageView_report:
            case R.id.textView_report:
                if (!hasPaymentReport) {
                    Map<String, String> reportReasonsParams = new HashMap<>();
                    // The reason list is requested with type "1", and the report submitted from
                    // showReport carries the same type.
                    reportReasonsParams.put("type", "1");
                    reportPresenter.getReportReasons(reportReasonsParams);
                } else {
                    // After a report has been filed, both report controls open the support dialog
                    // instead.
                    showHelp();
                }
                break;
            case R.id.button_anotherAmount:
                showAnotherAmountDialog();
                break;
        }
    }

    private void showAnotherAmountDialog() {
        // A new dialog is built on each tap. The field keeps the latest one so onDestroyView can
        // dismiss it.
        dialogAnotherAmount = myDialog.getDialogInstance(R.layout._dialog_another_amount, Gravity.BOTTOM, true);
        dialogAnotherAmount.show();
        EditText editTextAmount = dialogAnotherAmount.findViewById(R.id.editText_amount);
        Button buttonCollect = dialogAnotherAmount.findViewById(R.id.button_collect);
        buttonCollect.setOnClickListener(view -> {
            String amount = editTextAmount.getText().toString();
            // The entered amount must be at least the numeric part of the unpaid total. With an
            // unpaid total of 30, an entry of 25 is rejected and 30 or 35 is accepted. The text is
            // sent exactly as typed. Text that is not a number, such as ".", is rejected too.
            boolean valid;
            try {
                valid = StringExpression.isTextValid(amount) && Float.parseFloat(amount) >= Float.parseFloat(booking.getUnpaidTotal().split(" ")[0]);
            } catch (NumberFormatException e) {
                valid = false;
            }
            if (valid) {
                // The dialog closes before the request is sent. An invalid entry keeps it open and
                // shows an error.
                dialogAnotherAmount.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("booking_id", String.valueOf(bookingId));
                map.put("biker_entered_amount", amount);
                presenter.bookingCycle(map);
            } else {
                showErrorMessage(getResources().getString(R.string.enter_valid_amount));
            }
        });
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

    @Override
    public void collectPaymentSuccess() {
        rateClientDialog();
    }

    @Override
    public void rateSuccess() {
        // Dismissing the rating dialog fires its dismiss listener, which navigates up, so a
        // successful rating also leaves the screen.
        if (dialogRating != null) dialogRating.dismiss();
    }

    @Override
    public void showReport(List<BookingReportReason> list) {
        // Receives the reasons requested from the report controls and shows them in a bottom
        // dialog with a comment box.
        dialogReport = myDialog.getDialogInstance(R.layout._dialog_report, Gravity.BOTTOM, true);
        dialogReport.show();
        RecyclerView recyclerViewReasons = dialogReport.findViewById(R.id.recyclerView_reasons);
        recyclerViewReasons.setHasFixedSize(true);
        // Each selection replaces the stored reason. Submitting sends whichever reason was picked
        // last.
        recyclerViewReasons.setAdapter(new ReportReasonsAdapter(list, report -> reportReason = report));
        EditText editTextComment = dialogReport.findViewById(R.id.editText_comment);
        Button buttonSubmit = dialogReport.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(view -> {
            if (reportReason != null) {
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("booking_id", String.valueOf(bookingId));
                // The comment is sent as typed and may be empty; only the reason is required.
                map.put("report_reason_text", editTextComment.getText().toString());
                map.put("report_reasons_id", String.valueOf(reportReason.getId()));
                reportPresenter.report(map);
            } else {
                showErrorMessage(getResources().getString(R.string.select_report_reason));
            }
        });
    }

    @Override
    public void reportSuccess() {
        // After a successful report the dialog closes and the screen switches to the support
        // state. Any later tap on the report controls opens help instead of the reason list.
        if (dialogReport != null) dialogReport.dismiss();
        hasPaymentReport = true;
        showHasPaymentReport();
    }

    @Override
    public void visitEnded() {
        rateClientDialog();
    }

    @Override
    public void saveToFirebase(Integer id, String status, String startServiceTime) {
        // Writes a BikerBooking with the status, start time and id under the "current_booking"
        // child of the node named by the signed-in user's id, replacing whatever was there.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(String.valueOf(User.getId()));
        databaseReference.child("current_booking").setValue(new BikerBooking(status, startServiceTime, String.valueOf(id)));
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {
        // An expired token shows a toast, clears the stored user, closes this activity and starts
        // MainActivity again.
        Toast.makeText(activity, getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
        User.logOut();
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Every dialog this screen may have opened is closed here, so none stays on screen once
        // the view is gone.
        if (myDialog != null) myDialog.hideDialog();
        if (dialogRating != null) dialogRating.dismiss();
        if (dialogReport != null) dialogReport.dismiss();
        if (dialogSupport != null) dialogSupport.dismiss();
        if (dialogAnotherAmount != null) dialogAnotherAmount.dismiss();
        super.onDestroyView();
    }

    /*Show help for support*/
    private void showHelp() {
        // Each option opens the dialer with the number filled in but does not place the call. When
        // no app can handle ACTION_DIAL, the tap does nothing.
        dialogSupport = myDialog.getDialogInstance(R.layout._dialog_need_support, Gravity.CENTER, true);
        dialogSupport.show();
        dialogSupport.findViewById(R.id.view_maintenance).setOnClickListener(view -> {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + User.getMaintenanceNumber()));
            if (dialIntent.resolveActivity(activity.getPackageManager()) != null) {
                startActivity(dialIntent);
            }
        });
        dialogSupport.findViewById(R.id.view_controlTeam).setOnClickListener(view -> {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + User.getControlNumber()));
            if (dialIntent.resolveActivity(activity.getPackageManager()) != null) {
                startActivity(dialIntent);
            }
        });
    }

    /*Show client rate dialog*/
    private void rateClientDialog() {
        // The rating dialog follows both a successful collect and a successful end of visit.
        dialogRating = myDialog.getDialogInstance(R.layout._dialog_rate, Gravity.BOTTOM, false);
        dialogRating.show();
        // Every way of closing this dialog, including the close icon and a successful rating,
        // navigates up and leaves the payment screen.
        dialogRating.setOnDismissListener(dialogInterface -> Navigation.findNavController(activity, R.id.navHostFragment).navigateUp());
        ImageView imageViewClose = dialogRating.findViewById(R.id.imageView_close);
        imageViewClose.setOnClickListener(view -> {
            dialogRating.dismiss();
        });
        ImageView imageViewClient = dialogRating.findViewById(R.id.circleIamgeView_clientImage);
        // The client's image, name and rating all come from the booking passed in the arguments.
        Glide.with(this).load(booking.getUser().getProfileImage()).circleCrop().into(imageViewClient);
        TextView textViewClientName = dialogRating.findViewById(R.id.textView_clientName);
        textViewClientName.setText(String.format("%s", booking.getUser().getFirstName()));
        TextView textViewClientRating = dialogRating.findViewById(R.id.textView_clientRating);
        textViewClientRating.setText(String.valueOf(booking.getUser().getRating()));
        EditText editTextComment = dialogRating.findViewById(R.id.editText_comment);
        RatingBar ratingBar = dialogRating.findViewById(R.id.ratingBar);
        // The bar's float value is rounded to a whole star count; 3.5 becomes 4 and 0.4 becomes 0,
        // which counts as no rating.
        ratingBar.setOnRatingChangeListener(ratingCount -> rating = Math.round(ratingCount));
        TextView textViewHowJob = dialogRating.findViewById(R.id.textView_howJob);
        textViewHowJob.setText(getResources().getString(R.string.how_was_job, String.format("%s", booking.getUser().getFirstName())));
        TextView textViewDateTime = dialogRating.findViewById(R.id.textView_dateTime);
        // Joins the booking date and time, parses them with an English-locale pattern, then
        // formats them in the user's locale as day, short month and time. "yyyy-MM-dd" plus "hh:mm
        // aaa" input becomes "dd MMM, hh:mm aaa".
        textViewDateTime.setText(MyDate.convertDate("yyyy-MM-dd hh:mm aaa", "dd MMM, hh:mm aaa", booking.getBookingDatetime() + " " + booking.getTime(), Locale.ENGLISH, new Locale(User.getLocale())));
        Button buttonSubmit = dialogRating.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(view -> {
            if (rating != 0) {
                Map<String, String> map = new HashMap<>();
                map.put("booking_id", String.valueOf(bookingId));
                map.put("rating", String.valueOf(rating));
                map.put("review", editTextComment.getText().toString());
                rateClientPresenter.rateClient(map);
            } else {
                showErrorMessage(getResources().getString(R.string.select_one_star));
            }
        });
    }

    /*Show report issue exists*/
    private void showHasPaymentReport() {
        // This is the state after a report exists: the help icon replaces the report icon, the
        // end-visit link appears and the text offers support.
        Glide.with(this).load(R.drawable.help_icon).into(binding.imageViewReport);
        binding.textViewEndVisit.setVisibility(View.VISIBLE);
        binding.textViewReport.setText(getResources().getString(R.string.need_a_support));
    }
}
