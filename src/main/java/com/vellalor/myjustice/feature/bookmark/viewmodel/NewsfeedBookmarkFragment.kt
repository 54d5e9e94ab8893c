/*
 * Shows the user's bookmarked news feed items in a vertical list, reports a screen view and item
 * clicks to the analytics tracker, removes bookmarks on request, and shares a captured item view
 * as a PNG image. Each onResume asks the view model to reload, and the observed bookmark list
 * switches between the list and the empty-state text. A back press first scrolls the list to the
 * top and leaves the screen only once it is already there.
 */
package com.vellalor.myjustice.feature.bookmark.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.FragmentNewsfeedBookmarkBinding
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.feature.bookmark.adapter.NewsFeedBookmarkAdapter
import com.vellalor.myjustice.helper.ShareImageHelper
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewsfeedBookmarkFragment : BindingFragment<FragmentNewsfeedBookmarkBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentNewsfeedBookmarkBinding =
        FragmentNewsfeedBookmarkBinding::inflate

    private val viewModel: NewsfeedBookmarkViewModel by viewModels()
    private lateinit var recyclerAdapter: NewsFeedBookmarkAdapter
    /**
     * Resolved on first use from the application, so the fragment must be attached to an activity
     * at that moment.
     */
    private val mTracker: Tracker by lazy {
        (requireActivity().application as MyJusticeApp).getTracker()
    }

    override fun onBindingReady() {
        super.onBindingReady()

        mTracker.apply {
            val screenName = "BookmarkedNewsFeed"
            setScreenName(screenName)
            send(HitBuilders.ScreenViewBuilder().build())
        }

        // setupRecycler reads this lateinit adapter, so this method must run before it or the read
        // throws UninitializedPropertyAccessException. An item click only sends an analytics event
        // labelled with the item id. A bookmark click shows the toast right after calling the view
        // model, without waiting for any result.
        recyclerAdapter = NewsFeedBookmarkAdapter(requireContext(),
            onItemClick = { newsFeedModel ->
                mTracker.apply {
                    val eventCategory = "BookmarkedNewsFeed"
                    send(
                        HitBuilders.EventBuilder()
                            .setCategory(eventCategory)
                            .setAction("$eventCategory.Item.Click")
                            .setLabel(newsFeedModel.id.toString())
                            .build()
                    )
                }
            },
            onBookmarkClick = { newsFeedModel ->
                viewModel.removeFromBookmark(newsFeedModel)
                requireContext().showToast("Removed from Bookmark Successfully")
            },
            onShareClick = { capturedView ->
                shareImage(capturedView)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupBackHandling()
    }

    override fun onResume() {
        // Reloading on every resume picks up bookmarks changed on other screens, and the LiveData
        // observer delivers the result to onBookmarksChanged.
        viewModel.loadBookmarks()
        super.onResume()
    }

    private fun setupBackHandling() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added when it is recreated.
        viewModel.getBookmarks().observe(viewLifecycleOwner, ::onBookmarksChanged)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            val lm = binding.recyclerView.layoutManager as LinearLayoutManager

            // canScrollVertically(-1) is true only when the list is scrolled away from its first
            // row, and childCount > 0 rules out an empty list. The callback is removed before
            // forwarding the press so the dispatcher does not route it back here.
            if (lm.childCount > 0 && binding.recyclerView.canScrollVertically(-1)) {
                // 1. If the RecyclerView is not at the top, scroll to the start position.
                binding.recyclerView.scrollToPosition(0)
            } else {
                // 2. If we are already at the top, remove this callback from the dispatcher.
                this.remove()

                // 3. Finally, let the activity handle the back press.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun onBookmarksChanged(items: List<NewsFeedModel>) {

        // A non-empty list replaces the adapter's items and shows the list. An empty list hides
        // the list and shows noDataText.
        if (items.isNotEmpty()) {
            binding.recyclerView.setVisible(true)
            binding.noDataText.setVisible(false)
            recyclerAdapter.setItems(items)
        } else {
            binding.recyclerView.setVisible(false)
            binding.noDataText.setVisible(true)
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = recyclerAdapter
    }

    private fun shareImage(capturedView: View) {
        // Hide the share area while the item view is captured.
        val layoutToHide =
            capturedView.findViewById<ConstraintLayout>(R.id.content_share_area)
        // INVISIBLE keeps the area's layout space, so the captured bitmap keeps the item's full
        // size. The view is restored right after the synchronous capture.
        layoutToHide.visibility = View.INVISIBLE
        val bitmap = ShareImageHelper.captureView(capturedView)
        layoutToHide.setVisible(true)
        // Writing to the cache runs on the IO dispatcher, and toasts and the share intent switch
        // back to Main. A failed capture and a failed save both end in the same toast.
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.d("here start to generate bitmap")
            if (bitmap != null) {
                val listUri =
                    ShareImageHelper.saveBitmapToCache(requireContext(), bitmap)
                if (listUri != null)
                    withContext(Dispatchers.Main) {
                        launchShare(listUri)
                    }
                else
                    withContext(Dispatchers.Main) {
                        requireContext().showToast("Failed to share!")
                    }
            } else {
                withContext(Dispatchers.Main) {
                    requireContext().showToast("Failed to share!")
                }
            }
        }
    }

    private fun launchShare(
        uriList: Uri
    ) {
        // A single-image send. The read-URI flag lets the receiving app open the cached file
        // through the URI.
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uriList)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "image/png"
        startActivity(share)
    }
}
