/*
 * Binds the rating dialog layout: a ScrollView root holding a submit button, a comment field,
 * three images, a RatingBar and four texts, two of which are TextViewWithArabicDigits. Callers
 * inflate it or bind an existing root, then work with the views through the public fields. bind
 * looks up ten IDs in a fixed order and throws on the first missing one, so no field is ever null.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hedgehog.ratingbar.RatingBar;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Custom.TextViewWithArabicDigits;

public final class DialogRateBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final ImageView circleIamgeViewClientImage;

    @NonNull
    public final EditText editTextComment;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageViewClose;

    /**
     * This is the com.hedgehog.ratingbar RatingBar, not android.widget.RatingBar. The view under
     * the ratingBar ID must be that class, or bind throws a ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView textViewClientName;

    /**
     * A custom TextView subclass from the app's View.Custom package. bind requires both
     * textView_clientRating and textView_dateTime to be this type, not a plain TextView.
     */
    @NonNull
    public final TextViewWithArabicDigits textViewClientRating;

    @NonNull
    public final TextViewWithArabicDigits textViewDateTime;

    @NonNull
    public final TextView textViewHowJob;

    /**
     * Private, so every instance comes from bind, after all ten views have been found.
     */
    private DialogRateBinding(@NonNull ScrollView rootView, @NonNull Button buttonSubmit,
            @NonNull ImageView circleIamgeViewClientImage, @NonNull EditText editTextComment,
            @NonNull ImageView imageView22, @NonNull ImageView imageViewClose,
            @NonNull RatingBar ratingBar, @NonNull TextView textViewClientName,
            @NonNull TextViewWithArabicDigits textViewClientRating,
            @NonNull TextViewWithArabicDigits textViewDateTime, @NonNull TextView textViewHowJob) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.circleIamgeViewClientImage = circleIamgeViewClientImage;
        this.editTextComment = editTextComment;
        this.imageView22 = imageView22;
        this.imageViewClose = imageViewClose;
        this.ratingBar = ratingBar;
        this.textViewClientName = textViewClientName;
        this.textViewClientRating = textViewClientRating;
        this.textViewDateTime = textViewDateTime;
        this.textViewHowJob = textViewHowJob;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching happens below, and only with a
        // non-null parent.
        View root = inflater.inflate(R.layout._dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // Set before each of the ten lookups, so the error names the view that failed.
        int id;
        missingId: {
            // Lookups follow field order. A failure here skips all nine later checks.
            id = R.id.button_submit;
            Button buttonSubmit = rootView.findViewById(id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.circleIamgeView_clientImage;
            ImageView circleIamgeViewClientImage = rootView.findViewById(id);
            if (circleIamgeViewClientImage == null) {
                break missingId;
            }

            id = R.id.editText_comment;
            EditText editTextComment = rootView.findViewById(id);
            if (editTextComment == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = rootView.findViewById(id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView_close;
            ImageView imageViewClose = rootView.findViewById(id);
            if (imageViewClose == null) {
                break missingId;
            }

            // The lookup is typed to the library RatingBar, so a framework RatingBar under this ID
            // fails at assignment.
            id = R.id.ratingBar;
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.textView_clientName;
            TextView textViewClientName = rootView.findViewById(id);
            if (textViewClientName == null) {
                break missingId;
            }

            id = R.id.textView_clientRating;
            TextViewWithArabicDigits textViewClientRating = rootView.findViewById(id);
            if (textViewClientRating == null) {
                break missingId;
            }

            id = R.id.textView_dateTime;
            TextViewWithArabicDigits textViewDateTime = rootView.findViewById(id);
            if (textViewDateTime == null) {
                break missingId;
            }

            id = R.id.textView_howJob;
            TextView textViewHowJob = rootView.findViewById(id);
            if (textViewHowJob == null) {
                break missingId;
            }

            // A ScrollView root is required; any other root type throws a ClassCastException here.
            return new DialogRateBinding((ScrollView) rootView, buttonSubmit,
                    circleIamgeViewClientImage, editTextComment, imageView22, imageViewClose,
                    ratingBar, textViewClientName, textViewClientRating, textViewDateTime,
                    textViewHowJob);
        }
        // Example: if the first seven views are found but textView_clientRating is missing, the
        // message ends in package-name:id/textView_clientRating, and textView_dateTime and
        // textView_howJob are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
