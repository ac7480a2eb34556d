/*
 * Lists settings entries and turns a tap on each one into an action picked by its numeric id:
 * language choice, the transactions screen, the privacy policy, the terms, or logout. The adapter
 * also acts as the view for a ProfilePresenter it builds itself, so the presenter's results come
 * back through the overridden methods here, which show dialogs, log out or store a new locale. A
 * language change is reported to the owner through MyCallback, with the locale wrapped in a
 * MyGeneric. The context passed in must be an Activity, because it is cast to one for dialogs,
 * navigation and restarts.
 */
package com.melrora.sweaterdriver.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.ProfileContract;
import com.melrora.sweaterdriver.Model.Setting;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.ProfilePresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyCallback;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MyGeneric;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.databinding.ItemSettingBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> implements BaseView, ProfileContract.view {

    private List<Setting> list;

    private Context context;

    private MyCallback myCallback;

    private MyDialog myDialog;

    /**
     * Kept so showLanguageUpdated can dismiss the picker opened by changeLanguage; it stays null
     * until the picker is first opened.
     */
    private Dialog dialogLanguage;

    private Activity activity;

    /**
     * Built with this adapter as both constructor arguments, so it reports back to this class.
     */
    private ProfilePresenter presenter;

    public SettingsAdapter(Context context, List<Setting> list, MyCallback myCallback) {
        this.context = context;
        this.list = list;
        this.myCallback = myCallback;
        myDialog = new MyDialog((Activity) context);
        presenter = new ProfilePresenter(this, this);
        activity = (Activity) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSettingBinding binding;

        public ViewHolder(ItemSettingBinding itemSettingBinding) {
            super(itemSettingBinding.getRoot());
            this.binding = itemSettingBinding;
        }

        void bind(Setting setting) {
            binding.textViewName.setText(setting.getName());
            Glide.with(binding.getRoot()).load(setting.getImage()).into(binding.imageViewIcon);
            // Ids outside 1 to 5 match no case, and the tap then does nothing.
            binding.constraintLayout.setOnClickListener(view -> {
                switch (setting.getId()) {
                    case 1:
                        changeLanguage();
                        break;
                    case 2:
                        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_profileFragment_to_transactionsFragment);
                        break;
                    case 3:
                        presenter.getPrivacyPolicy();
                        break;
                    case 4:
                        presenter.getTermsAndConditions();
                        break;
                    case 5:
                        logoutDialog();
                        break;
                }
            });
        }

        private void logoutDialog() {
            // Builds its own MyDialog instead of using the adapter's field.
            MyDialog myDialog = new MyDialog(activity);
            Dialog dialog = myDialog.getDialogInstance(R.layout._dialog_logout, Gravity.CENTER, true);
            dialog.show();
            // Confirming dismisses the dialog, then clears the user, starts MainActivity and
            // finishes the current activity, the same steps logout takes.
            dialog.findViewById(R.id.button_yes).setOnClickListener(view -> {
                dialog.dismiss();
                User.logOut();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            });
            dialog.findViewById(R.id.button_no).setOnClickListener(view -> dialog.dismiss());
        }
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(context.getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void showLoadingDialog(String message) {
        // The message argument is not passed on to MyDialog.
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
    public void showPolicy(String value, String title) {
        // Shows the policy HTML in a dialog anchored to the bottom, with its title and a close
        // icon that dismisses it.
        Dialog dialog = myDialog.getDialogInstance(R.layout._dialog_policy, Gravity.BOTTOM, true);
        dialog.show();
        HtmlTextView htmlTextView = dialog.findViewById(R.id.textView_policy);
        htmlTextView.setHtml(value);
        ((TextView) dialog.findViewById(R.id.textView_title)).setText(title);
        ImageView imageViewClose = dialog.findViewById(R.id.imageView_close);
        imageViewClose.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void logout() {
        User.logOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void showLanguageUpdated(String locale) {
        // Stores the locale first, then closes the picker if one was opened, then hands the locale
        // to the owner inside a MyGeneric.
        User.setLocale(locale);
        if (dialogLanguage != null)
            dialogLanguage.dismiss();
        MyGeneric myGeneric = new MyGeneric();
        myGeneric.setValue(locale);
        myCallback.onCalled(myGeneric);
    }

    /******* Helper Methods ************/

    private void changeLanguage() {
        // Each call builds a new dialog and overwrites dialogLanguage, so showLanguageUpdated
        // dismisses only the latest one.
        dialogLanguage = myDialog.getDialogInstance(R.layout._dialog_choose_language, Gravity.CENTER, true);
        dialogLanguage.show();
        TextView textViewArabic = dialogLanguage.findViewById(R.id.textView_arabic);
        // Tapping a language asks the presenter to update it with "ar" or "en"; the dialog stays
        // open until showLanguageUpdated closes it.
        textViewArabic.setOnClickListener(view -> presenter.updateLanguage("ar"));
        ImageView imageViewArabic = dialogLanguage.findViewById(R.id.imageView_arabic);
        TextView textViewEnglish = dialogLanguage.findViewById(R.id.textView_english);
        textViewEnglish.setOnClickListener(view -> presenter.updateLanguage("en"));
        ImageView imageViewEnglish = dialogLanguage.findViewById(R.id.imageView_english);

        // Highlights the current locale with the accent colour and its check icon; any other
        // locale matches neither case and leaves the layout's defaults.
        switch (User.getLocale()) {
            case "ar":
                imageViewArabic.setVisibility(View.VISIBLE);
                imageViewEnglish.setVisibility(View.GONE);
                textViewArabic.setTextColor(context.getResources().getColor(R.color.colorAccent));
                textViewEnglish.setTextColor(context.getResources().getColor(R.color.gray_41));
                break;
            case "en":
                imageViewEnglish.setVisibility(View.VISIBLE);
                imageViewArabic.setVisibility(View.GONE);
                textViewEnglish.setTextColor(context.getResources().getColor(R.color.colorAccent));
                textViewArabic.setTextColor(context.getResources().getColor(R.color.gray_41));
                break;
        }
    }
}
