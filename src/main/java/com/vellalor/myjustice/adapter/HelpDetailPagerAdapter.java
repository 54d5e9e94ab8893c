/*
 * Pages through a list of help detail results, one fragment per entry. getItem wraps the entry at
 * the requested position in a Bundle under the key "result" and hands it to a new result fragment.
 * The page count follows the list size, so the list must not be null.
 */
package com.vellalor.myjustice.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vellalor.myjustice.FragmentHelpDetailResult;
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel;

import java.util.ArrayList;

public class HelpDetailPagerAdapter extends FragmentPagerAdapter {
    ArrayList<HelpDetailNewModel> results;
    /**
     * Holds the fragment most recently built by getItem and is replaced on every call.
     */
    FragmentHelpDetailResult currentFragment;

    public HelpDetailPagerAdapter(FragmentManager fragmentManager, ArrayList<HelpDetailNewModel> results) {
        super(fragmentManager);
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putParcelable("result", results.get(position));
        currentFragment = new FragmentHelpDetailResult();
        currentFragment.setArguments(args);
        return currentFragment;
    }
}
