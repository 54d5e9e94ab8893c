/*
 * Shows help entries from the launching Intent in a ViewPager, with a SeekBar the user cannot
 * touch acting as a position indicator. initViews runs setupContent and then attaches a page
 * listener. On each page change the listener moves the bar and broadcasts whether the last page is
 * now showing, which page fragments listen for. Page fragments call nextPage and isLastPage. Both
 * read helpList, so setupContent must have run first.
 */
package com.vellalor.myjustice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.HelpDetailPagerAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel;

import java.util.ArrayList;

public class FragmentHelpDetailActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager viewPager;
    private HelpDetailPagerAdapter pagerAdapter;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    private Tracker tracker;
    ArrayList<HelpDetailNewModel> helpList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_help_detail;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupContent() {
        setupToolbar(true);
        setToolbarTitle("");
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("HelpDetailScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The list comes from the "objList" extra. If it is absent, helpList is null and the
        // size() calls below throw.
        helpList = getIntent().getParcelableArrayListExtra("objList");
        pagerAdapter = new HelpDetailPagerAdapter(getSupportFragmentManager(), helpList);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        // The max equals the entry count, so progress is the 1-based page number. With 5 entries,
        // page 0 shows progress 1 and the last page fills the bar. Thumb alpha is changed on a
        // mutated drawable so that other users of the same drawable state keep a visible thumb.
        seek_bar.setMax(helpList.size());

        // The seek bar only shows progress: hide its thumb and swallow touches
        seek_bar.getThumb().mutate().setAlpha(0);
        // Returning true consumes every touch, so the user cannot drag the bar.
        seek_bar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View unused1, MotionEvent unused2) {
                return true;
            }
        });
        // "objIndex" is 1-based: an index of 3 selects item 2 and sets progress 3. The page
        // listener is attached only after setupContent returns, so this first selection does not
        // go through onPageSelected. That is why the progress is set explicitly on the next line.
        viewPager.setCurrentItem(getIntent().getIntExtra("objIndex", 0) - 1);
        seek_bar.setProgress(getIntent().getIntExtra("objIndex", 0));


    }


    /**
     * Sends an app-wide broadcast carrying a boolean extra. FragmentHelpDetailResult receives it
     * while it is resumed.
     */
    private void sendPageEndBroadcast(boolean isLastPage) {
        Intent broadcast = new Intent();
        broadcast.setAction("com.vellalor.myjustice.pagerend.intent");
        broadcast.putExtra("com.vellalor.myjustice.pagerend.status", isLastPage);
        getApplicationContext().sendBroadcast(broadcast);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupContent();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                seek_bar.setProgress(position + 1);
                // Positions are 0-based: with 5 entries, position 4 sends true and every other
                // position sends false.
                if ((position + 1) == helpList.size()) {
                    sendPageEndBroadcast(true);
                } else {
                    sendPageEndBroadcast(false);
                }
            }
        });


    }


    /**
     * Moves the pager forward one item from its current position. Page fragments call this from
     * their "what happens next" card.
     */
    public void nextPage() {
        if (viewPager.getCurrentItem() < helpList.size()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }


    /**
     * Compares the 1-based current position with the entry count. With 5 entries, only item 4
     * returns true.
     */
    public boolean isLastPage() {
        return (viewPager.getCurrentItem() + 1) == helpList.size();
    }
}
