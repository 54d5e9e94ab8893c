/*
 * Shows a paged glossary list with a dismissible tip banner, pull-to-refresh, endless scrolling
 * and analytics. GlossaryLoader fetches each page and reports through one callback whose flags
 * select a loading, success or error branch. That callback drives the adapter footer, the shimmer
 * placeholder and the refresh spinner. Two fields shared by the callback and the scroll listener
 * gate further loads: isLoaded marks a request in flight and noMoreData marks an empty page.
 * Shared-view-model term events are passed on as load events.
 */
package com.vellalor.myjustice.glossary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.adapter.GlossaryAdapter
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.GlossaryBinding
import com.vellalor.myjustice.common.EndlessScrollListener
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.feature.main.EventsSharedViewModel
import com.vellalor.myjustice.feature.subLayout.Gender
import com.vellalor.myjustice.feature.subLayout.LannPyaHeaderLayout
import dev.android.common.ui.ext.showToast

/**
 * Glossary Fragment
 */
class GlossaryFragment : BindingFragment<GlossaryBinding>() {

    companion object {

        /**
         * Factory used in place of the constructor; it takes no arguments, so the fragment needs
         * no bundle.
         */
        fun createFragment(): GlossaryFragment {
            return GlossaryFragment()
        }
    }


    /**
     * Built in onCreateView and cancelled in onDestroyView, so each view gets its own loader.
     */
    private lateinit var controller: GlossaryLoader

    private lateinit var tracker: Tracker
    private lateinit var glossaryAdapter: GlossaryAdapter
    private lateinit var lannPyaHeaderLayout: LannPyaHeaderLayout

    /**
     * True from a loading callback until its success or error callback; onLoadMore will not start
     * a second request while it is set.
     */
    private var isLoaded = false
    /**
     * Set by each successful page: true when that page brought no items, false otherwise.
     */
    private var noMoreData = false
    override val bindingInflater: (LayoutInflater) -> GlossaryBinding = GlossaryBinding::inflate


    /**
     * Scoped to the activity, so this fragment shares the instance with anything else in the same
     * activity that asks for it.
     */
    private val viewModel: EventsSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventsSharedViewModel::class.java)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // These must exist before onViewCreated, which calls initViews and loadPage and uses all
        // three.
        controller = GlossaryLoader(requireContext())
        glossaryAdapter = GlossaryAdapter()
        tracker = (requireActivity().application as MyJusticeApp).tracker
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The loadPage callback writes to binding, which belongs to this view, so pending loads
        // are cancelled once the view is gone.
        controller.cancel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The first load passes no page number, unlike a refresh, which asks for page 1
        // explicitly.
        loadPage(null)

        tracker.setScreenName("GlossaryScreen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }


    override fun onBindingReady() {
        super.onBindingReady()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a
        // recreated view adds a fresh observer.
        viewModel.termsEvent.observe(viewLifecycleOwner) { onViewModelUpdate(it) }
    }


    private fun onViewModelUpdate(unit: Unit) {
        // Every termsEvent is forwarded as a loadEvent on the same shared view model; the received
        // value is not used.
        viewModel.loadEvent.value = Unit
    }


    /**
     * Initialize
     */
    private fun initViews() {
        lannPyaHeaderLayout = binding.layoutHeader.root
        lannPyaHeaderLayout.setAction {
            tracker.send(
                    HitBuilders.EventBuilder()
                            .setCategory("GlossaryScreen")
                            .setAction("GlossaryScreen.TopTipBannerClose.Click")
                            .build())
            // Turning tips off is stored through getPreferences(), so the banner stays hidden the next time
            // this screen is built.
            controller.getPreferences().setGlossaryTipShown(false)
            lannPyaHeaderLayout.animateOutAndHide()
        }
        lannPyaHeaderLayout.setHuman(Gender.GIRL)
        lannPyaHeaderLayout.setText(getString(R.string.tips_body_glossary))
        // The banner is hidden when the stored flag is false, which is what closing it writes
        // above.
        if (!controller.getPreferences().isGlossaryTipShown()) {
            lannPyaHeaderLayout.hide()
        }

        //SwipeRefresh
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        //GlossaryList
        binding.recyclerGlossary.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerGlossary.setAdapter(glossaryAdapter)
        binding.recyclerGlossary.setHasFixedSize(true)
        binding.recyclerGlossary.addOnScrollListener(
                GlossaryScrollListener(binding.recyclerGlossary.getLayoutManager() as LinearLayoutManager))
    }


    /**
     * Refresh Glossary List
     */
    private fun onRefresh() {
        // Clearing first makes page 1 replace the list instead of being appended to the old items.
        glossaryAdapter.clear()
        binding.swipeRefresh.setRefreshing(true)
        loadPage(1)
    }


    private fun loadPage(pageNo: Int?) {
        controller.loadGlossary(pageNo) { loading, success, page, model, error ->
            when {
                loading -> {
                    isLoaded = true
                    // Only the first page shows the shimmer placeholder; later pages show just the
                    // loading footer.
                    if (page == 1) {
                        //Show loading progress
                        binding.recyclerGlossary.showShimmerAdapter()
                    }
                    // Removing the footer before adding one keeps at most one footer, whether
                    // loading or retry.
                    glossaryAdapter.removeFooter()
                    glossaryAdapter.addLoadingItem()
                }
                success -> {
                    binding.swipeRefresh.setRefreshing(false)
                    if (page == 1) {
                        //Hide loading progress
                        binding.recyclerGlossary.hideShimmerAdapter()
                    }
                    isLoaded = false
                    glossaryAdapter.removeFooter()
                    //Add new data
                    val glossaryModelList = model!!.glossaryModelList
                    glossaryAdapter.addAll(glossaryModelList.toList())
                    //Check more data
                    noMoreData = glossaryModelList.isNullOrEmpty()
                    // The scroll listener waits for the list to grow before it calls onLoadMore
                    // again, so after an empty page the end is told here.
                    if (noMoreData) requireContext().showToast(getString(R.string.string_no_more_data))
                }
                else -> {
                    isLoaded = false
                    binding.swipeRefresh.setRefreshing(false)
                    if (page == 1) {
                        //Hide loading progress
                        binding.recyclerGlossary.hideShimmerAdapter()
                    }
                    // The retry footer reloads the page number reported by this failed callback,
                    // so a failed page 1 retries page 1.
                    glossaryAdapter.removeFooter()
                    //Add retry item
                    glossaryAdapter.addRetryItem(R.layout.recycler_footer_retry,
                            R.id.btn_retry) {
                        //Retry loading next data
                        loadPage(page)
                    }
                }
            }
        }
    }


    /**
     * Scroll listener for 'Endless Paging'
     *
     * @see EndlessScrollListener
     */
    private inner class GlossaryScrollListener(layoutManager: LinearLayoutManager) :
            EndlessScrollListener(layoutManager) {

        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // The first branch starts a load only when none is in flight and the last page was not
            // empty; while a request is pending and data remains, nothing happens.
            if (!isLoaded && !noMoreData) {
                loadPage(null)
            } else if (noMoreData) {
                val context = requireContext()
                context.showToast(context.getString(R.string.string_no_more_data))
            }
        }
    }
}
