/*
 * Drives the news feed screen under Robolectric against a backend started fresh for each test,
 * covering the category strip, paging, filtering, failed loads, opening posts, bookmarks, sharing
 * and the tip banner. Each test hosts NewsFeedFragment in a bare AppCompatActivity through feed(),
 * then polls with until, because loads finish asynchronously. bodies reads the posts from the
 * paged adapter, and row waits for a bound post row. Bookmarks are checked by querying the default
 * Realm for a stored NewsFeedModel by its uniqueKey.
 */
package com.vellalor.myjustice.feed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.paging.PagingSource
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.feature.bookmark.BookmarkActivity
import com.vellalor.myjustice.feature.newsfeed.detail.NewsFeedDetailActivity
import com.vellalor.myjustice.feature.player.NewPlayerActivity
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.vellalor.myjustice.newsfeed.NewsFeedFragment
import com.vellalor.myjustice.newsfeed.listing.NewsFeedAdapter
import com.vellalor.myjustice.newsfeed.listing.NewsFeedPagingSource
import com.vellalor.myjustice.newsfeed.listing.NewsFeedViewItem
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    /**
     * A var rather than a val because pullToRefreshReloads replaces it with a restarted backend;
     * stop() then stops whichever instance is current.
     */
    private lateinit var backend: BackendStandIn
    /**
     * Expected content of the first post of the unfiltered feed, and also of the bookmarked post
     * listed in BookmarkActivity.
     */
    private val nf1 = "Free legal advice is now available at township courts."
    /**
     * Expected content of the only post left after tapping category 1;
     * videoPostOpensPlayerWithItsUrl taps that same row to reach the player.
     */
    private val nf3 = "Watch the steps for filing a complaint with the police."

    @Before
    fun start() {
        // Port 0 is passed here; pullToRefreshReloads instead passes back the port read from
        // baseUrl, so a restart keeps the address the app already uses.
        backend = startBackend(0)
        // FileProvider keeps the first cache dir it saw; a device has one app, these tests one each
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Repeats get until it yields something that is neither null nor false, and returns that
     * value. For a Boolean lambda the result is therefore true; for a lookup it is the found
     * object.
     */
    private fun <T> until(get: () -> T?): T {
        var got: T? = null
        // got is written inside the condition so that the value that passed the check is the one
        // returned, with no second call to get.
        waitUntil { got = get(); got != null && got != false }
        // The !! holds because the wait ends only after got was seen as non-null.
        return got!!
    }

    /**
     * setup() takes the activity through create, start and resume. commitNow attaches the fragment
     * synchronously, so its views can be looked up as soon as feed() returns.
     */
    private fun feed() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().replace(android.R.id.content, NewsFeedFragment.newInstance()).commitNow()
    }

    private fun list(a: AppCompatActivity) = a.findViewById<RecyclerView>(R.id.rvNewsFeed)

    /**
     * Returns null while the list has no ConcatAdapter or its first child is not a
     * NewsFeedAdapter, so until keeps polling. snapshot() holds only the posts loaded so far.
     */
    private fun bodies(a: AppCompatActivity): List<String>? =
        ((list(a).adapter as? ConcatAdapter)?.adapters?.get(0) as? NewsFeedAdapter)?.snapshot()?.items?.map { it.content }

    /**
     * A holder whose view has no share button is not taken, so only a bound post row passes the
     * wait.
     */
    private fun row(a: AppCompatActivity, i: Int) =
        until { list(a).findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(R.id.btnShareFeed) != null } }

    /**
     * The takeIf on R.id.relativeLayout waits for the category item's own root view; the click
     * happens only after the wait returns it.
     */
    private fun tapCategory(a: AppCompatActivity, i: Int) =
        until { a.findViewById<RecyclerView>(R.id.rvNewsFeedCategories).findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.id == R.id.relativeLayout } }
            .performClick()

    /**
     * Returns null when no post with that key is stored, which is how the tests detect that a
     * bookmark was removed.
     */
    private fun stored(key: String) =
        Realm.getDefaultInstance().where(NewsFeedModel::class.java).equalTo("uniqueKey", key).findFirst()

    @Test
    fun showsCategoriesAndFirstPage() {
        val a = feed()
        // Waits until the category at adapter position 2 is bound, then reads its label.
        val events = until { a.findViewById<RecyclerView>(R.id.rvNewsFeedCategories).findViewHolderForAdapterPosition(2)?.itemView?.findViewById<TextView>(R.id.tvNewsFeedCategory) }
        assertEquals("Events", events.text.toString())
        // The size check waits until the first load has delivered all three posts, not just a
        // partial list.
        assertEquals(nf1, until { bodies(a)?.takeIf { it.size == 3 } }[0])
        assertEquals(nf1, row(a, 0).findViewById<TextView>(R.id.tvNewsFeedPreviewText).text.toString())
    }

    @Test
    fun categoryFiltersAndSecondTapClears() {
        val a = feed()
        until { bodies(a)?.takeIf { it.size == 3 } }
        // Tapping category 1 narrows the feed to one post, the nf3 text.
        tapCategory(a, 1)
        assertEquals(listOf(nf3), until { bodies(a)?.takeIf { it.size == 1 } })
        // A second tap on the same category clears the filter, and the list goes back to three
        // posts.
        tapCategory(a, 1)
        until { bodies(a)?.takeIf { it.size == 3 } }
    }

    @Test
    fun pagesFollowOneAnotherUntilAnEmptyOne() {
        // The source is built directly, outside any screen, so pages are requested one at a time.
        val source = NewsFeedPagingSource(RetrofitClient.getService(ApplicationProvider.getApplicationContext()), 5, -1, "", 2, "english")
        // the main looper keeps running: Retrofit may answer on it, as on a device
        fun load(key: Int?): PagingSource.LoadResult.Page<Int, NewsFeedViewItem> {
            var page: PagingSource.LoadResult<Int, NewsFeedViewItem>? = null
            // Dispatchers.Unconfined starts load on the calling thread. When the suspended call
            // resumes, the result is written to page, and until polls for it.
            CoroutineScope(Dispatchers.Unconfined).launch {
                // A null key gives a Refresh for the first page; any other key gives an Append for
                // the page after it. Both use a load size of 2 and no placeholders.
                page = source.load(if (key == null) PagingSource.LoadParams.Refresh(null, 2, false) else PagingSource.LoadParams.Append(key, 2, false))
            }
            // An Error result would not cast to Page, so a failed load ends the test here.
            return until { page } as PagingSource.LoadResult.Page
        }
        // Worked example: the refresh gives nf-1 and nf-2 with a nextKey, appending that key gives
        // nf-3, and appending again gives a page whose nextKey is null, which ends paging.
        val first = load(null)
        assertEquals(listOf("nf-1", "nf-2"), first.data.map { it.feedId })
        val second = load(first.nextKey)
        assertEquals(listOf("nf-3"), second.data.map { it.feedId })
        assertNull(load(second.nextKey).nextKey)
    }

    @Test
    fun emptyCategoryShowsEmptyText() {
        val a = feed()
        until { bodies(a)?.takeIf { it.size == 3 } }
        // Category 2 has no posts, so the screen must show tvEmpty rather than an empty list.
        tapCategory(a, 2)
        until { a.findViewById<View>(R.id.tvEmpty).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun backendDownShowsConnectionToast() {
        // Stopping the backend before the fragment exists makes the very first load fail.
        backend.stop()
        feed()
        until { ShadowToast.getTextOfLatestToast() == "Please check your internet connection." }
    }

    @Test
    fun pullToRefreshReloads() {
        // The port is read before stopping, so startBackend(port) below brings the backend back on
        // the same address.
        val port = Uri.parse(backend.baseUrl()).port
        backend.stop()
        val a = feed()
        until { ShadowToast.getTextOfLatestToast() == "Please check your internet connection." }
        // The backend comes back before the refresh; the feed itself keeps its failed state until
        // the listener runs.
        backend = startBackend(port)
        // the listener a completed pull calls (Robolectric does not run the spinner's end animation)
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(a.findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Three posts after the refresh show that the listener started a new load.
        until { bodies(a)?.takeIf { it.size == 3 } }
    }

    @Test
    fun postOpensItsDetail() {
        val a = feed()
        row(a, 0).performClick()
        // nextStartedActivity hands back the intent the row click started. Building the detail
        // screen from it gives that screen the same extras the app sent.
        val intent = shadowOf(a).nextStartedActivity
        val d = Robolectric.buildActivity(NewsFeedDetailActivity::class.java, intent).setup().get()
        until { d.findViewById<TextView>(R.id.tvFeedTitle).text.toString() == "Free legal aid desks open in Yangon" }
        // Bookmarking from the detail screen must store the post under the key nf-1.
        d.findViewById<View>(R.id.btnBookmarkFeed).performClick()
        until { stored("nf-1") }
        assertEquals("Added to Bookmark Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoPostOpensPlayerWithItsUrl() {
        val a = feed()
        until { bodies(a)?.takeIf { it.size == 3 } }
        tapCategory(a, 1)
        until { bodies(a)?.takeIf { it.size == 1 } }
        row(a, 0).performClick()
        val intent = shadowOf(a).nextStartedActivity
        // Category 1's only post opens the player screen instead of the detail screen.
        assertEquals(NewPlayerActivity::class.java.name, intent.component!!.className)
        // The video URL is the backend's base URL followed by the file path, so it changes with
        // the backend's port.
        assertEquals(backend.baseUrl() + "files/clip.mp4", intent.getStringExtra("video_url"))
        val player = Robolectric.buildActivity(NewPlayerActivity::class.java, intent).setup().get()
        // A non-null player shows that the screen created a player and attached it to its
        // PlayerView.
        assertNotNull(player.findViewById<PlayerView>(R.id.playerView).player)
    }

    @Test
    fun bookmarkedPostIsListedUnderArticlesUntilRemoved() {
        val a = feed()
        row(a, 0).findViewById<View>(R.id.btnBookmarkFeed).performClick()
        until { stored("nf-1") }
        assertEquals("Added to Bookmark Successfully", ShadowToast.getTextOfLatestToast())
        // Stores the general public role before the bookmark screen is created.
        AppPreferences(a).setLawyer(false)
        val b = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        // The RecyclerView type is nullable so that a missing list keeps until waiting instead of
        // failing.
        val item = until { b.findViewById<RecyclerView?>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(nf1, item.findViewById<TextView>(R.id.tvNewsFeedPreviewText).text.toString())
        // Tapping the bookmark icon on the bookmark screen removes the bookmark.
        item.findViewById<View>(R.id.btnBookmarkFeed).performClick()
        until { b.findViewById<View>(R.id.tv_no_data).takeIf { it.visibility == View.VISIBLE } }
        // After the no-data view appears, the bookmarked row must also be gone from Realm.
        assertNull(stored("nf-1"))
    }

    @Test
    fun secondBookmarkTapInTheListRemovesIt() {
        val a = feed()
        row(a, 0).findViewById<View>(R.id.btnBookmarkFeed).performClick()
        until { stored("nf-1") }
        // A second tap on the same row toggles the bookmark off.
        row(a, 0).findViewById<View>(R.id.btnBookmarkFeed).performClick()
        until { stored("nf-1") == null }
        assertEquals("Removed from Bookmark Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsThePostAsAnImage() {
        val a = feed()
        row(a, 0).findViewById<View>(R.id.btnShareFeed).performClick()
        // The share intent may start some time after the click, so until polls for it.
        val sent = until { shadowOf(a).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/png", sent.type)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI whose authority must match the app's FileProvider.
        assertEquals("content://com.vellalor.fileprovider", "${uri.scheme}://${uri.authority}")
    }

    @Test
    fun closedTipStaysClosed() {
        val a = feed()
        a.findViewById<View>(R.id.ivClose).performClick()
        // Closing the tip stores false under isNewsFeedTipShown in AppPreferences.
        assertFalse(AppPreferences(a).isNewsFeedTipShown)
        until { a.findViewById<View>(R.id.layoutHeader).takeIf { it.visibility == View.GONE } }
        // A second, freshly built feed must read that preference and keep the header hidden from
        // the start.
        val b = feed()
        until { b.findViewById<View>(R.id.layoutHeader).takeIf { it.visibility == View.GONE } }
    }
}
