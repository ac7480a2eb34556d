/*
 * Binds the error dialog layout, an icon image and a message text under a ConstraintLayout root,
 * to two non-null fields. Both inflate methods lead to bind. bind looks the two views up by ID in
 * order and throws with the first missing ID instead of returning a partial binding.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewMessage;

    private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewIcon,
            @NonNull TextView textViewMessage) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewMessage = textViewMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is set, the root is added by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout._dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path can report which view was absent. For
        // example, if the icon is found but the message is not, the error names textView_message.
        int id;
        missingId: {
            id = R.id.imageView_icon;
            ImageView imageViewIcon = rootView.findViewById(id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.textView_message;
            TextView textViewMessage = rootView.findViewById(id);
            if (textViewMessage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new DialogErrorBinding((ConstraintLayout) rootView, imageViewIcon,
                    textViewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
