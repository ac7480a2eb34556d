/*
 * Collects an OTP for the phone number stored under "phone_to_otp" and verifies it through the
 * presenter. A successful verification moves on to the reset-password screen. The code is
 * submitted automatically when the OTP view reports it complete, or by the verify button. A
 * one-minute countdown keeps the resend link disabled. It starts when the view is created and
 * again after each successful resend.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.mukesh.OnOtpCompletionListener;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.OtpContract;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.OtpPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDate;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.databinding.FragmentOtpBinding;

import java.util.HashMap;
import java.util.Map;

public class OtpFragment extends Fragment implements OtpContract.View, BaseView, View.OnClickListener {
    private FragmentOtpBinding binding;
    private OtpPresenter presenter;
    private MyDialog myDialog;
    private Activity activity;
    private CountDownTimer countDownTimer;
    /**
     * Last completed code from the OTP view; the verify button resubmits this value.
     */
    private String otpValue;

    public OtpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroyView() {
        if (myDialog != null)
            myDialog.hideDialog();
        // Cancels the countdown so its callbacks stop touching the binding once the view is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOtpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDialog = new MyDialog(activity);
        if (User.getLocale().equals("ar"))
            binding.imageViewBack.setRotation(180);
        presenter = new OtpPresenter(this, this);
        runCountDownTimer();
        binding.otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
                otpValue = otp;
                verifyOtp(otpValue);
            }
        });
        binding.imageViewBack.setOnClickListener(this);
        binding.buttonVerifyNow.setOnClickListener(this);
        binding.textViewResendOTP.setOnClickListener(this);
    }

    private void verifyOtp(String otp) {
        // Clears the input before checking, so the user has to type the code again whether or not
        // it passes.
        binding.otpView.setText("");
        if (StringExpression.isTextValid(otp)) {
            Map<String, String> params = new HashMap<>();
            // The mobile is sent with a leading "0", while full_mobile joins the country code to
            // the stored number without that zero.
            params.put("mobile", "0" + MySharedPreferences.getStringValue("phone_to_otp", "0"));
            params.put("mobile_otp", otp);
            params.put("country_id", String.valueOf(User.getCountryId()));
            params.put("country_code", User.getCountryCode());
            params.put("full_mobile", User.getCountryCode() + MySharedPreferences.getStringValue("phone_to_otp", "0"));
            presenter.verifyOTP(params);
        } else {
            showErrorMessage(getResources().getString(R.string.otp_not_valid));
        }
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
    public void goToResetPage() {
        // Stores the verified code for the reset-password screen before navigating there.
        MySharedPreferences.saveStringValue("otp", otpValue);
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_otpFragment_to_resetPasswordFragment);
    }

    @Override
    public void runCountDownTimer() {
        // Runs for 60,000 ms and ticks once every 1,000 ms.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the resend link disabled and shows the remaining time while the countdown
                // runs.
                binding.textViewResendOTP.setEnabled(false);
                binding.textViewResendOTP.setText(MyDate.millisecondsToCountDownString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Re-enables the resend link and restores its label once the minute is up.
                binding.textViewResendOTP.setEnabled(true);
                binding.textViewResendOTP.setText(getResources().getString(R.string.resend_otp));
                cancel();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void resentOtpSuccess() {
        // A successful resend starts a fresh one-minute lock on the resend link.
        runCountDownTimer();
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_verifyNow:
                verifyOtp(otpValue);
                break;
            case R.id.textView_resendOTP:
                // Same phone parameters as verification, without mobile_otp.
                Map<String, String> params = new HashMap<>();
                params.put("mobile", "0" + MySharedPreferences.getStringValue("phone_to_otp", "0"));
                params.put("country_code", User.getCountryCode());
                params.put("country_id", String.valueOf(User.getCountryId()));
                params.put("full_mobile", User.getCountryCode() + MySharedPreferences.getStringValue("phone_to_otp", "0"));
                presenter.resendOTP(params);
                break;
            case R.id.imageView_back:
                // Back here pops the back stack, unlike the notifications screen, which navigates
                // home.
                Navigation.findNavController(activity, R.id.navHostFragment).navigateUp();
                break;
        }
    }
}
