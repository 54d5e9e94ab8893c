/*
 * Exercises the Help tab and the screens reached from it: the topic list stored in Realm, a topic
 * with its case-path overlay, expandable sections, tips on hiring a lawyer, and links inside
 * section WebViews. helpTab hosts HelpFragment in a bare activity and waits for the expected row
 * count. openTopic and openSection chain on from there, each building the next activity from the
 * intent the previous one started. Link tests call the WebView's client directly and read the
 * intent it starts from the page activity.
 */
package com.vellalor.myjustice.help

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.vellalor.myjustice.HtmlContentDetailViewActivity
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.freshViewModelFactory
import com.vellalor.myjustice.TestSupport.setupManifestProviders
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.adapter.HelpAdapter
import com.vellalor.myjustice.feature.casepath.CasePathFragment
import com.vellalor.myjustice.feature.help.detail.HelpDetailActivity
import com.vellalor.myjustice.feature.help.detail.HelpDetailExpendActivity
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity
import com.vellalor.myjustice.model.realmModel.HelpNewModel
import com.vellalor.myjustice.util.AppPreferences
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The jobs of the Help tab, the help pages, the tips on hiring a lawyer and the links in help pages. */
@RunWith(RobolectricTestRunner::class)
class HelpJobsTest {
    private val backend = startBackend(0)

    @Before // the host's part: the manifest's providers (the Facebook SDK's initialises it)
    fun initFacebookSdk() {
        setupManifestProviders()
        freshViewModelFactory()
    }

    @After
    fun stop() = backend.stop()

    private fun RecyclerView.row(position: Int): View {
        // Waits for the holder to be bound, then fetches it again to return its view.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the text of a child TextView, so assertions can compare plain strings.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The Help tab, once its list holds [rows] rows. */
    private fun helpTab(rows: Int = 3, backendUp: Boolean = true): RecyclerView {
        // Stopping before the fragment is added makes its first load fail.
        if (!backendUp) backend.stop()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HelpFragment.create()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_help)
        // The adapter type is checked first; only a HelpAdapter with the expected row count ends
        // the wait.
        waitUntil { list.adapter is HelpAdapter && list.adapter!!.itemCount == rows }
        return list
    }

    private fun openTopic(): HelpDetailActivity {
        val list = helpTab()
        list.row(0).performClick()
        // The list's context is the hosting activity, whose shadow holds the intent the row click
        // started.
        return Robolectric.buildActivity(HelpDetailActivity::class.java,
            shadowOf(list.context as AppCompatActivity).nextStartedActivity).setup().get()
    }

    /** The first sub-topic of the first topic, with its first section opened. */
    private fun openSection(): Pair<HelpDetailExpendActivity, View> {
        val topic = openTopic()
        topic.findViewById<RecyclerView>(R.id.recycler_help_detail).row(0).performClick()
        val page = Robolectric.buildActivity(HelpDetailExpendActivity::class.java,
            shadowOf(topic).nextStartedActivity).setup().get()
        val sections = page.findViewById<RecyclerView>(R.id.recycler_help_expend)
        // The first sub-topic has two sections, and both must be loaded before the first one is
        // opened.
        waitUntil { sections.adapter!!.itemCount == 2 }
        val section = sections.row(0)
        // Tapping the title expands the section, which shows its WebView.
        section.findViewById<View>(R.id.layout_title).performClick()
        return page to section
    }

    @Test
    fun helpTabListsTheTopicsFromTheBackendAndStoresThem() {
        val list = helpTab()
        assertEquals("Arrest", list.row(0).text(R.id.case_education_title))
        // count() returns a Long, so the three stored topics are compared as 3L.
        assertEquals(3L, Realm.getDefaultInstance().where(HelpNewModel::class.java).count())
        list.rootView.findViewById<View>(R.id.ivClose).performClick() // the tip banner closes for good
        assertFalse(AppPreferences(list.context).isHelpTipShown)
    }

    @Test
    fun aTopicShowsItsSubTopicsAndThePathOfTheCase() {
        val topic = openTopic()
        assertEquals("Arrest", topic.findViewById<TextView>(R.id.tv_title).text.toString())
        val rows = topic.findViewById<RecyclerView>(R.id.recycler_help_detail)
        assertEquals("When the police arrest you", rows.row(0).text(R.id.case_education_detail_title))
        assertEquals("At the police station", rows.row(1).text(R.id.case_education_detail_title))

        val overlay = topic.findViewById<View>(R.id.fragment_container)
        // Opening the case path shows the overlay container with a CasePathFragment in it.
        topic.findViewById<View>(R.id.layout_path_of_case).performClick()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(topic.supportFragmentManager.findFragmentById(R.id.fragment_container) is CasePathFragment)
        // Back closes the overlay instead of finishing the topic screen.
        topic.onBackPressed()
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun aSubTopicShowsExpandableSectionsWithWhatYouCanDo() {
        val (page, section) = openSection()
        assertEquals("When the police arrest you", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("When the police arrest you", section.text(R.id.tv_title))
        val body = shadowOf(section.findViewById<WebView>(R.id.webView))
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.webView).visibility)
        assertTrue(body.lastLoadDataWithBaseURL.data.contains("You must be told why you are arrested."))

        section.findViewById<View>(R.id.layoutWhatYouCanDo).performClick()
        val canDo = section.findViewById<WebView>(R.id.webViewWhatYouCanDo)
        assertEquals(View.VISIBLE, canDo.visibility)
        assertTrue(shadowOf(canDo).lastLoadDataWithBaseURL.data.contains("Stay calm and ask to call a lawyer."))
    }

    @Test
    fun topicsStillLoadingWhenTheScreenStopsAreLoadedOnItsReturn() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, HelpFragment.create()).commitNow()
        // Takes the host through stop and back while the first load may still be running; the list
        // must still end up with three topics.
        host.pause().stop().start().resume()
        val list = host.get().findViewById<RecyclerView>(R.id.recycler_help)
        waitUntil { list.adapter is HelpAdapter && list.adapter!!.itemCount == 3 }
    }

    @Test
    fun backendDownWithNothingStoredShowsTheRetryRow() {
        // With the backend down and nothing stored, the list holds only the retry row.
        val list = helpTab(rows = 1, backendUp = false)
        list.row(0).findViewById<View>(R.id.btn_retry).performClick()
        // The retry also fails, so the list must again settle on a single bound row.
        waitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun tipsIconOpensOneTabPerTipInTheChosenLanguage() {
        // Stored before the topic opens, so the tips screen reads this language when it loads.
        AppPreferences(ApplicationProvider.getApplicationContext<Context>()).languageName = "mn"
        val topic = openTopic()
        topic.findViewById<View>(R.id.iv_tip).performClick()
        val tips = Robolectric.buildActivity(TipsOnHiringLawyerActivity::class.java,
            shadowOf(topic).nextStartedActivity).setup().get()
        val tabs = tips.findViewById<TabLayout>(R.id.tabLayout)
        // The title view belongs to a page created after the tabs, so both conditions are awaited
        // together.
        waitUntil { tabs.tabCount == 2 && tips.findViewById<TextView>(R.id.tvTitle) != null }
        assertEquals("Get help from other", tabs.getTabAt(0)!!.text)
        assertEquals("Choose carefully", tabs.getTabAt(1)!!.text)
        assertEquals("Get help from other", tips.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aRightLinkOpensThatRight() {
        val (page, section) = openSection()
        val web = section.findViewById<WebView>(R.id.webView)
        // Calls the client as the WebView would for a tapped link. Worked example: the path
        // right/12 starts the detail screen with rightId 12.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "file:///android_asset/right/12")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(12, intent.getIntExtra("rightId", 0))

        val right = Robolectric.buildActivity(HtmlContentDetailViewActivity::class.java, intent).setup().get()
        val shown = shadowOf(right.findViewById<WebView>(R.id.wv_content))
        // The right's content loads asynchronously, so the WebView is polled until content
        // arrives.
        waitUntil { shown.lastLoadDataWithBaseURL != null }
        assertEquals("Rights in a criminal case", right.supportActionBar!!.title.toString())
        assertTrue(shown.lastLoadDataWithBaseURL.data.contains("At arrest"))
    }

    @Test
    fun telMailtoAndWebLinksStartDialSendToAndViewIntents() {
        val (page, section) = openSection()
        val web = section.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        val started = shadowOf(page)

        // Each link starts exactly one activity, and nextStartedActivity returns them in order.
        client.shouldOverrideUrlLoading(web, "tel:+959123456789")
        assertEquals(Intent.ACTION_DIAL, started.nextStartedActivity.action)
        client.shouldOverrideUrlLoading(web, "mailto:help@legal-aid.example?subject=Arrest")
        val mail = started.nextStartedActivity
        // The subject query parameter of a mailto link goes into EXTRA_SUBJECT, so subject=Arrest
        // gives Arrest.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Arrest", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        client.shouldOverrideUrlLoading(web, "https://www.legal-aid.example/arrest")
        val view = started.nextStartedActivity
        // A web link opens as ACTION_VIEW with the unchanged URL as its data.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.legal-aid.example/arrest", view.dataString)
    }
}
