/*
 * Wraps the fragment_earnings layout, whose root must be a ConstraintLayout, in typed references
 * to four required views. inflate parses the layout detached and may add it to a parent, then bind
 * looks each id up in order and throws on the first absent one before casting the root and
 * constructing the object.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrora.sweaterdriver.R;

public final class FragmentEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TabLayout and ViewPager are only stored side by side; nothing here connects them, so the
   * caller must link tabs to pages itself.
   */
  @NonNull
  public final TabLayout tabLayoutMyBookings;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutMyBookings, @NonNull TextView textViewTitle, @NonNull View view2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutMyBookings = tabLayoutMyBookings;
    this.textViewTitle = textViewTitle;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout_myBookings;
      TabLayout tabLayoutMyBookings = rootView.findViewById(id);
      if (tabLayoutMyBookings == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of another class is
      // reported by ClassCastException, not by the missing-view message.
      return new FragmentEarningsBinding((ConstraintLayout) rootView, tabLayoutMyBookings,
          textViewTitle, view2, viewPager);
    }
    // id still holds the id whose lookup returned null, since each id is assigned before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
