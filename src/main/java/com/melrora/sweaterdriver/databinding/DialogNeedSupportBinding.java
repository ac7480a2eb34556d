/*
 * Binds the need-support dialog layout, which holds two LinearLayout rows, two images and one text
 * under a ConstraintLayout root. Callers inflate it detached or into a parent, or bind an existing
 * root. Every route ends in bind, which looks up five IDs in order and throws naming the first
 * missing one. The rows are exposed as fields next to the images, so callers can reach either the
 * whole row or just its image.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogNeedSupportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewControlTeam;

    @NonNull
    public final ImageView imageViewMaintenance;

    @NonNull
    public final TextView textView29;

    /**
     * findViewById returns this view cast to LinearLayout at assignment. If the layout puts a
     * different view type under view_controlTeam, bind fails with a ClassCastException rather than
     * the missing-view error.
     */
    @NonNull
    public final LinearLayout viewControlTeam;

    @NonNull
    public final LinearLayout viewMaintenance;

    /**
     * Private, so instances come only from bind, after all five views have been found.
     */
    private DialogNeedSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewControlTeam, @NonNull ImageView imageViewMaintenance,
            @NonNull TextView textView29, @NonNull LinearLayout viewControlTeam,
            @NonNull LinearLayout viewMaintenance) {
        this.rootView = rootView;
        this.imageViewControlTeam = imageViewControlTeam;
        this.imageViewMaintenance = imageViewMaintenance;
        this.textView29 = textView29;
        this.viewControlTeam = viewControlTeam;
        this.viewMaintenance = viewMaintenance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNeedSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNeedSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching needs attachToParent true and
        // a non-null parent.
        View root = inflater.inflate(R.layout._dialog_need_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNeedSupportBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break leaves it naming the view that was not found.
        int id;
        missingId: {
            id = R.id.imageView_controlTeam;
            ImageView imageViewControlTeam = rootView.findViewById(id);
            if (imageViewControlTeam == null) {
                break missingId;
            }

            id = R.id.imageView_maintenance;
            ImageView imageViewMaintenance = rootView.findViewById(id);
            if (imageViewMaintenance == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = rootView.findViewById(id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.view_controlTeam;
            LinearLayout viewControlTeam = rootView.findViewById(id);
            if (viewControlTeam == null) {
                break missingId;
            }

            id = R.id.view_maintenance;
            LinearLayout viewMaintenance = rootView.findViewById(id);
            if (viewMaintenance == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new DialogNeedSupportBinding((ConstraintLayout) rootView, imageViewControlTeam,
                    imageViewMaintenance, textView29, viewControlTeam, viewMaintenance);
        }
        // Example: if the images and text are present but view_maintenance is not, the message
        // ends in package-name:id/view_maintenance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
