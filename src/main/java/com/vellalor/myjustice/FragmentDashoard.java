/*
 * Shows a vertical list of seven dashboard entries, each an icon with text looked up through
 * TextResolver, and reports a screen view to analytics. onCreateView inflates the layout and binds
 * dashboard_recycler with ButterKnife. It then calls setupDashboard, which creates and attaches
 * the adapter, before addDashboardItems, which needs that adapter to exist.
 */
package com.vellalor.myjustice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.DashboardAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.model.DashboardModel;
import com.vellalor.myjustice.util.TextResolver;

public class FragmentDashoard extends Fragment {
    @BindView(R.id.dashboard_recycler)
    RecyclerView dashboard_recycler;

    private DashboardAdapter dashboardAdapter;
    /**
     * Set in setupDashboard and used only for the screen-view hit.
     */
    private Tracker analyticsTracker;

    /**
     * Appends seven items in a fixed call order; each item's text comes from a TextResolver key
     * looked up with the fragment's context, so the fragment must be attached when this runs.
     * Adding an entry means one more model here with a mipmap image and a key.
     */
    private void addDashboardItems() {

        DashboardModel model1 = new DashboardModel();
        model1.setImage(R.mipmap.how_may_i_help_128);
        model1.setQuestion(TextResolver.getText(getContext(), "TEXT_HOW_MAY_I_HELP_YOU"));
        dashboardAdapter.addItem(model1);

        DashboardModel model2 = new DashboardModel();
        model2.setImage(R.mipmap.learn_about_your_rights_128);
        model2.setQuestion(TextResolver.getText(getContext(), "TEXT_LEARN_ABOUT_YOUR_RIGHTS"));
        dashboardAdapter.addItem(model2);

        DashboardModel model3 = new DashboardModel();
        model3.setImage(R.mipmap.lawyer_directory_128);
        model3.setQuestion(TextResolver.getText(getContext(), "TEXT_LAWYER_DIRECTORY"));
        dashboardAdapter.addItem(model3);

        DashboardModel model4 = new DashboardModel();
        model4.setImage(R.mipmap.organization_directory_128);
        model4.setQuestion(TextResolver.getText(getContext(), "TEXT_ORGANIZATION_DIRECTORY"));
        dashboardAdapter.addItem(model4);

        DashboardModel model5 = new DashboardModel();
        model5.setImage(R.mipmap.government_128);
        model5.setQuestion(TextResolver.getText(getContext(), "TEXT_GOVERNMENT_INSTITUTION"));
        dashboardAdapter.addItem(model5);

        DashboardModel model6 = new DashboardModel();
        model6.setImage(R.mipmap.lawyer_info_circle_96);
        model6.setQuestion(TextResolver.getText(getContext(), "TEXT_BEFORE_RENT_LAWYER"));
        dashboardAdapter.addItem(model6);

        DashboardModel dashboardModel = new DashboardModel();
        dashboardModel.setImage(R.mipmap.path_of_case);
        dashboardModel.setQuestion(TextResolver.getText(getContext(), "TEXT_PATH_OF_THE_CASE"));
        dashboardAdapter.addItem(dashboardModel);

    }

    private void setupDashboard() {
        // The activity's application is cast to MyJusticeApp, so the fragment must be attached to
        // an activity whose Application class is MyJusticeApp, or the cast throws.
        MyJusticeApp application = (MyJusticeApp) getActivity().getApplication();
        analyticsTracker = application.getTracker();
        analyticsTracker.setScreenName("DashboardScreen");

        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

        dashboardAdapter = new DashboardAdapter();

        // A LinearLayoutManager built from a context lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dashboard_recycler.setLayoutManager(layoutManager);
        dashboard_recycler.setAdapter(dashboardAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashoard, container, false);


        // Binding must come before setupDashboard, which reads dashboard_recycler.
        ButterKnife.bind(this, view);

        setupDashboard();
        addDashboardItems();

        return view;

    }
}
