/*
 * Runs the sign-in screen: the user picks a country, types a phone number and a password, and the
 * presenter is asked to log in. onViewCreated creates the dialog helper and the presenter, starts
 * loading countries and wires up the click and toggle listeners; the presenter replies through the
 * contract methods here. The chosen country is kept in static User fields, set by showCountries
 * and replaced by countryChanged, and loginUser reads the id when it builds the request. The
 * picker dialog is kept in a field so that a pick or onDestroyView can close it, and the
 * forgot-password link opens the reset screen.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Adapters.CountriesAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.LoginContract;
import com.melrora.sweaterdriver.Model.API.Countries.Country;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.LoginPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.CountryChangedCallback;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.databinding.FragmentLoginBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginFragment extends Fragment implements LoginContract.View,
        CompoundButton.OnCheckedChangeListener, CountryChangedCallback, BaseView,
        View.OnClickListener {
    // Binding
    private FragmentLoginBinding binding;

    // Class instances
    private MyDialog myDialog;

    // Vars
    private LoginPresenter loginPresenter;
    private Activity activity;
    /**
     * Latest country picker; null until it first opens and replaced on each open, so
     * countryChanged and onDestroyView dismiss the one shown.
     */
    private Dialog dialogCountries;
    /**
     * Null until the presenter delivers countries; onClick checks for null to choose between
     * opening the picker and loading again.
     */
    private List<Country> countries;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; any other Context fails this cast.
        activity = (Activity) context;
    }

    // Life Cycle Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the presenter and before loadCountries, because the view methods the
        // presenter may call back use myDialog.
        myDialog = new MyDialog(activity);
        loginPresenter = new LoginPresenter(this, this);
        loginPresenter.loadCountries();

        binding.toggleButtonShowPassword.setOnCheckedChangeListener(this);
        binding.buttonSignIn.setOnClickListener(this);
        binding.textViewForgotPassword.setOnClickListener(this);
        binding.layoutMobile.imageViewKsa.setOnClickListener(this);
        binding.layoutMobile.imageViewDropDown.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Closes any open dialogs before the super call so none stays up after the view is gone.
        if (myDialog != null)
            myDialog.hideDialog();

        if (dialogCountries != null)
            dialogCountries.dismiss();

        super.onDestroyView();
    }

    // Interface => View Methods
    @Override
    public void showLoadingDialog(String message) {
        // The message argument is not shown; the helper's own loading dialog is used.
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
        // navigate throws IllegalArgumentException when the action cannot be reached from the
        // current destination, for example on a second call after the login screen has been left.
        // That case is ignored so the app does not crash.
        try {
            Navigation.findNavController(activity, R.id.navHostFragment)
                    .navigate(R.id.action_loginFragment_to_homeFragment);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public void showNotVerified() {
        // Reuses the error dialog with a fixed localized string for an account that is not
        // verified.
        showErrorMessage(getResources().getString(R.string.account_not_verified));
    }

    @Override
    public void showCountries(List<Country> countries) {
        this.countries = countries;
        // An empty list keeps countries non-null, so the picker opens with no rows, and the User
        // country values stay as they were. Otherwise the first country becomes the default.
        if(countries.size()>0) {
            User.setCountryId(countries.get(0).getId());
            User.setCountryCode(countries.get(0).getCode());
            User.setCountryImage(countries.get(0).getFlag());
        }
    }

    @Override
    public void logout() {

    }

    /**
     * Checks the phone first, then the password, and shows only the first failure. For phone N and
     * password P the request holds mobile "0N", password P and the stored country_id as text; no
     * country code is sent.
     */
    private void loginUser(String phone, String pin) {
        if (!StringExpression.isPhoneNumberValid(phone))
            showErrorMessage(getResources().getString(R.string.mobile_not_valid));
        else if (!StringExpression.isPasswordValid(pin))
            showErrorMessage(getResources().getString(R.string.password_not_valid));
        else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", "0" + phone);
            map.put("password", pin);
            map.put("country_id", String.valueOf(User.getCountryId()));
            loginPresenter.loginWithPhoneAndPIN(map);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_signIn:
                // The phone is read from the shared mobile layout and the password from this
                // screen's own field.
                String phone = binding.layoutMobile.phoneTextPhone.getText().toString();
                String password = binding.phoneTextPassword.getText().toString();

                loginUser(phone, password);
                break;
            case R.id.imageView_dropDown:
            case R.id.imageView_ksa:
                // Null means the list has not arrived, so the click asks the presenter to load
                // again instead of opening the picker.
                if(countries!=null){
                    // A new bottom-anchored dialog is built on each open and stored in the field.
                    dialogCountries = myDialog.getDialogInstance(R.layout._dialog_countries,
                            Gravity.BOTTOM, true);

                    dialogCountries.show();

                    RecyclerView rvCountries = dialogCountries.findViewById(R.id.recyclerView_countries);
                    // This fragment is passed as the adapter's CountryChangedCallback, which is
                    // how a tapped row reaches countryChanged.
                    rvCountries.setAdapter(new CountriesAdapter(countries, this));

                    ImageView imvClose = dialogCountries.findViewById(R.id.imageView_close);
                    imvClose.setOnClickListener(v1 -> dialogCountries.dismiss());
                } else {
                    loginPresenter.loadCountries();
                }
                break;
            case R.id.textView_forgotPassword:
                // The forgot-password link moves to the reset screen through the nav graph action.
                Navigation.findNavController(
                        activity,
                        R.id.navHostFragment
                ).navigate(R.id.action_loginFragment_to_forgotPasswordFragment);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text and unchecked masks it again; only the display
        // changes, and the typed text is kept.
        if (isChecked) // show password
            binding.phoneTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else // hide password
            binding.phoneTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void countryChanged(Country country) {
        // Closes the picker the pick came from; the null check covers a call made before any
        // picker was opened.
        if (dialogCountries != null)
            dialogCountries.dismiss();

        // Shows the chosen flag, then the code followed by " (0)", so code C reads "C (0)",
        // matching the 0 that loginUser puts before the number.
        Glide.with(this)
                .load(country.getFlag())
                .into(binding.layoutMobile.imageViewKsa);

        // Loading country code on layout
        binding.layoutMobile.textViewKsa.setText(
                String.format(
                        "%s (0)",
                        country.getCode()
                )
        );

        // save country code and country id
        User.setCountryCode(country.getCode());
        // Only the code and id are saved here; loginUser sends the id.
        User.setCountryId(country.getId());
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }
}
