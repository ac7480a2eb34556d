/*
 * Wraps the view tree of R.layout.fragment_transactions and gives typed access to the empty-state
 * group, the back image and the transactions list. inflate produces the tree and passes it to
 * bind. bind either returns a full binding or throws with the name of the first view it could not
 * find.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

/**
 * Holds typed references to the views of R.layout.fragment_transactions. bind throws rather than
 * return a partial binding, so no field is ever null.
 */
public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupEmpty is a ConstraintLayout Group, a helper view whose visibility setting applies to the
   * views it references.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerViewTransactions;

  private FragmentTransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerViewTransactions) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.imageViewBack = imageViewBack;
    this.recyclerViewTransactions = recyclerViewTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and a null parent leaves the
    // root without them.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding that view's id, so the exception
    // below names the first missing view.
    int id;
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      // imageView_back is an app-wide id that fragment_otp also uses; the lookup is limited to
      // this rootView, so the two layouts do not clash.
      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_transactions;
      RecyclerView recyclerViewTransactions = rootView.findViewById(id);
      if (recyclerViewTransactions == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the passed view is not a
      // ConstraintLayout, even after all three children were found.
      return new FragmentTransactionsBinding((ConstraintLayout) rootView, groupEmpty, imageViewBack,
          recyclerViewTransactions);
    }
    // id still holds the id of the failed lookup, so the message names the first missing view in
    // the order group, back image, list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
