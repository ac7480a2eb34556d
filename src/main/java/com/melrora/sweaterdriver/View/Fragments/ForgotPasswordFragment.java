/*
 * Runs the password-reset screen, which takes a country and a phone number and then asks the
 * presenter to send a one-time code. onViewCreated creates the dialog helper and the presenter,
 * starts loading countries and wires up the clicks; the presenter replies through the contract
 * methods here, such as showCountries, goToOTP and the message and loading methods. The chosen
 * country lives in static User fields: showCountries sets them from the first entry,
 * countryChanged overwrites them, and onClick reads them to build the request. The picker dialog
 * is kept in a field so that a pick or onDestroyView can close it.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Adapters.CountriesAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.ForgotPasswordContract;
import com.melrora.sweaterdriver.Model.API.Countries.Country;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.ForgotPasswordPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.CountryChangedCallback;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.databinding.FragmentForgotPasswordBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgotPasswordFragment extends Fragment
        implements ForgotPasswordContract.View, View.OnClickListener,
        CountryChangedCallback, BaseView {

    // Vars
    private ForgotPasswordPresenter presenter;
    private Activity activity;
    /**
     * Latest country picker. It is null until the picker first opens and is replaced by a new
     * dialog on each open.
     */
    private Dialog dialogCountries;
    /**
     * Null until the presenter delivers countries; onClick checks for null to choose between
     * opening the picker and loading again.
     */
    private List<Country> countries;

    // Binding
    private FragmentForgotPasswordBinding binding;

    // Class instances
    private MyDialog myDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; any other Context fails this cast.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // if language is Arabic rotate the back arrow
        if(User.getLocale().equals("ar"))
            binding.imageViewBack.setRotation(180);

        // Created before the presenter and before loadCountries, because the view methods the
        // presenter may call back, such as showLoadingDialog, use myDialog.
        myDialog = new MyDialog(activity);
        presenter = new ForgotPasswordPresenter(this, this);
        presenter.loadCountries();

        binding.imageViewBack.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);
        binding.layoutMobile.imageViewKsa.setOnClickListener(this);
        binding.layoutMobile.imageViewDropDown.setOnClickListener(this);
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

    /**
     * Saves the number exactly as typed, without the leading 0 that onClick adds to the request,
     * then follows the nav graph action to the code-entry screen.
     */
    @Override
    public void goToOTP() {
        // save phone in shared preferences
        MySharedPreferences.saveStringValue("phone_to_otp",
                binding.layoutMobile.phoneTextPhone.getText().toString());

        Navigation.findNavController(activity, R.id.navHostFragment)
                .navigate(R.id.action_forgotPasswordFragment_to_otpFragment);
    }

    @Override
    public void showCountries(List<Country> countries) {
        this.countries = countries;
        // An empty list still leaves countries non-null, so the picker opens with no rows, and the
        // User country values stay as they were. Otherwise the first country becomes the default.
        if(countries.size()>0) {
            User.setCountryId(countries.get(0).getId());
            User.setCountryCode(countries.get(0).getCode());
            User.setCountryImage(countries.get(0).getFlag());
        }
    }

    @Override
    public void countryChanged(Country country) {
        // Closes the picker the pick came from; the null check covers a call made before any
        // picker was opened.
        if (dialogCountries != null)
            dialogCountries.dismiss();

        // Shows the chosen flag, then the code followed by " (0)", so code C reads "C (0)",
        // matching the 0 that onClick puts before the typed number.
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
        User.setCountryId(country.getId());
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {

    }

    // Life Cycle Methods
    @Override
    public void onDestroyView() {
        // The message and loading dialog and the country picker are closed here.
        if (myDialog != null)
            myDialog.hideDialog();
        if (dialogCountries != null)
            dialogCountries.dismiss();

        // The dialogs are closed before the super call so none stays on screen after the view is
        // gone.
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imageView_dropDown:
            case R.id.imageView_ksa:
                // Null means the list has not arrived, so the click asks the presenter to load
                // again instead of opening the picker.
                if(countries!=null) {
                    // A new bottom-anchored dialog is built on each open and stored in the field,
                    // so countryChanged and onDestroyView dismiss the one currently shown.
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
                    presenter.loadCountries();
                }
                break;
            case R.id.button_next: {
                String phoneNumber = binding.layoutMobile.phoneTextPhone.getText().toString();

                // An invalid number stops here with an error message, and no request is sent.
                if(StringExpression.isPhoneNumberValid(phoneNumber)) {
                    Map<String, String> mobile = new HashMap<>();
                    // With code C and typed number N, mobile is "0N", full_mobile is "CN" without
                    // the 0, country_code is C, and country_id is the stored id as text.
                    mobile.put("mobile", "0"+phoneNumber);
                    // send phone, country code and country id
                    mobile.put("country_code", User.getCountryCode());
                    mobile.put("country_id", String.valueOf(User.getCountryId()));
                    mobile.put("full_mobile", User.getCountryCode()+phoneNumber);

                    presenter.sendOTP(mobile);
                } else
                    showErrorMessage(getResources().getString(R.string.mobile_not_valid));
                break;
            }
            case R.id.imageView_back: {
                // The back arrow pops this screen off the navigation stack.
                Navigation.findNavController(activity, R.id.navHostFragment)
                        .navigateUp();
                break;
            }
        }
    }
}
