/*
 * Reads every LessonModel row from the default Realm once, in initViews, and adds each one to a
 * LessonAdapter in query order. The Realm stays open while the screen lives because the adapter
 * holds objects that belong to it, and onDestroy closes it.
 */
package com.vellalor.myjustice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.LessonAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LessonModel;
import com.vellalor.myjustice.util.TextResolver;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Lists the lessons seeded from quizzes.json; a row opens QuestionAnswerActivity with its lesson id.
 */
public class QuizzActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;
    private LessonAdapter adapter;
    private Tracker tracker;
    /**
     * Opened in initViews and closed in onDestroy. Realm objects read from a closed instance throw
     * on access, so the rows in the adapter depend on this staying open.
     */
    private Realm realm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quizz;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupToolbar(true);
        setToolbarTitle("");
        tracker = ((MyJusticeApp) getApplication()).getTracker();
        tracker.setScreenName("QuizzesScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        toolbar_text.setMyanmarText(TextResolver.resolve(this, "TEXT_QUIZ"));
        adapter = new LessonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        realm = Realm.getDefaultInstance();
        // findAll returns live, managed objects, not copies, which is why the Realm cannot be
        // closed right after this loop.
        RealmResults<LessonModel> lessons = realm.where(LessonModel.class).findAll();
        for (LessonModel lesson : lessons) {
            adapter.addItem(lesson);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initViews never reached getDefaultInstance. Resetting it to null afterwards
        // makes a repeated call harmless.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
