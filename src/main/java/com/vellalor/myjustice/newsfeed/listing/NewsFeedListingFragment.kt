/*
 * Shows a paged news feed for one category and lets the user open, bookmark and share its items.
 * onBindingReady sets up the RecyclerView and load-state handling first, then feeds PagingData
 * from the view model into the adapter. It also observes bookmark results and a refresh event from
 * an activity-scoped view model. Bookmark taps go from adapter callbacks to the view model, and
 * come back through LiveData as per-position updates to the adapter. Sharing captures an item view
 * as a bitmap on the IO dispatcher, caches it and sends it with an ACTION_SEND intent.
 */
package com.vellalor.myjustice.newsfeed.listing

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.FeedListingBinding
import com.vellalor.myjustice.common.adapter.NewsFeedLoadStateAdapter
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.feature.main.EventsSharedViewModel
import com.vellalor.myjustice.feature.newsfeed.detail.NewsFeedDetailActivity
import com.vellalor.myjustice.feature.player.NewPlayerActivity
import com.vellalor.myjustice.newsfeed.BookmarkState
import com.vellalor.myjustice.newsfeed.NewsFeedBookmarkWrapper
import com.vellalor.myjustice.helper.ShareImageHelper
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewsFeedListingFragment :
    BindingFragment<FeedListingBinding>() {
    override val bindingInflater: (LayoutInflater) -> FeedListingBinding =
        FeedListingBinding::inflate

    override fun onBindingReady() {
        super.onBindingReady()
        // Runs before collection starts, so the adapter is attached and its load-state listener is
        // registered before the first page arrives. That lets the first Loading state show the
        // shimmer.
        setUpRecyclerView()
        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends while a generation is active, so collectLatest cancels that call
            // when a newer PagingData arrives and submits the new one.
            viewModel.loadNewsFeedPage(categoryId).collectLatest {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
                Timber.d("paging collect latest")
            }
        }

        // The event comes from the activity-scoped view model, so a refresh request raised
        // elsewhere in the activity reaches this list.
        eventsViewModel.termsEvent.observe(viewLifecycleOwner) { onEventsRefresh(it) }

        viewModel.bookmarkUpdate.observe(viewLifecycleOwner) { onBookmarkChanged(it) }
        viewModel.bookmarkStates.observe(viewLifecycleOwner) { onBookmarkStates(it) }
    }

    /**
     * getInt falls back to -1 when the key is absent. onEventsRefresh treats -1 differently from a
     * real category id.
     */
    private val categoryId: Int by lazy {
        arguments?.getInt("category_id", -1)!!
    }

    /**
     * The adapter row is updated before the toast. InactiveState shows the added message and
     * ActiveState the removed one.
     */
    private fun onBookmarkChanged(bookmarkWrapper: NewsFeedBookmarkWrapper) {
        adapter.updateBookmarkState(bookmarkWrapper.position, bookmarkWrapper.isBookmark)
        when (bookmarkWrapper.state) {
            is BookmarkState.InactiveState -> {
                requireContext().showToast("Added to Bookmark Successfully")
            }
            is BookmarkState.ActiveState -> {
                requireContext().showToast("Removed from Bookmark Successfully")
            }
        }
    }

    /**
     * Each list index is used directly as an adapter position, so [true, false] marks position 0
     * bookmarked and position 1 not.
     */
    private fun onBookmarkStates(list: List<Boolean>) {
        for (data in list.indices) {
            adapter.updateBookmarkState(data, list[data])
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from the detail or player screens. It sends
        // only the items loaded so far, and the results come back through bookmarkStates.
        viewModel.recheckForBookmarkedData(adapter.snapshot().items)
    }

    // Reloads when the list is empty or already at the top, otherwise scrolls back to the top
    private fun onEventsRefresh(unit: Unit) {
        // With no items nothing can scroll, so the event goes straight to loadEvent when
        // categoryId is -1 and to errorEvent otherwise.
        if (adapter.itemCount == 0) {
            if (categoryId == -1) {
                eventsViewModel.loadEvent.value = Unit
            } else {
                eventsViewModel.errorEvent.value = Unit
            }
        } else {
            (binding.rvNewsFeed.layoutManager as LinearLayoutManager).apply {
                // Only a fully visible first row counts as being at the top. For example, if
                // position 0 is half scrolled off, this returns a later position and the list
                // scrolls up instead.
                if (findFirstCompletelyVisibleItemPosition() == 0) {
                    if (categoryId == -1) {
                        eventsViewModel.loadEvent.value = Unit
                    } else {
                        eventsViewModel.errorEvent.value = Unit
                    }
                } else {
                    binding.rvNewsFeed.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, while eventsViewModel below is scoped to the activity and shared
     * with other screens.
     */
    private val viewModel: NewsFeedListingViewModel by viewModels()

    private val eventsViewModel: EventsSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[EventsSharedViewModel::class.java]
    }

    /**
     * Built lazily on first use, so it belongs to the fragment and outlives each view that
     * displays it.
     */
    private val adapter: NewsFeedAdapter by lazy {
        NewsFeedAdapter(
            onItemClick = { result ->
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("NewsFeedScreen")
                        .setAction("NewsFeedScreen.NewsFeedItem.Click")
                        .setLabel(result.feedId)
                        .build()
                )

                if (result.newsFeedType == UploadType.VIDEO) {
                    // A VIDEO item with a null videoUrl is still opened in the player, with an
                    // empty string as its address.
                    Timber.d("video url ${result.videoUrl}")
                    startActivity(NewPlayerActivity.createIntent(requireContext(), result.videoUrl?:""))
                } else {
                    startActivity(NewsFeedDetailActivity.createIntent(requireContext(), result.feedId))
                }
            }, onBookmarkClick = { pos, data, isBookmark ->
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("NewsFeedScreen")
                        .setAction("NewsFeedScreen.AddNewsFeedItemToBookmark.Click")
                        .setLabel(data.title)
                        .build()
                )
                if (isBookmark) {
                    // isBookmark is the item's current state, so a bookmarked item is removed and
                    // an unbookmarked one is inserted. pos is passed along so the result can
                    // update that row.
                    viewModel.removeFromNewsFeedBookmark(pos, data)
                } else {
                    viewModel.insertToNewsFeedBookmark(pos, data)
                }
            },
            onShareClick = { _, data, view ->
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("NewsFeedScreen")
                        .setAction("NewsFeedScreen.ShareNewsFeedItem.Click")
                        .setLabel(data.title)
                        .build()
                )
                shareImage(view)
            }
        )
    }


    /**
     * Starts true, so the first NotLoading refresh hides the shimmer; later NotLoading states skip
     * hiding until a new Loading sets it again.
     */
    private var isLoading: Boolean = true
    private fun setUpRecyclerView() {
        binding.rvNewsFeed.apply {
            // Wraps the adapter with a footer whose retry button calls retry on the paging
            // adapter.
            adapter = this@NewsFeedListingFragment.adapter.withLoadStateFooter(
                NewsFeedLoadStateAdapter { this@NewsFeedListingFragment.adapter.retry() }
            )
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true
            (itemAnimator as SimpleItemAnimator).apply {
                // Turns off change animations, so per-row bookmark updates redraw without a
                // cross-fade.
                supportsChangeAnimations = false
            }
        }

        val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                if (isLoading) {
                    binding.rvNewsFeed.hideShimmerAdapter()
                    isLoading = false
                }
                Timber.d("paging not loading " + adapter.itemCount)
            }

            if (loadState.refresh is LoadState.Loading) {
                isLoading = true
                binding.rvNewsFeed.showShimmerAdapter()
                Timber.d("paging loading")

            }

            if (loadState.refresh is LoadState.Error) {
                Timber.d("paging error ")
                // Shown on every refresh that ends in an error, each time the listener receives
                // such a state.
                requireContext().showToast(getString(R.string.txt_check_connection))
            }
        }
        adapter.addLoadStateListener(loadStateListener)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The adapter lives as long as the fragment, but this listener touches the current
                // view's binding, so it is removed when that view is destroyed.
                adapter.removeLoadStateListener(loadStateListener)
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                // The empty view is decided only after refresh finishes and append has reached its
                // end. Zero items shows tvEmpty and hides the list; one or more does the reverse.
                if ((it.refresh is LoadState.NotLoading) && it.append.endOfPaginationReached) {
                    if (adapter.itemCount < 1) {
                        binding.tvEmpty.setVisible(true)
                        binding.rvNewsFeed.setVisible(false)
                    } else {
                        binding.tvEmpty.setVisible(false)
                        binding.rvNewsFeed.setVisible(true)
                    }

                }

            }
        }
    }


    companion object {
        fun newInstance(id: Int) = NewsFeedListingFragment().apply {
            // The id becomes categoryId; passing -1 selects the loadEvent branch in
            // onEventsRefresh.
            arguments = bundleOf("category_id" to id)
        }
    }

    private val tracker: Tracker by lazy {
        (requireActivity().application as MyJusticeApp).tracker
    }

    private fun shareImage(view: View) {
        // The share area is hidden while the item view is captured
        val contentShareArea = view.findViewById<ConstraintLayout>(R.id.content_share_area)
        // INVISIBLE keeps the area's layout space, so the captured view keeps its size without the
        // share controls showing.
        contentShareArea.visibility = View.INVISIBLE
        // Runs in the fragment's lifecycleScope, not the view's, on the IO dispatcher. UI changes
        // switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.d("here start to generate bitmap")
            val bitmap = ShareImageHelper.captureView(view)
            withContext(Dispatchers.Main) {
                // The share area is restored as soon as capture ends, whether or not a bitmap came
                // back.
                contentShareArea.setVisible(true)
            }


            if (bitmap != null) {
                // A null bitmap or a null cache Uri both end in the same failure toast.
                val uri: Uri? = ShareImageHelper.saveBitmapToCache(requireContext(),bitmap)
                uri.let {
                    if (it != null) {
                        withContext(Dispatchers.Main) {
                            shareImageUri(it)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            requireContext().showToast("Failed to share!")
                        }
                    }
                }
            }else{
                withContext(Dispatchers.Main) {
                    requireContext().showToast("Failed to share!")
                }
            }
        }

    }

    private fun shareImageUri(uri: Uri) {
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            // Grants the receiving app read access to the cached image's Uri. The intent is
            // started directly, without a chooser.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/png"
        }.let { shareIntent ->
            startActivity(shareIntent)
        }
    }
}
