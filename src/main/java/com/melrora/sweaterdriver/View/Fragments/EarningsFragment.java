/*
 * Shows a tab strip above a swiping pager. After the view is inflated, a TabsAdapter built on the
 * child fragment manager fills the pager, and the tab layout is linked to that pager so that tabs
 * and pages move together.
 */
package com.melrora.sweaterdriver.View.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melrora.sweaterdriver.Adapters.TabsAdapter;
import com.melrora.sweaterdriver.databinding.FragmentEarningsBinding;

public class EarningsFragment extends Fragment {

    // Binding
    private FragmentEarningsBinding binding;

    // Vars
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that onViewCreated, which runs after attachment, can give it to the adapter.
        this.context = context;
    }

    // Life Cycle Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentEarningsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager(), context);
        binding.viewPager.setAdapter(adapter);

        // Links the tabs to the pager: tab titles come from the pager's adapter, and choosing a
        // tab moves the pager.
        binding.tabLayoutMyBookings.setupWithViewPager(binding.viewPager);
    }
}
