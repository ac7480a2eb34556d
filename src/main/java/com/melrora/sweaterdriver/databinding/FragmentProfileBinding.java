/*
 * Wraps the view tree of R.layout.fragment_profile and exposes the client image, the settings list
 * and the name, mobile and rating texts as typed fields. Both inflate overloads end in bind. bind
 * checks the five children in a fixed order and builds the object only when every one is present,
 * so callers can use the fields without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

/**
 * Holds typed references to the views of R.layout.fragment_profile. bind throws rather than return
 * a partial binding, so no field is ever null.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageClientImage;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRating;

  /**
   * This constructor is reached only from bind, after all five lookups have succeeded.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageClientImage, @NonNull RecyclerView recyclerViewSetting,
      @NonNull TextView textViewMobile, @NonNull TextView textViewName,
      @NonNull TextView textViewRating) {
    this.rootView = rootView;
    this.circleImageClientImage = circleImageClientImage;
    this.recyclerViewSetting = recyclerViewSetting;
    this.textViewMobile = textViewMobile;
    this.textViewName = textViewName;
    this.textViewRating = textViewRating;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the add is done by hand below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // attachToParent must be false when parent is null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding that view's id, so the exception
    // below names the first missing view.
    int id;
    missingId: {
      id = R.id.circleImage_clientImage;
      // findViewById searches the whole subtree under rootView, so these views can sit at any
      // depth inside the LinearLayout.
      ImageView circleImageClientImage = rootView.findViewById(id);
      if (circleImageClientImage == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here; no adapter or layout manager is set on it.
      id = R.id.recyclerView_setting;
      RecyclerView recyclerViewSetting = rootView.findViewById(id);
      if (recyclerViewSetting == null) {
        break missingId;
      }

      id = R.id.textView_mobile;
      TextView textViewMobile = rootView.findViewById(id);
      if (textViewMobile == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_rating;
      TextView textViewRating = rootView.findViewById(id);
      if (textViewRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, circleImageClientImage,
          recyclerViewSetting, textViewMobile, textViewName, textViewRating);
    }
    // If only textView_rating is missing, the message ends in
    // com.melrora.sweaterdriver:id/textView_rating, because the earlier lookups passed and id was
    // last set to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
