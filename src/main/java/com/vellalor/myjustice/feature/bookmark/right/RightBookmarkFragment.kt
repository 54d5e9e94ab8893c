/*
 * Shows the user's bookmarked rights in a vertical list, rebuilt each time the view model's items
 * LiveData emits. The view model is asked to load on view creation and again on every resume, and
 * bindBookmarks turns each model into a RightBookmarkViewItem for the adapter or shows the empty
 * text instead. Adapter callbacks send an analytics event and open the right's detail screen,
 * remove a bookmark, or capture the tapped row as a PNG and share it. A back-press callback
 * scrolls the list to the top before letting the activity go back.
 */
package com.vellalor.myjustice.feature.bookmark.right

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.binding.FragmentRightBookmarkBinding
import com.vellalor.myjustice.feature.bookmark.adapter.RightBookmarkAdapter
import com.vellalor.myjustice.feature.rights.detail.RightDetailActivity
import com.vellalor.myjustice.helper.ShareImageHelper
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RightBookmarkFragment : BindingFragment<FragmentRightBookmarkBinding>() {

    private val viewModel: RightBookmarkViewModel by viewModels()

    /**
     * Built on first access in setupRecyclerView. Its callbacks use tracker, viewModel and
     * requireContext, so they must only fire while the fragment is attached.
     */
    private val adapter: RightBookmarkAdapter by lazy {
        RightBookmarkAdapter(
            onItemClick = { rightBookmark ->
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("BookmarkedRights")
                        .setAction("BookmarkedRights.Item.Click")
                        .setLabel(rightBookmark.rightId.toString())
                        .build()
                )
                requireContext().let {
                    startActivity(
                        RightDetailActivity.createIntent(
                            it,
                            rightBookmark.rightId,
                            index = rightBookmark.pageIndex
                        )
                    )
                }
            },
            onBookmarkClick = { _, rightBookmarkItem, isBookmark ->
                if (isBookmark) {
                    viewModel.removeFromBookmark(rightBookmarkItem)
                    requireContext().showToast("Removed from Bookmark Successfully.")
                }
            },
            onShareClick = { _, view ->
                shareImage(view)
            }
        )
    }

    /**
     * Lazy because the activity's application is reachable only once the fragment is attached; the
     * first use is in onViewCreated.
     */
    private val tracker by lazy {
        (requireActivity().application as MyJusticeApp).getTracker()
    }

    override val bindingInflater: (LayoutInflater) -> FragmentRightBookmarkBinding
        get() = FragmentRightBookmarkBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is counted only on a fresh creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            tracker.setScreenName("BookmarkedRights")
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }
        setupRecyclerView()
        setupBackPressHandler()
    }

    override fun onResume() {
        // Runs on every resume; on first display it follows the load in setupBackPressHandler, so
        // the data is requested twice.
        viewModel.loadBookmarks()
        super.onResume()
    }

    // Loads and observes the bookmarks, then registers the back press handling
    private fun setupBackPressHandler() {
        viewModel.loadBookmarks()
        viewModel.items.observe(viewLifecycleOwner, {
            bindBookmarks(it)
        })

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // scroll the list back to the top first, then leave the screen
            if ((this@RightBookmarkFragment.binding.rightBookmarkList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
                this@RightBookmarkFragment.binding.rightBookmarkList.smoothScrollToPosition(0)
            } else {
                // Removing the callback first keeps onBackPressed from dispatching back into this
                // same handler.
                remove()
                requireActivity().onBackPressed()
            }
        }
    }

    private fun bindBookmarks(item: List<RightDetailNewModel>) {
        // An empty list only toggles visibility; the adapter keeps whatever items it last
        // received.
        if (item.isNotEmpty()) {
            val viewItems = item.map {
                RightBookmarkViewItem(
                    it.id,
                    it.rightID,
                    it.title,
                    it.englishTitle,
                    it.monTitle,
                    it.shanTitle,
                    it.karenTitle,
                    it.parentPhotoUrl,
                    it.isBookmarked,
                    it.pageIndex(),
                    it
                )
            }
            binding.rightBookmarkList.setVisible(true)
            binding.noDataText.setVisible(false)
            adapter.setItems(viewItems)
        } else {
            binding.rightBookmarkList.setVisible(false)
            binding.noDataText.setVisible(true)
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            rightBookmarkList.adapter = adapter
            rightBookmarkList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Tells RecyclerView that adapter changes do not alter its own size, so it need not
            // re-measure itself on each update.
            rightBookmarkList.setHasFixedSize(true)
        }
    }

    private fun shareImage(view: View) {
        // The capture and the cache write run on the IO dispatcher; every UI call switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.d("here start to generate bitmap")
            ShareImageHelper.captureView(view)?.also { bitmap ->
                ShareImageHelper.saveBitmapToCache(requireContext(), bitmap)?.also { imageUri ->
                    withContext(Dispatchers.Main) {
                        shareUri(imageUri)
                    }
                } ?: withContext(Dispatchers.Main) {
                    requireContext().showToast("Failed to share!")
                }
            } ?: withContext(Dispatchers.Main) {
                requireContext().showToast("Failed to share!")
            }
        }
    }

    private fun shareUri(imageUri: Uri) {
        Intent(Intent.ACTION_SEND).also { intent ->
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            // Lets the receiving app read the cached image URI. The intent is started directly,
            // without a chooser.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/png"
            startActivity(intent)
        }
    }
}
