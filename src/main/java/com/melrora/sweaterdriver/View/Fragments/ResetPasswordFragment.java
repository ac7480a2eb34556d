/*
 * Lets a user set a new password. The confirm button checks the password format, then checks that
 * both fields match, and only then passes a map of account, OTP and phone values to
 * ResetPasswordPresenter. The host Activity is kept from onAttach, the binding is inflated in
 * onCreateView, and the dialog helper and presenter are built in onViewCreated, so the dialog and
 * presenter callbacks rely on that order. Two toggle buttons switch the password fields between
 * masked and plain text, and goToHomePage swaps in the reset token before moving to the home
 * screen.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.ResetPasswordContract;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.ResetPasswordPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.databinding.FragmentResetPasswordBinding;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordFragment extends Fragment implements ResetPasswordContract.View, CompoundButton.OnCheckedChangeListener, BaseView, View.OnClickListener {

    private FragmentResetPasswordBinding binding;
    private Activity activity;
    private MyDialog myDialog;
    private ResetPasswordPresenter presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; the stored reference feeds MyDialog and each
        // navigation lookup by navHostFragment.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentResetPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myDialog = new MyDialog(activity);

        // Only an exact "ar" match turns the back arrow 180 degrees so it points the other way in
        // the Arabic layout; any other locale leaves it as drawn.
        if (User.getLocale().equals("ar")) {
            binding.imageViewBack.setRotation(180);
        }


        presenter = new ResetPasswordPresenter(this, this);

        // One listener of each kind serves both toggles and both buttons, and the callbacks below
        // tell them apart by view ID.
        binding.toggleButtonShowPassword.setOnCheckedChangeListener(this);
        binding.toggleButtonShowConfirmPassword.setOnCheckedChangeListener(this);
        binding.imageViewBack.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);

    }

    @Override
    public void showLoadingDialog(String message) {
        // MyDialog.showLoadingDialog takes no text here, so the message argument does not reach
        // the screen.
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
    public void goToHomePage() {
        // The token held for the reset flow is copied into the current token first, so it is in
        // place before the home destination is navigated to.
        User.setToken(User.getResetPasswordToken());
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_resetPasswordFragment_to_homeFragment);
    }

    @Override
    public void logout() {

    }

    @Override
    public void onDestroyView() {
        // myDialog is first set in onViewCreated, hence the null check; hiding it here stops a
        // dialog from staying on screen after the view is gone.
        if (myDialog != null)
            myDialog.hideDialog();
        super.onDestroyView();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each branch targets one field: when checked it shows the characters through
        // HideReturnsTransformationMethod, and when unchecked it masks them again with
        // PasswordTransformationMethod.
        switch (buttonView.getId()) {
            case R.id.toggleButton_showPassword:
                if (isChecked)
                    binding.phoneTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                else
                    binding.phoneTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case R.id.toggleButton_showConfirmPassword:
                if (isChecked)
                    binding.phoneTextConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                else
                    binding.phoneTextConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }

    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                Navigation.findNavController(activity, R.id.navHostFragment).navigateUp();
                break;
            case R.id.button_confirm:
                String confirmPassword = binding.phoneTextConfirmPassword.getText().toString();
                String password = binding.phoneTextPassword.getText().toString();

                // Format is tested before matching, so the mismatch message appears only for a
                // password that StringExpression accepts; a rejected password reports
                // password_not_valid even when the confirmation also differs.
                if (!StringExpression.isPasswordValid(password)) {
                    showErrorMessage(getResources().getString(R.string.password_not_valid));
                } else if (!password.equals(confirmPassword)) {
                    showErrorMessage(getResources().getString(R.string.passwords_not_match));
                } else {
                    Map<String, String> body = new HashMap<>();
                    body.put("mobile", User.getMobile());
                    body.put("password", password);
                    body.put("password_confirmation", confirmPassword);
                    // Stored values fall back to "0": with no saved phone_to_otp and a country
                    // code of 966, full_mobile becomes "9660", and a missing OTP is sent as "0".
                    body.put("mobile_otp", MySharedPreferences.getStringValue("otp", "0"));
                    body.put("country_id", String.valueOf(User.getCountryId()));
                    body.put("country_code", User.getCountryCode());
                    body.put("full_mobile", User.getCountryCode() + MySharedPreferences.getStringValue("phone_to_otp", "0"));
                    // Reached only when both checks pass; every value in the map is a String, with
                    // the country ID turned to text by String.valueOf.
                    presenter.resetPassword(body);
                }
                break;
        }

    }
}
