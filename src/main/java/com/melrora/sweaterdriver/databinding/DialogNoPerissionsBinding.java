/*
 * Binds a dialog layout with a settings button and one text view under a ConstraintLayout root.
 * All inflation goes through bind, which checks button_setting first and then textView29, and
 * throws on the first one it cannot find.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogNoPerissionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSetting;

    @NonNull
    public final TextView textView29;

    private DialogNoPerissionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSetting, @NonNull TextView textView29) {
        this.rootView = rootView;
        this.buttonSetting = buttonSetting;
        this.textView29 = textView29;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoPerissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoPerissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. Attaching is done below only when asked, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout._dialog_no_perissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoPerissionsBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so the error names the view that failed.
        int id;
        missingId: {
            id = R.id.button_setting;
            Button buttonSetting = rootView.findViewById(id);
            if (buttonSetting == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = rootView.findViewById(id);
            if (textView29 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw.
            return new DialogNoPerissionsBinding((ConstraintLayout) rootView, buttonSetting,
                    textView29);
        }
        // If button_setting is missing, the message names it and textView29 is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
