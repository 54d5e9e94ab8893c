/*
 * Robolectric tests of the older main screen and the screens reached from it, run against a local
 * HTTP backend. Before each test, up registers the manifest providers, starts the backend on a
 * free port, points the app's API URL at it through a system property and stores the terms as
 * agreed. After each test, down stops the backend. Helpers wait for asynchronous results, collect
 * the visible text of a laid-out window, bring a list row into view before clicking it, and read
 * the class of the next started activity. Tests open screens, click through them, and replay the
 * captured intents into the next screen.
 */
package com.vellalor.myjustice.old;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellalor.myjustice.*;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.dialog.MySavedArticlesDeleteDialog;
import com.vellalor.myjustice.dialog.NewsFeedImageDialog;
import com.vellalor.myjustice.feature.help.detail.HelpDetailActivity;
import com.vellalor.myjustice.feature.main.OldMainActivity;
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity;
import com.vellalor.myjustice.model.GlossaryModel;
import com.vellalor.myjustice.model.LocationModel;
import com.vellalor.myjustice.model.NotificationModel;
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel;
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel;
import com.vellalor.myjustice.util.AppPreferences;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OldMainScreenTest {
    /**
     * A new backend is started in up and stopped in down, so no test sees another test's server.
     */
    private BackendStandIn backend;

    @Before
    public void up() throws Exception {
        TestSupport.setupManifestProviders();
        // Port 0 asks for any free port, and baseUrl then gives the address the app must call.
        backend = BackendStandIn.start(0);
        // The property is set before any screen is built, so the screens' requests go to this
        // backend.
        System.setProperty("myjustice.api.url", backend.baseUrl());
        new AppPreferences(ApplicationProvider.getApplicationContext()).setTermsAndConditionAgreed(true);
    }

    @After
    public void down() {
        backend.stop();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 300 rounds of an idle plus a 10 ms sleep, about three seconds, so
        // background work can finish and its main-thread callbacks can run. The final assert fails
        // the test if the condition never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays the screen out and returns every text it shows, one per line. */
    static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        // Laying out at a fixed 480 by 4000 px lets tall lists create rows that a real screen
        // would keep off view, so their text is collected too; the idle then runs anything that
        // layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        shadowOf(getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Returning on any non-visible view also skips its whole subtree, so hidden pages and
        // views that are gone add nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and checkboxes are TextViews too, so their labels also appear, each on its own
        // line.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view with the given id in the row at the given position, or the row itself. */
    static void click(Activity a, int list, int position, int id) {
        RecyclerView rv = a.findViewById(list);
        // The target row may be off screen. Scrolling and then re-measuring at the list's current
        // size makes the RecyclerView bind that row, so the lookup below does not return null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String started(Activity a) {
        // getNextStartedActivity consumes the intent, so each call sees the next one; if nothing
        // was started it returns null and this throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static long posts(RecyclerView rv) {
        // Until the feed has a BaseRecyclerAdapter the count is 0, so waitUntil keeps polling.
        if (!(rv.getAdapter() instanceof BaseRecyclerAdapter)) return 0;
        // Only NewsFeedModel items are counted, and items of any other type in the list are
        // ignored.
        return ((BaseRecyclerAdapter) rv.getAdapter()).getItems().stream().filter(i -> i instanceof NewsFeedModel).count();
    }

    @Test
    public void theSecondLauncherOpensFourPagesAndTheNotificationPageClearsTheBadge() {
        // Lists the launcher entries of the app's package and checks that the old main activity is
        // one of them.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.vellalor.myjustice");
        boolean found = false;
        for (ResolveInfo r : ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(launcher, 0)) {
            found |= r.activityInfo.name.equals(OldMainActivity.class.getName());
        }
        assertTrue(found);
        // Seeds one notification, so the fourth tab has a badge and its page has text to show.
        Realm.getDefaultInstance().executeTransaction(r -> {
            NotificationModel n = new NotificationModel();
            n.setId("1");
            n.setContent("Court closed on Monday");
            n.setDatetime("2021-01-01 10:00:00");
            r.copyToRealm(n);
        });
        Activity a = open(OldMainActivity.class, null);
        // opened first on a fresh install, it seeds the store as the first entry does
        assertNotNull(Realm.getDefaultInstance().where(LocationModel.class).equalTo("StateDivision", "Yangon Region").findFirst());
        ViewPager pager = a.findViewById(R.id.pager);
        // Tab index 3 is the fourth tab, and its custom view holds the badge.
        View badge = ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(3).getCustomView().findViewById(R.id.tab_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        String[] pages = {"How may I help you?", "Learn about your rights", "How to use the app", "Court closed on Monday"};
        // Each page is selected and the laid-out text is searched for its expected line. Visiting
        // page 3 is what hides the badge, which is checked after the loop as INVISIBLE, not GONE.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            assertTrue(shown(a).contains(pages[i]));
        }
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void theOldFeedPagesLikesSharesAndSavesPostsThatTheSavedListRemovesAfterConfirming() throws Exception {
        Activity a = open(OldMainActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.newfeeds_recycler);
        // The first page from the backend holds 10 posts, and polling covers the network round
        // trip.
        waitUntil(() -> posts(rv) == 10);
        shown(a);
        // Scrolling to the end of the loaded posts makes the list fetch more, which brings the
        // count to 11.
        rv.scrollToPosition(10);
        waitUntil(() -> posts(rv) == 11);
        click(a, R.id.newfeeds_recycler, 1, R.id.chk_like);
        // The like goes through the backend, so the new count is polled for rather than read at
        // once.
        waitUntil(() -> ((NewsFeedModel) ((BaseRecyclerAdapter) rv.getAdapter()).getItems().get(1)).getLikeCount() == 1); // post 4 had none
        // Laying out again rebinds the row, so its label shows the new count.
        shown(a);
        assertEquals("1 Like", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chk_like)).getText().toString());
        click(a, R.id.newfeeds_recycler, 1, R.id.chk_share);
        // The share click starts an intent whose EXTRA_INTENT holds the actual share intent, and
        // that inner intent's type is what gets checked.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        click(a, R.id.newfeeds_recycler, 1, R.id.chk_save);
        // Saving stores the post in Realm under its unique key, and the saved-articles screen
        // reads from there.
        assertNotNull(Realm.getDefaultInstance().where(NewsFeedModel.class).equalTo("uniqueKey", "nf-4").findFirst());

        FragmentActivity saved = open(MySavedArticleActivity.class, null);
        assertTrue(shown(saved).contains("MyJustice"));
        click(saved, R.id.recyclerview, 0, R.id.btn_remove);
        // The confirm dialog is found by a tag equal to its class name, and only its delete button
        // removes the post.
        DialogFragment confirm = (DialogFragment) saved.getSupportFragmentManager().findFragmentByTag(MySavedArticlesDeleteDialog.class.getName());
        confirm.requireView().findViewById(R.id.dialog_comment_delete_btn_delete).performClick();
        // After the delete no NewsFeedModel rows remain, and the empty view is shown.
        assertEquals(0, Realm.getDefaultInstance().where(NewsFeedModel.class).count());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.savePostEmptyView).getVisibility());
    }

    @Test
    public void aPostOpensItsDetailWhereAPhotoZoomsAndAVideoPlaysThroughTheCache() throws Exception {
        Activity a = open(OldMainActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.newfeeds_recycler);
        waitUntil(() -> posts(rv) == 10);
        // The post at position 1 is a photo: tapping its media area opens the zoom dialog, which
        // is found by its class-name tag.
        click(a, R.id.newfeeds_recycler, 1, 0);
        FragmentActivity photo = open(OldNewsFeedDetailActivity.class, shadowOf(a).getNextStartedActivity());
        photo.findViewById(R.id.layout_news_feed_detail_video_view).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(photo.getSupportFragmentManager().findFragmentByTag(NewsFeedImageDialog.class.getName()));

        // The post at position 3 is a video: tapping its media area starts the player with a URL
        // built on the backend's base URL.
        click(a, R.id.newfeeds_recycler, 3, 0);
        Activity video = open(OldNewsFeedDetailActivity.class, shadowOf(a).getNextStartedActivity());
        video.findViewById(R.id.layout_news_feed_detail_video_view).performClick();
        Intent play = shadowOf(video).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "files/clip.mp4", play.getStringExtra("video_url"));
        // The controller is kept so the player can be torn down at the end of the test.
        org.robolectric.android.controller.ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, play).setup();
        java.io.File cache = new java.io.File(a.getCacheDir(), "media_cache");
        // The player creates the media_cache folder under the app's cache directory, and the test
        // polls until the folder exists.
        waitUntil(cache::isDirectory);
        player.pause().stop().destroy(); // releases the player, whose thread would run on into the next tests
        // the next video's source shares the process's cache rather than opening the folder a second time
        ((com.vellalor.myjustice.application.MyJusticeApp) a.getApplication()).createCacheDataSourceFactory(null, true).createDataSource();
    }

    @Test
    public void eachDashboardTileOpensItsScreen() throws Exception {
        Activity a = open(OldMainActivity.class, null);
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
        // The expected screens follow the dashboard's tile order, so tile i must start screens[i].
        Class<?>[] screens = {CaseEducationActivity.class, RightEducationActivity.class, LawyerStateTownshipActivity.class,
                OrganizationStateTownshipActivity.class, GovernmentActivity.class, TipsOnHiringLawyerActivity.class, PathOftheCaseActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // click scrolls each tile into view first, so tiles past the first screenful are
            // reached as well.
            click(a, R.id.dashboard_recycler, i, 0);
            assertEquals(screens[i].getName(), started(a));
        }
        Activity help = open(CaseEducationActivity.class, null);
        // The lessons load from the backend, so the test polls the laid-out text until one of them
        // appears.
        waitUntil(() -> shown(help).contains("Land disputes"));
        click(help, R.id.recyclerView, 1, 0);
        assertEquals(HelpDetailActivity.class.getName(), started(help));
        Activity rights = open(RightEducationActivity.class, null);
        waitUntil(() -> shown(rights).contains("Labour rights"));
        // The click goes to the card inside row 1, which starts a screen with rightId 10.
        click(rights, R.id.recyclerView, 1, R.id.cv_right_education);
        assertEquals(10, shadowOf(rights).getNextStartedActivity().getIntExtra("rightId", 0));
        Activity path = open(PathOftheCaseActivity.class, null);
        // Tapping the bail hearing stage shows its text on the same screen instead of starting
        // another one.
        path.findViewById(R.id.image_bail_hearing).performClick();
        assertTrue(shown(path).contains("The path of a case will vary"));
    }

    @Test
    public void eachExploreTileOpensItsScreen() throws Exception {
        Activity a = open(OldMainActivity.class, null);
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
        // The explore tiles, in their on-screen order.
        Class<?>[] screens = {MySavedArticleActivity.class, QuizzActivity.class, HowToUseAppActivity.class, TipsOnHiringLawyerActivity.class, GlossaryActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(a, R.id.recyclerView, i, 0);
            assertEquals(screens[i].getName(), started(a));
        }
        assertTrue(shown(open(HowToUseAppActivity.class, null)).contains("Read the latest legal news."));
        Activity glossary = open(GlossaryActivity.class, null);
        // The glossary loads from the backend, so the test polls until its first term is shown.
        waitUntil(() -> shown(glossary).contains("Accused"));
    }

    @Test
    public void theHelpPagerTurnsPagesAndOpensWhatYouCanDoAndGetHelp() {
        // Two help pages are built in memory with ids 1 and 2 and numbered titles and texts.
        ArrayList<HelpDetailNewModel> pages = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            HelpDetailNewModel page = new HelpDetailNewModel();
            page.setID(i);
            page.setEnglishTitle("Step " + i);
            page.setEnglishYouCanDo("Ask for a lawyer " + i);
            pages.add(page);
        }
        FragmentHelpDetailActivity a = open(FragmentHelpDetailActivity.class, new Intent().putExtra("objList", pages).putExtra("objIndex", 1));
        shown(a);
        a.findViewById(R.id.card_what_you_can_do).performClick();
        Intent whatYouCanDo = shadowOf(a).getNextStartedActivity();
        // The what-you-can-do text travels as the data extra, and the next screen loads it into
        // its WebView as data.
        assertEquals("Ask for a lawyer 1", whatYouCanDo.getStringExtra("data"));
        WebView page = open(WhatYouCanDoActivity.class, whatYouCanDo).findViewById(R.id.wv_content);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Ask for a lawyer 1"));
        a.findViewById(R.id.card_what_happen_next).performClick();
        // After "what happens next" is pressed, the pager stands on the last of the two pages.
        assertTrue(a.isLastPage());
        a.findViewById(R.id.card_get_help).performClick();
        Activity getHelp = open(GetHelpActivity.class, shadowOf(a).getNextStartedActivity());
        getHelp.findViewById(R.id.cv_card_lawyer).performClick();
        assertEquals(LawyerStateTownshipActivity.class.getName(), started(getHelp));
    }

    @Test
    public void theScreensNothingStartsWorkWhenStarted() {
        // The expected text includes a newline because shown puts each TextView on its own line,
        // so the title and the start of the next view must be adjacent.
        assertTrue(shown(open(OtherResourcesActivity.class, null)).contains("Other resources\nLawyers, legal aid"));
        assertTrue(shown(open(TermAndConditionReadActivity.class, null)).contains("Terms and conditions\nThe information"));
        Activity faq = open(BeforeRentLawyerActivity.class, null);
        assertTrue(shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("What is a lawyer?"));
        faq.findViewById(R.id.btn_rent).performClick();
        assertEquals(LawyerStateTownshipActivity.class.getName(), started(faq));
        // A glossary term built in memory is passed as an extra, and its definition must appear on
        // the detail screen.
        GlossaryModel term = new GlossaryModel();
        term.setEngTitle("Bail");
        term.setEngDefinition("Release before trial.");
        assertTrue(shown(open(GlossaryDetailActivity.class, new Intent().putExtra("glossaryModel", term))).contains("Release before trial."));
    }
}
