package com.melrora.sweaterdriver.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;

import com.melrora.sweaterdriver.databinding.DialogErrorBinding;
import com.melrora.sweaterdriver.databinding.DialogSuccessBinding;
import com.melrora.sweaterdriver.databinding.LoadingBinding;

/**
 * The dialogs of one activity: a loading dialog that hideDialog closes, and message dialogs that
 * the user closes by tapping outside or pressing back. A new message replaces the one showing.
 */
public class MyDialog {

    private final Activity activity;
    private Dialog loadingDialog;
    private Dialog messageDialog;

    public MyDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loading dialog, unless it already shows. The same dialog is reused, so every
     * request that shows it is closed by one hideDialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            LoadingBinding binding = LoadingBinding.inflate(activity.getLayoutInflater());
            loadingDialog = createDialog(Gravity.CENTER, false);
            loadingDialog.setContentView(binding.getRoot());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Closes the loading dialog. Does nothing when none shows or the activity is gone.
     */
    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !activity.isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    public void showSuccessMessage(String message) {
        DialogSuccessBinding binding = DialogSuccessBinding.inflate(activity.getLayoutInflater());
        binding.textViewMessage.setText(message);
        showMessage(binding.getRoot());
    }

    public void showErrorMessage(String message) {
        DialogErrorBinding binding = DialogErrorBinding.inflate(activity.getLayoutInflater());
        binding.textViewMessage.setText(message);
        showMessage(binding.getRoot());
    }

    /**
     * Returns a dialog with the given layout, not yet shown. The caller shows it and finds its
     * views.
     */
    public Dialog getDialogInstance(@LayoutRes int layout, int gravity, boolean cancelable) {
        Dialog dialog = createDialog(gravity, cancelable);
        dialog.setContentView(layout);
        return dialog;
    }

    private void showMessage(View view) {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = createDialog(Gravity.CENTER, true);
        messageDialog.setContentView(view);
        messageDialog.show();
    }

    /**
     * A dialog without a title, as wide as the screen and placed by gravity; the caller sets its
     * content.
     */
    private Dialog createDialog(int gravity, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            // Installing the content resets a dialog's size, so the width is set once it shows.
            dialog.setOnShowListener(shown -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return dialog;
    }
}
