/*
 * Gives typed references to the children of the fragment_my_bookings layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and passes the root to bind, which searches for each
 * child in turn and throws on the first missing id. Unlike the other fields, swiperefresh is not
 * searched for: it is the root itself, so swiperefresh and getRoot return the same object.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melrora.sweaterdriver.R;

public final class FragmentMyBookingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references in the
   * layout, not to a subtree of its own.
   */
  @NonNull
  public final Group groupNoBookings;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView recyclerViewBookings;

  /**
   * The same instance as rootView, exposed publicly under its layout id.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabLayoutMyBookings;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view2;

  private FragmentMyBookingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group groupNoBookings, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageView13,
      @NonNull RecyclerView recyclerViewBookings, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TabLayout tabLayoutMyBookings, @NonNull TextView textView47,
      @NonNull TextView textViewTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.groupNoBookings = groupNoBookings;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView13 = imageView13;
    this.recyclerViewBookings = recyclerViewBookings;
    this.swiperefresh = swiperefresh;
    this.tabLayoutMyBookings = tabLayoutMyBookings;
    this.textView47 = textView47;
    this.textViewTitle = textViewTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id of the first view
    // not found.
    missingId: {
      id = R.id.group_noBookings;
      Group groupNoBookings = rootView.findViewById(id);
      if (groupNoBookings == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.recyclerView_bookings;
      RecyclerView recyclerViewBookings = rootView.findViewById(id);
      if (recyclerViewBookings == null) {
        break missingId;
      }

      // No lookup or null check is done here. The root is used for this field, and a root of
      // another class throws ClassCastException at this point, before the remaining lookups run.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      // TabLayout is the Material Components widget. Only the reference is taken here, and no tabs
      // or listeners are added.
      id = R.id.tabLayout_myBookings;
      TabLayout tabLayoutMyBookings = rootView.findViewById(id);
      if (tabLayoutMyBookings == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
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

      // The root is cast again for the rootView parameter, so rootView and swiperefresh end up as
      // the same object.
      return new FragmentMyBookingsBinding((SwipeRefreshLayout) rootView, groupNoBookings,
          guidelineEnd, guidelineStart, imageView13, recyclerViewBookings, swiperefresh,
          tabLayoutMyBookings, textView47, textViewTitle, view2);
    }
    // For example, a layout without tabLayout_myBookings makes the message end in
    // ":id/tabLayout_myBookings" rather than show the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
