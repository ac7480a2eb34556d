/*
 * Holds typed references to the views of the countries dialog layout: a close image, a list of
 * countries, a text view and a plain view, all under a ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up every view by ID once and fails on the
 * first missing ID, so each public field of a returned binding is non-null and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogCountriesBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final RecyclerView recyclerViewCountries;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View view;

    private DialogCountriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewCountries,
            @NonNull TextView textView, @NonNull View view) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.recyclerViewCountries = recyclerViewCountries;
        this.textView = textView;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root is detached and gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // suited to it. Attaching is then done by hand below, and the inflated root is returned
        // either way.
        View root = inflater.inflate(R.layout._dialog_countries, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountriesBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the ID of
        // the view that was not found.
        int id;
        // The labeled block sends every failed lookup to the single error path below. Lookups run
        // in field order and stop at the first missing view, so later IDs are not checked.
        missingId: {
            id = R.id.imageView_close;
            ImageView imageViewClose = rootView.findViewById(id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.recyclerView_countries;
            RecyclerView recyclerViewCountries = rootView.findViewById(id);
            if (recyclerViewCountries == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type ends in
            // a ClassCastException here.
            return new DialogCountriesBinding((ConstraintLayout) rootView, imageViewClose,
                    recyclerViewCountries, textView, view);
        }
        // getResourceName turns the numeric ID into its full name. For example, if only
        // recyclerView_countries is missing, the message ends in
        // package-name:id/recyclerView_countries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
