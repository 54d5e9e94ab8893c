/*
 * Lists the notifications stored in Realm, newest first, and shows an empty-state message when
 * there are none. setupViews opens a Realm instance, reports the screen view and sets up the
 * adapter, and onResume reloads the list each time the fragment comes back to the foreground.
 * Removing a row asks for confirmation in NotificationDeleteDialog, then deletes the record and
 * reloads. The load and delete paths share the Realm instance opened in setupViews, which
 * onDestroyView closes.
 */
package com.vellalor.myjustice;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.NotificationAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.dialog.NotificationDeleteDialog;
import com.vellalor.myjustice.model.NotificationModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.TextResolver;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.Sort;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentNotification extends Fragment
        implements NotificationAdapter.OnRemoveListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @BindView(R.id.tv_empty)
    MyanTextView tv_empty;

    private NotificationAdapter adapter;

    private Realm realm;

    private Tracker analyticsTracker;

    private AppPreferences languagePreference;

    public FragmentNotification() {
        // Required empty public constructor
    }

    /**
     * Has to run after ButterKnife.bind so recyclerView is set; loadNotifications relies on the
     * realm, adapter and languagePreference created here.
     */
    private void setupViews() {
        realm = Realm.getDefaultInstance();
        MyJusticeApp application = (MyJusticeApp) requireActivity().getApplication();
        analyticsTracker = application.getTracker();
        analyticsTracker.setScreenName("NotificationScreen");
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
        languagePreference=new AppPreferences(getActivity());

        adapter = new NotificationAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnRemoveListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume, not only when the view is created, makes records saved while
        // the fragment was in the background appear on return.
        super.onResume();
        loadNotifications();
    }

    @Override
    public void onRemove(final NotificationModel notification) {
        final NotificationDeleteDialog deleteDialog = new NotificationDeleteDialog();
        deleteDialog.setDeleteListener(new NotificationDeleteDialog.NotificationDeleteListener() {
            @Override
            public void onConfirm() {
                // The record is looked up again by id in this fragment's Realm rather than taken
                // from the passed object; if no record matches, nothing is deleted.
                NotificationModel model = realm.where(NotificationModel.class)
                        .equalTo("id", notification.getId())
                        .findFirst();

                if (model != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The list is rebuilt inside the same transaction, after the delete,
                            // so the query in loadNotifications already leaves the removed record
                            // out.
                            model.deleteFromRealm();
                            adapter.clear();
                            loadNotifications();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    Log.d("CMA", "Notification Id not found");
                }
            }
        });
        deleteDialog.show(getParentFragmentManager(), "Notification");
    }

    /**
     * Clears the adapter first so repeated calls don't duplicate rows, then adds every stored
     * record sorted by datetime, newest first, and shows or hides the empty view to match.
     */
    public void loadNotifications() {
        adapter.clear();

        RealmResults<NotificationModel> list = realm.where(NotificationModel.class)
                .sort("datetime", Sort.DESCENDING)
                .findAll();

        for (int i = 0; i < list.size(); i++) {
            adapter.addItem(list.get(i));
        }

        // The empty message is set only for the language codes my, en, shn, mn and kar; shn uses
        // the FontManager typeface and the others use setMyanmarText. For any other code the text
        // keeps its previous value, but the empty view is still shown.
        if (list.size() == 0) {

            if (languagePreference.getLanguageName().equals("my")) {
                tv_empty.setMyanmarText(TextResolver.getText(getActivity(),
                        "TEXT_NO_NOTIFICATION"));
            } else if (languagePreference.getLanguageName().equals("en")) {
                tv_empty.setMyanmarText(TextResolver.getText(getActivity(),
                        "TEXT_NO_NOTIFICATION"));

            } else if (languagePreference.getLanguageName().equals("shn")) {
                tv_empty.setMyanmarTextWithFont(TextResolver.getText(getActivity(),
                        "TEXT_NO_NOTIFICATION"),
                        true,
                        FontManager.getInstance(getActivity()).getTypeface());

            } else if (languagePreference.getLanguageName().equals("mn")) {
                tv_empty.setMyanmarText(TextResolver.getText(getActivity(),
                        "TEXT_NO_NOTIFICATION"));

            } else if (languagePreference.getLanguageName().equals("kar")) {
                tv_empty.setMyanmarText(TextResolver.getText(getActivity(),
                        "TEXT_NO_NOTIFICATION"));

            }
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
