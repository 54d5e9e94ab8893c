/*
 * Robolectric tests of the rights list, rights sections, bookmarks, glossary and case path, run
 * against a local backend and Realm. The companion's init runs once when the class loads, so
 * Retrofit posts its callbacks to the main looper, which waitUntil then drains. The host helper
 * attaches a fragment to a bare AppCompatActivity. The loadRights helper starts the backend, hosts
 * RightsFragment and waits for three rights, and several tests call it first so that Realm already
 * holds them. The backend field stays null in tests that never start one, and stop only stops one
 * that exists.
 */
package com.vellalor.myjustice.rights

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.setupManifestProviders
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.feature.bookmark.right.RightBookmarkFragment
import com.vellalor.myjustice.feature.casepath.CasePathFragment
import com.vellalor.myjustice.feature.rights.contenttable.RightsContentTableActivity
import com.vellalor.myjustice.feature.rights.detail.RightDetailActivity
import com.vellalor.myjustice.glossary.GlossaryFragment
import com.vellalor.myjustice.helper.WebAppInterface
import com.vellalor.myjustice.model.realmModel.RightNewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.net.ServerSocket
import java.time.Duration

/** The jobs of the Rights, Glossary and Case path tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RightsJobsTest {
    companion object {
        init { // Retrofit hands its callbacks to the main looper only on an Android VM, as on a device
            val vm = System.getProperty("java.vm.name")
            // The VM name is changed only around loading Retrofit's Platform class and is then
            // restored, so other code sees the real name.
            System.setProperty("java.vm.name", "Dalvik")
            // Class.forName initialises the class, so its static platform choice is made now,
            // while the name reads Dalvik.
            Class.forName("retrofit2.Platform")
            System.setProperty("java.vm.name", vm)
        }
    }

    private var backend: BackendStandIn? = null

    @Before // the host's part: the manifest's providers (the Facebook SDK's initialises it)
    fun initFacebookSdk() {
        setupManifestProviders()
    }

    @After
    fun stop() {
        backend?.stop()
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the add at once, so requireView works as soon as host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun RecyclerView.row(position: Int): View {
        // Rows appear only after asynchronous loads and layout, so the test polls for the holder
        // before using it.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun loadRights(): RightsFragment {
        backend = startBackend(0)
        val rights = host(RightsFragment.newInstance())
        val list = rights.requireView().findViewById<RecyclerView>(R.id.rvRights)
        // The adapter's type is checked as well as its count, so only a RightsAdapter holding all
        // three rights ends the wait.
        waitUntil { list.adapter is RightsAdapter && list.adapter!!.itemCount == 3 }
        return rights
    }

    @Test
    fun rightsComeFromTheBackendIntoRealmAndTheList() {
        val rights = loadRights()
        // The three rights are stored in Realm as well as shown in the list.
        assertEquals(3L, Realm.getDefaultInstance().where(RightNewModel::class.java).count())
        val list = rights.requireView().findViewById<RecyclerView>(R.id.rvRights)
        val row = list.row(0)
        assertEquals("Rights of women", row.text(R.id.tvRightTitle))
        row.performClick()
        val next = shadowOf(rights.requireActivity()).nextStartedActivity
        assertEquals(RightsContentTableActivity::class.java.name, next.component!!.className)
        // The first row opens rights id 10.
        assertEquals(10, next.getIntExtra("id", 0))
        // a swipe loads them again over the stored ones
        rights.onRefresh()
        waitUntil { list.adapter is RightsAdapter }
        assertEquals(3L, Realm.getDefaultInstance().where(RightNewModel::class.java).count())
        // the tip banner closes for good
        rights.requireView().findViewById<View>(R.id.ivClose).performClick()
        // Closing the banner stores the tip flag as false.
        assertFalse(AppPreferences(rights.requireContext()).isRightsTipShown)
    }

    @Test
    fun aSectionOpensWithItsPageRelatedSectionsAndGlossaryPopup() {
        loadRights()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val table = Robolectric.buildActivity(RightsContentTableActivity::class.java,
            RightsContentTableActivity.createIntent(context, 12)).setup().get()
        table.findViewById<RecyclerView>(R.id.rvContents).row(2).performClick() // at remand and bail hearings
        val detail = Robolectric.buildActivity(RightDetailActivity::class.java,
            shadowOf(table).nextStartedActivity).setup().get()
        val web = shadowOf(detail.findViewById<WebView>(R.id.webView))
        // The page's HTML arrives asynchronously, so the test polls until the WebView has been
        // given data.
        waitUntil { web.lastLoadDataWithBaseURL != null }
        // With the asset base URL, relative references in the page resolve against the app's
        // bundled assets.
        assertEquals("file:///android_asset/", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("A judge must approve any remand."))
        // the page's jQuery and Bootstrap are the webjars' own files
        for ((file, name) in listOf("jquery.js" to "jQuery v3.6.0", "bootstrapjs.js" to "Bootstrap v4.6.0", "bootstrap.css" to "Bootstrap v4.6.0"))
            // Each asset is read whole and searched for its version banner.
            assertTrue(context.assets.open("html/$file").reader().readText().contains(name))

        (web.getJavascriptInterface("LannPya") as WebAppInterface).showModel("Bail", "Release until trial")
        // Idling runs any main-thread work that the bridge call queued, before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Bail", popup.findViewById<TextView>(R.id.tv_dialog_glossary).text.toString())
        // Widths are in pixels, so the expected 268 dp is scaled by the density and rounded; at a
        // density of 1.5 that is 402.
        val dp = context.resources.displayMetrics.density
        assertEquals(Math.round(268 * dp), popup.findViewById<TextView>(R.id.tv_dialog_definition).width) // the layout's 300dp less the margins

        val related = detail.findViewById<RecyclerView>(R.id.rvRelatedContents)
        // The related list is shown only once it has loaded.
        waitUntil { related.visibility == View.VISIBLE }
        related.row(0).performClick()
        assertEquals(0, shadowOf(detail).nextStartedActivity.getIntExtra("index", -1))
        // Opening a related section starts the detail at index 0 and finishes this screen.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aStoredSectionShowsWithoutItsPhotoWhenOffline() {
        loadRights()
        // The backend is stopped after loading, so the section's text must come from what Realm
        // stored.
        backend!!.stop()
        val detail = Robolectric.buildActivity(RightDetailActivity::class.java,
            RightDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), 11, 0)).setup().get()
        val web = shadowOf(detail.findViewById<WebView>(R.id.webView))
        waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("minimum wage"))
    }

    @Test
    fun aBookmarkedSectionIsListedUnderBookmarksAndCanBeRemoved() {
        loadRights()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val detail = Robolectric.buildActivity(RightDetailActivity::class.java,
            RightDetailActivity.createIntent(context, 10, 1)).setup().get()
        // The bookmark button is pressed only after the content is visible.
        waitUntil { detail.findViewById<View>(R.id.content).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.btnBookmark).performClick()
        assertEquals("Added to Bookmark Successfully", ShadowToast.getTextOfLatestToast())

        val bookmarks = host(RightBookmarkFragment())
        val row = bookmarks.requireView().findViewById<RecyclerView>(R.id.rvRightBookmark).row(0)
        assertEquals("Marriage", row.text(R.id.tvBookMarkPreviewText))
        row.performClick()
        val open = shadowOf(bookmarks.requireActivity()).nextStartedActivity
        assertEquals(1, open.getIntExtra("index", 0))
        row.findViewById<View>(R.id.btnShareRight).performClick()
        // peekNextStartedActivity leaves the intent in place, so repeated polling does not consume
        // it while the share image is prepared.
        waitUntil { shadowOf(bookmarks.requireActivity()).peekNextStartedActivity()?.type == "image/png" }
        // Tapping the bookmark button again removes the bookmark, and the empty text then shows.
        row.findViewById<View>(R.id.btnBookmarkRight).performClick()
        waitUntil { bookmarks.requireView().findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
    }

    @Test
    fun backWithNoBookmarksLeavesTheScreen() {
        // No backend is started, and the list is expected to be empty.
        val bookmarks = host(RightBookmarkFragment())
        // Going through the dispatcher lets any back callback the fragment registered handle the
        // press.
        bookmarks.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(bookmarks.requireActivity().isFinishing)
    }

    @Test
    fun glossaryShowsRetryWhileDownThenPagesUntilNoMoreData() {
        // Opening and closing a socket on port 0 gives a free port that nothing listens on, so the
        // glossary's first requests fail until a backend is started on that same port.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("myjustice.api.url", "http://127.0.0.1:$port/api/")
        val glossary = host(GlossaryFragment.createFragment())
        val list = glossary.requireView().findViewById<RecyclerView>(R.id.recycler_glossary)
        // the scroll listener may ask once more while the backend is down: the row then comes back
        repeat(2) {
            waitUntil { list.findViewById<View>(R.id.btn_retry) != null }
            // idleFor moves the looper clock on by a second, so delayed main-thread work runs
            // before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The backend takes the port already set in the URL, so a retry now reaches it.
        backend = startBackend(port)
        list.findViewById<View>(R.id.btn_retry).performClick()
        waitUntil { list.findViewById<View>(R.id.tv_glossary) != null }
        assertEquals("Accused", list.row(0).text(R.id.tv_glossary))
        list.row(0).findViewById<View>(R.id.tv_glossary).performClick()
        assertEquals("A person charged with a crime.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_definition).text.toString())
        // Each poll scrolls to the last item, which asks for the next page, until the app reports
        // the end of the data with its toast.
        waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            ShadowToast.getTextOfLatestToast() == "No more data"
        }
    }

    @Test
    fun aCasePathStageOpensItsDialogAndLearnMoreOpensRight12() {
        val casePath = host(CasePathFragment.create())
        casePath.requireView().findViewById<View>(R.id.ivRemandHearing).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Remand hearing", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.tvSeeMore).performClick()
        val next = shadowOf(casePath.requireActivity()).nextStartedActivity
        assertEquals(RightDetailActivity::class.java.name, next.component!!.className)
        assertEquals(12, next.getIntExtra("id", 0))
        // The remand hearing stage links to right 12 at index 2.
        assertEquals(2, next.getIntExtra("index", 0))
    }
}
