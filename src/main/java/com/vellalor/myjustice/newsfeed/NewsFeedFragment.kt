/*
 * Runs the news feed screen: a horizontal category strip on top and a child listing fragment
 * below, created with the selected category id. Category states from NewsFeedViewModel go through
 * renderCategoryState to the adapter. A category click updates selectedCategoryId, tells the view
 * model and rebuilds the listing. selectedCategoryId is the state shared by clicks, refreshes and
 * error events, and it must be set before showNewsFeedListing runs because that method reads it.
 */
package com.vellalor.myjustice.newsfeed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.binding.FeedBinding
import com.vellalor.myjustice.feature.bookmark.BookmarkActivity
import com.vellalor.myjustice.feature.main.EventsSharedViewModel
import com.vellalor.myjustice.newsfeed.listing.NewsFeedListingFragment
import com.vellalor.myjustice.feature.subLayout.Gender
import com.vellalor.myjustice.feature.subLayout.LannPyaHeaderLayout
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.base.state.UiState
import kotlinx.coroutines.launch
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast
import timber.log.Timber

class NewsFeedFragment : BindingFragment<FeedBinding>() {
    override val bindingInflater: (LayoutInflater) -> FeedBinding = FeedBinding::inflate
    private val viewModel: NewsFeedViewModel by viewModels()
    /**
     * Category id given to each new listing fragment; -1 is used when nothing is selected, at
     * start and after a deselect or error event.
     */
    private var selectedCategoryId = -1
    private lateinit var lannPyaHeaderLayout: LannPyaHeaderLayout
    /**
     * Resolved on first use; the host activity's application must be MyJusticeApp or the cast
     * throws.
     */
    private val analyticsTracker: Tracker by lazy {
        (requireActivity().application as MyJusticeApp).getTracker()
    }

    private val categoryAdapter by lazy {
        NewsFeedCategoryAdapter { position, item ->
            analyticsTracker.send(
                HitBuilders.EventBuilder().setCategory("NewsFeedScreen").setAction("NewsFeedScreen.CategoryItem.Click").setLabel(item.categoryName).build()
            )
            // isSelect still holds the state before this click, so tapping the selected category
            // clears the filter and tapping another filters by it.
            if (item.isSelect) {
                selectedCategoryId = -1
            } else {
                selectedCategoryId = item.categoryId

            }
            // The id is already stored, so the listing built next uses the new selection.
            viewModel.setSelectedCategory(position, item)
            showNewsFeedListing()

        }
    }

    private val repository by lazy {
        AppPreferences(requireContext())
    }

    /**
     * Taken from the activity's ViewModelProvider, so one instance is shared by every fragment of
     * this activity.
     */
    private val eventsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventsSharedViewModel::class.java)
    }

    companion object {
        fun newInstance(): NewsFeedFragment {
            return NewsFeedFragment()
        }
    }

    private fun setUpHeader() {
        lannPyaHeaderLayout = binding.layoutHeader.root
        lifecycleScope.launch {
            val isTopTipShown = repository.isNewsFeedTipShown()
            // The header is shown only while the stored flag is true.
            lannPyaHeaderLayout.setVisible(isTopTipShown)
            if (isTopTipShown) {
                lannPyaHeaderLayout.setHuman(Gender.GIRL)
                val headerLayoutText = getString(R.string.tips_body_feed)
                lannPyaHeaderLayout.setText(headerLayoutText)
                lannPyaHeaderLayout.setAction {
                    analyticsTracker.send(
                        HitBuilders.EventBuilder().setCategory("NewsFeedScreen").setAction("NewsFeedScreen.TopTipBannerClose.Click").build()
                    )
                    // Clearing the flag keeps the tip hidden on every later setUpHeader call, not
                    // just for this view.
                    repository.setNewsFeedTipShown(false)
                    lannPyaHeaderLayout.animateOutAndHide()
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.rvNewsFeedCategories.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setNestedScrollingEnabled(true)
            setHasFixedSize(true)

        }
    }

    /**
     * Replaces the fragment in the container with a fresh one each call; after selecting category
     * 5 it gets 5, after deselecting it gets -1.
     */
    private fun showNewsFeedListing() {
        childFragmentManager.beginTransaction()
            .replace(R.id.containerNewsFeedListing, NewsFeedListingFragment.newInstance(selectedCategoryId))
            .commit()
    }

    /**
     * Success and Error turn off the refresh indicator. Loading and Error leave the current list in
     * place.
     */
    private fun renderCategoryState(viewState: UiState<List<NewsFeedCategoryViewItem>>) {
        when (viewState) {
            is UiState.Success -> {
                Timber.d("category success")
                // Stops the pull-to-refresh spinner before the shimmer placeholder is swapped for
                // the real list.
                binding.swipeRefresh.isRefreshing = false
                binding.rvNewsFeedCategories.hideShimmerAdapter()
                categoryAdapter.submitList(viewState.value)
            }

            is UiState.Loading -> {
                Timber.d("category loading")
                binding.rvNewsFeedCategories.showShimmerAdapter()
            }

            is UiState.Error -> {
                Timber.d("category error")
                binding.swipeRefresh.isRefreshing = false
                binding.rvNewsFeedCategories.hideShimmerAdapter()
                // The adapter's list is left as it was, so the strip keeps categories from any
                // earlier success.
                requireContext().showToast(getString(R.string.txt_check_connection))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindingReady() {
        super.onBindingReady()
        analyticsTracker.setScreenName("NewsFeedScreen")
        analyticsTracker.send(HitBuilders.ScreenViewBuilder().build())
        setUpHeader()
        setUpRecyclerView()
        viewModel.loadNewsFeedCategories()
        viewModel.categoriesState.observe(viewLifecycleOwner) { renderCategoryState(it) }
        // Redraws the whole list whatever value is emitted, so both the newly and previously
        // selected rows repaint their colours.
        viewModel.selectedCategoryPosition.observe(viewLifecycleOwner) {
            categoryAdapter.notifyDataSetChanged()
        }
        binding.swipeRefresh.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(), R.color.colorPrimaryDark
                )
            )
            // Refresh reloads categories and rebuilds the listing but keeps selectedCategoryId, so
            // the current filter survives.
            setOnRefreshListener {
                viewModel.loadNewsFeedCategories()
                showNewsFeedListing()
            }
        }
        // Shows a listing at once, before categories arrive, with selectedCategoryId as it stands
        // (-1 on a new fragment).
        showNewsFeedListing()
        // Any error event drops the filter both here and in the view model, then reloads an
        // unfiltered listing.
        eventsViewModel.errorEvent.observe(viewLifecycleOwner) {
            selectedCategoryId = -1
            viewModel.removeCategoryFilter()
            showNewsFeedListing()
        }
        binding.btnBookmark.setOnClickListener {
            analyticsTracker.send(
                HitBuilders.EventBuilder().setCategory("NewsFeedScreen").setAction("NewsFeedScreen.ShowBookmarks.Click").build()
            )
            startActivity(BookmarkActivity.createIntent(requireContext()))
        }
    }
}
