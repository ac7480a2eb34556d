/*
 * Binds the open-GPS dialog layout, a button and two texts under a ConstraintLayout root, to
 * non-null fields. Both inflate methods hand the inflated root to bind. bind resolves the three
 * IDs in order and throws a NullPointerException naming the first one missing, so callers never
 * receive a partly filled binding.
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

public final class DialogOpenGpsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonOpenGps;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    private DialogOpenGpsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonOpenGps, @NonNull TextView textView19,
            @NonNull TextView textView20) {
        this.rootView = rootView;
        this.buttonOpenGps = buttonOpenGps;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can size the root's layout params. The
        // explicit addView below requires a non-null parent.
        View root = inflater.inflate(R.layout._dialog_open_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenGpsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.button_openGps;
            Button buttonOpenGps = rootView.findViewById(id);
            if (buttonOpenGps == null) {
                break missingId;
            }

            // The two text views are checked only after the button has been found.
            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
            return new DialogOpenGpsBinding((ConstraintLayout) rootView, buttonOpenGps, textView19,
                    textView20);
        }
        // Example: if button_openGps and textView19 exist but textView20 does not, the message
        // ends in package-name:id/textView20.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
