/*
 * Fills a grid of dashboard shortcuts for the explore screen. onCreateView binds the view, then
 * initViews logs a screen view and sets up the grid and its adapter, then loadDashboardIcons adds
 * the shortcut items to that adapter. The steps must run in this order, because each one uses
 * fields set by the one before.
 */
package com.vellalor.myjustice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.ExplorerAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.util.ScreenSizeHelper;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.model.DashboardIconModel;

public class FragmentExplore extends Fragment {

    AppPreferences langPrefs;
    private ProgressDialog progressDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    private ExplorerAdapter adapter;
    private Tracker tracker;


    /**
     * ButterKnife must bind before initViews, which reads recyclerview. initViews must run before
     * loadDashboardIcons, which adds to the adapter that initViews creates; reordering them gives
     * a NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.bind(this, view);
        initViews();
        loadDashboardIcons();
        return view;
    }

    private void initViews() {
        langPrefs = new AppPreferences(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ....");
        // The host Activity's Application must be MyJusticeApp, or this cast throws
        // ClassCastException. The screen name is set before the hit is sent so that the hit is
        // tagged with it.
        tracker = ((MyJusticeApp) getActivity().getApplication()).getTracker();
        tracker.setScreenName("ExploreScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());


        // The grid's column count depends on the screen size
        int screenCategory = ScreenSizeHelper.getScreenSizeCategory(getActivity().getWindowManager());
        // The size category is used directly as the span count, so a category of 3 gives three
        // columns. GridLayoutManager rejects a span count below 1.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), screenCategory));
        adapter = new ExplorerAdapter();
        recyclerview.setAdapter(adapter);

    }


    /**
     * Each item gets an id, an icon resource and a title looked up by text key for the current
     * context. The ids used are 1, 2, 3, 4 and 6, so code keyed on id cannot assume a contiguous
     * range.
     */
    private void loadDashboardIcons() {
        DashboardIconModel icon1 = new DashboardIconModel();
        icon1.setId(1);
        icon1.setIcon(R.mipmap.my_saved_article_96);
        icon1.setTitle(TextResolver.getText(getContext(), "TEXT_SAVE_POST_DATA"));
        adapter.addItem(icon1);

        DashboardIconModel icon2 = new DashboardIconModel();
        icon2.setId(2);
        icon2.setIcon(R.mipmap.games_96);
        icon2.setTitle(TextResolver.getText(getContext(), "TEXT_QUIZ"));
        adapter.addItem(icon2);

        DashboardIconModel icon3 = new DashboardIconModel();
        icon3.setId(3);
        icon3.setIcon(R.mipmap.guidebook);
        icon3.setTitle(TextResolver.getText(getContext(), "TEXT_HOW_TO_USE_APP"));
        adapter.addItem(icon3);

        DashboardIconModel icon4 = new DashboardIconModel();
        icon4.setId(4);
        icon4.setIcon(R.mipmap.lawyer_info_128);
        icon4.setTitle(TextResolver.getText(getContext(), "TEXT_BEFORE_RENT_LAWYER_TWO_LINE"));
        adapter.addItem(icon4);

        DashboardIconModel icon6 = new DashboardIconModel();
        icon6.setId(6);
        icon6.setIcon(R.mipmap.glossary);
        icon6.setTitle(TextResolver.getText(getContext(), "TEXT_GLOSSARY"));
        adapter.addItem(icon6);

    }


}
