/*
 * Supplies the dashboard pager with its pages: getItem builds a new fragment for a position, and
 * the fragment manager keeps and reuses it after that. Four pages are reported, in this order:
 * news feed, dashboard, explore and notification.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vellalor.myjustice.FragmentDashoard;
import com.vellalor.myjustice.FragmentExplore;
import com.vellalor.myjustice.FragmentNewsFeed;
import com.vellalor.myjustice.FragmentNotification;

public class DashboardPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"News Feed", "Dashboard", "Explore"};

    public DashboardPagerAdapter(FragmentManager fragmentManager,Context context) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return new FragmentNewsFeed();
            case 1:
                return new FragmentDashoard();
            case 2:
                return new FragmentExplore();
            case 3:
                return new FragmentNotification();
        }
        // Reached only for positions outside 0 to 3, which the count of four keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
