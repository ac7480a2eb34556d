/*
 * Wraps the logout dialog layout, two buttons plus two texts under a ConstraintLayout, in an
 * object whose fields are looked up once and never reassigned. It can be inflated detached or into
 * a parent, and both paths call bind. bind checks the four IDs in declaration order and throws a
 * NullPointerException naming the first one not found. Click handling and text content are left to
 * the caller, who reaches the views through the public fields.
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

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNo;

    @NonNull
    public final Button buttonYes;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView textViewDateTime;

    private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNo,
            @NonNull Button buttonYes, @NonNull TextView textView52,
            @NonNull TextView textViewDateTime) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.textView52 = textView52;
        this.textViewDateTime = textViewDateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment, if requested, follows as a
        // separate addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout._dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // Set before every lookup so that on failure it names the view that was just searched for.
        int id;
        missingId: {
            id = R.id.button_no;
            Button buttonNo = rootView.findViewById(id);
            if (buttonNo == null) {
                break missingId;
            }

            id = R.id.button_yes;
            Button buttonYes = rootView.findViewById(id);
            if (buttonYes == null) {
                break missingId;
            }

            id = R.id.textView52;
            TextView textView52 = rootView.findViewById(id);
            if (textView52 == null) {
                break missingId;
            }

            id = R.id.textView_dateTime;
            TextView textViewDateTime = rootView.findViewById(id);
            if (textViewDateTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new DialogLogoutBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
                    textView52, textViewDateTime);
        }
        // Example: if both buttons are found but textView52 is not, the message ends in
        // package-name:id/textView52, and textView_dateTime is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
