/*
 * Gives typed references to the children of the fragment_notifications layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and hands the root to bind, which resolves the
 * children in order and throws on the first missing id, naming it in the message. swiperefresh is
 * taken from the root by a cast instead of a search, so it and getRoot refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it lists in the
   * layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  /**
   * The same object as rootView, since bind fills it from the root by a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view2;

  private FragmentNotificationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView imageView5, @NonNull ImageView imageViewBack,
      @NonNull RecyclerView recyclerViewNotifications, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textView17, @NonNull View view2) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.imageView5 = imageView5;
    this.imageViewBack = imageViewBack;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.swiperefresh = swiperefresh;
    this.textView17 = textView17;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind always sees the inflated root. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the current lookup's id before each search, so the error path can name whichever
    // view was missing first.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_notifications;
      RecyclerView recyclerViewNotifications = rootView.findViewById(id);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      // Cast, not searched for. This throws ClassCastException for a root of another class before
      // textView17 and view2 are checked.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((SwipeRefreshLayout) rootView, groupEmpty, imageView5,
          imageViewBack, recyclerViewNotifications, swiperefresh, textView17, view2);
    }
    // Converting the id to its resource name makes the failure readable. For example, a missing
    // imageView_back gives a message ending in ":id/imageView_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
