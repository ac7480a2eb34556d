/*
 * Shows the signed-in user's name, mobile, rating and optional profile picture, read from User.
 * Below them is a fixed list of five settings rows. Each tap on a row is handed to the host
 * activity, which must implement OnLanguageChangedListener.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Adapters.SettingsAdapter;
import com.melrora.sweaterdriver.Model.Setting;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.OnLanguageChangedListener;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.databinding.FragmentProfileBinding;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {
    private FragmentProfileBinding binding;
    private Activity activity;
    private OnLanguageChangedListener onLanguageChanged;

    public ProfileFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        try {
            // The host activity has to implement the listener. Otherwise the cast fails and is
            // rethrown with a message naming the missing interface.
            onLanguageChanged = (OnLanguageChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnLanguageChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Joins the first and last name with one space, for example "Ali Hassan".
        binding.textViewName.setText(String.format("%s %s", User.getFirstName(), User.getLastName()));
        // The image is loaded only when the profile image value passes StringExpression's check,
        // so the placeholder stays otherwise. circleCrop trims the image to a circle.
        if (StringExpression.isTextValid(User.getProfileImage())) {
            Glide.with(this).load(User.getProfileImage()).circleCrop().into(binding.circleImageClientImage);
        }
        binding.textViewMobile.setText(User.getMobile());
        binding.textViewRating.setText(User.getRating());
        List<Setting> settingList = new ArrayList<>();
        // Rows get ids 1 to 5 in display order: language, transactions history, privacy policy,
        // terms and conditions, logout.
        settingList.add(new Setting(1, getResources().getString(R.string.change_language), R.drawable.change_lang_icon));
        settingList.add(new Setting(2, getResources().getString(R.string.transactions_history), R.drawable.transaction_icon_profile));
        settingList.add(new Setting(3, getResources().getString(R.string.privacy_policy), R.drawable.privacy_policy));
        settingList.add(new Setting(4, getResources().getString(R.string.terms_and_conditions), R.drawable.terms_conditions));
        settingList.add(new Setting(5, getResources().getString(R.string.logout), R.drawable.logout_icon));
        binding.recyclerViewSetting.setHasFixedSize(true);
        // Every tapped row, whatever its id, goes to the host's onLanguageChanged as
        // item.getValue().toString(), and the host decides what to do with it.
        binding.recyclerViewSetting.setAdapter(new SettingsAdapter(activity, settingList, item ->
                onLanguageChanged.onLanguageChanged(item.getValue().toString())));
    }
}
