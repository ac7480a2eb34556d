/*
 * Binds the policy dialog layout, whose root is a ScrollView rather than a ConstraintLayout. It
 * exposes a close image, an HtmlTextView, a title text and a plain view. inflate builds the view
 * tree and passes it to bind, which looks up the four IDs in order and throws naming the first
 * missing one.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogPolicyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageViewClose;

    /**
     * An HtmlTextView from the htmltextview library. The layout must put that type, or a subclass,
     * under textView_policy, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final HtmlTextView textViewPolicy;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View view;

    private DialogPolicyBinding(@NonNull ScrollView rootView, @NonNull ImageView imageViewClose,
            @NonNull HtmlTextView textViewPolicy, @NonNull TextView textViewTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewPolicy = textViewPolicy;
        this.textViewTitle = textViewTitle;
        this.view = view;
    }

    /**
     * Returns the ScrollView itself, narrowing the ViewBinding return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A true attachToParent then calls addView on the
        // parent, which must be non-null.
        View root = inflater.inflate(R.layout._dialog_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path reports the view that was missing.
        int id;
        missingId: {
            id = R.id.imageView_close;
            ImageView imageViewClose = rootView.findViewById(id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.textView_policy;
            HtmlTextView textViewPolicy = rootView.findViewById(id);
            if (textViewPolicy == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout dialogs, this cast needs a ScrollView root.
            return new DialogPolicyBinding((ScrollView) rootView, imageViewClose, textViewPolicy,
                    textViewTitle, view);
        }
        // Example: a layout without textView_title fails here with a message ending in
        // package-name:id/textView_title, after the close image and policy text were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
