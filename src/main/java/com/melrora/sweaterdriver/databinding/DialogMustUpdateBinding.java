/*
 * Binds the must-update dialog layout: a button, an image, and title and subtitle texts under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind; bind can
 * also be called on a root inflated elsewhere. All four lookups must succeed before the
 * constructor runs, so a binding object never has a null field.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogMustUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonUpdateApp;

    @NonNull
    public final ImageView imageViewUpdate;

    @NonNull
    public final TextView textViewSubTitle;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private, so an instance can only be obtained through bind, which has already checked every
     * argument for null.
     */
    private DialogMustUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonUpdateApp, @NonNull ImageView imageViewUpdate,
            @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonUpdateApp = buttonUpdateApp;
        this.imageViewUpdate = imageViewUpdate;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMustUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMustUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that this method itself controls attachment. The parent
        // passed in still shapes the root's layout params.
        View root = inflater.inflate(R.layout._dialog_must_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMustUpdateBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path reports the view that failed.
        int id;
        missingId: {
            // First lookup. If it fails, the other three are never tried and the error names
            // button_updateApp.
            id = R.id.button_updateApp;
            Button buttonUpdateApp = rootView.findViewById(id);
            if (buttonUpdateApp == null) {
                break missingId;
            }

            id = R.id.imageView_update;
            ImageView imageViewUpdate = rootView.findViewById(id);
            if (imageViewUpdate == null) {
                break missingId;
            }

            id = R.id.textView_subTitle;
            TextView textViewSubTitle = rootView.findViewById(id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new DialogMustUpdateBinding((ConstraintLayout) rootView, buttonUpdateApp,
                    imageViewUpdate, textViewSubTitle, textViewTitle);
        }
        // The numeric ID is turned into its resource name, for example
        // package-name:id/textView_title when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
