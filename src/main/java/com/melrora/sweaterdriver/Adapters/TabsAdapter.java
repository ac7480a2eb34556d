/*
 * Supplies a two-page pager holding the daily and monthly earnings fragments and their localized
 * tab titles. Both lists are filled once in the constructor in matching order, so one position
 * indexes both the fragment and its title.
 */
package com.melrora.sweaterdriver.Adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.View.Fragments.DailyEarningsFragment;
import com.melrora.sweaterdriver.View.Fragments.MonthlyEarningsFragment;

import java.util.ArrayList;
import java.util.List;

public class TabsAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;

    private List<String> titles;

    private Context context;

    public TabsAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
        // The fragment instances are created once here, and getItem returns the same object for a
        // given position every time.
        fragments.add(new DailyEarningsFragment());
        fragments.add(new MonthlyEarningsFragment());

        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.daily));
        titles.add(context.getResources().getString(R.string.monthly));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
