/*
 * Shows the notification list with page-by-page loading. The fragment keeps the paging state
 * (current page, loading and last-page flags). A scroll listener calls loadMoreItems, which moves
 * to the next page and asks the presenter for it. showNotifications then appends the results and
 * decides, from the page size, whether more pages may follow. Pull-to-refresh resets the paging
 * state and starts again from page 1. Both the system back action and the toolbar back arrow
 * navigate to the home destination.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrora.sweaterdriver.Adapters.NotificationsPaginationAdapter;
import com.melrora.sweaterdriver.Base.BaseView;
import com.melrora.sweaterdriver.Contracts.NotificationsContract;
import com.melrora.sweaterdriver.Model.API.Notifications.Notify;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.Presenters.NotificationsPresenter;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.View.Activities.MainActivity;
import com.melrora.sweaterdriver.View.Custom.PaginationScrollListener;
import com.melrora.sweaterdriver.databinding.FragmentNotificationsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsFragment extends Fragment implements NotificationsContract.View, BaseView, SwipeRefreshLayout.OnRefreshListener {
    private NotificationsPresenter presenter;
    private MyDialog myDialog;
    private Activity activity;
    private FragmentNotificationsBinding binding;
    private NotificationsPaginationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Pages are 1-based; page n is requested with offset_id (n - 1) * 10.
     */
    private final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Hard cap on pages: after page 10 no loading footer is added and the list is marked finished.
     */
    private int TOTAL_PAGES = 10;
    private int currentPage = PAGE_START;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        // This callback will only be called when this fragment is at least Started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        return binding.getRoot();
    }

    private void back() {
        // Navigates forward to homeFragment instead of popping the back stack, so back always
        // lands on home whatever screen came before.
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.homeFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDialog = new MyDialog(activity);
        // Mirrors the back arrow for the Arabic locale, where the layout runs right to left.
        if (User.getLocale().equals("ar"))
            binding.imageViewBack.setRotation(180);
        binding.swiperefresh.setOnRefreshListener(this);
        binding.imageViewBack.setOnClickListener(v -> {
            back();
        });
        adapter = new NotificationsPaginationAdapter(activity);
        linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerViewNotifications.setLayoutManager(linearLayoutManager);
        binding.recyclerViewNotifications.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewNotifications.setAdapter(adapter);
        // The overrides below expose the fragment's paging fields to the scroll listener;
        // loadMoreItems is its hook for fetching the next page.
        binding.recyclerViewNotifications.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading stays true until showNotifications clears it.
                isLoading = true;
                currentPage += 1;
                getNotifications();
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        presenter = new NotificationsPresenter(this, this);
        getNotifications();
    }

    private void getNotifications() {
        Map<String, String> params = new HashMap<>();
        // Worked example: currentPage 1 gives offset_id "0", and currentPage 3 gives "20".
        params.put("offset_id", String.valueOf((currentPage - 1) * 10));
        presenter.getNotifications(params);
    }

    @Override
    public void onDestroyView() {
        if (myDialog != null)
            myDialog.hideDialog();
        super.onDestroyView();
    }

    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showMessage(String message) {
        myDialog.showSuccessMessage(message);
    }

    @Override
    public void showErrorMessage(String message) {
        myDialog.showErrorMessage(message);
    }

    @Override
    public void showNotifications(List<Notify> notifications) {
        isLoading = false;
        // A full page (10 or more items) while within the page cap means more may exist, so a
        // loading footer is added. Otherwise the list is complete. For example, page 2 returning 7
        // items sets isLastPage to true.
        if (currentPage <= TOTAL_PAGES && notifications.size() >= 10)
            adapter.addLoadingFooter();
        else
            isLastPage = true;

        adapter.addAll(notifications);
        // Visibility depends on the adapter's total count, not on this batch alone, so an empty
        // later page keeps earlier items visible.
        if (adapter.getItemCount() > 0) {
            binding.recyclerViewNotifications.setVisibility(View.VISIBLE);
            binding.groupEmpty.setVisibility(View.GONE);
        } else {
            binding.recyclerViewNotifications.setVisibility(View.GONE);
            binding.groupEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoInternet() {
        myDialog.showErrorMessage(getResources().getString(R.string.no_internet_connection));
    }

    @Override
    public void logout() {
        User.logOut();
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onRefresh() {
        if (binding.swiperefresh.isRefreshing())
            binding.swiperefresh.setRefreshing(false);
        // Resets all paging state and empties the adapter before fetching, so page 1 reloads from
        // offset 0 instead of being appended to the old items.
        isLoading = false;
        isLastPage = false;
        currentPage = PAGE_START;
        adapter.clear();
        getNotifications();
    }
}
