/*
 * Shows the help topics as a two-column grid under a dismissible tip header, filled through
 * HelpRepository.loadHelps. That callback first reports a loading state, then either a list of
 * topics or an error. Three flags carry a load across lifecycle changes: whether a load is in
 * flight, whether it forced a network fetch, and whether onStart must rerun a load that onStop
 * interrupted. Pull-to-refresh and the retry footer each start a new load.
 */
package com.vellalor.myjustice.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.adapter.HelpAdapter
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.binding.HelpBinding
import com.vellalor.myjustice.feature.main.EventsSharedViewModel
import com.vellalor.myjustice.feature.subLayout.Gender
import com.vellalor.myjustice.feature.subLayout.LannPyaHeaderLayout
import timber.log.Timber

class HelpFragment : BindingFragment<HelpBinding>() {

    companion object {
        fun create() = HelpFragment()
    }

    override val bindingInflater: (LayoutInflater) -> HelpBinding = HelpBinding::inflate

    private lateinit var controller: HelpRepository
    private lateinit var helpAdapter: HelpAdapter
    private lateinit var lannPyaHeaderLayout: LannPyaHeaderLayout
    private lateinit var tracker: Tracker
    /**
     * True from the start of loadHelps until its callback reports success or error; onStop reads
     * it to decide whether a reload is needed.
     */
    private var isLoadingHelps = false
    /**
     * The forceRemote value of the most recent load, reused when onStart reruns an interrupted
     * load.
     */
    private var lastForceRemote = false
    private var reloadOnStart = false

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * events.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventsSharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        controller = HelpRepository(requireContext())
        helpAdapter = HelpAdapter()
        tracker = (requireActivity().application as MyJusticeApp).tracker
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) loadHelps(lastForceRemote)
    }

    override fun onStop() {
        super.onStop()
        // Read before cancelling: a cancelled failure is not passed to the callback, so without
        // this flag the interrupted load would not be repeated on the next onStart.
        if (isLoadingHelps) reloadOnStart = true
        controller.cancelRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadHelps()

        // Analytics: set screen view
        tracker.setScreenName("HelpScreen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onBindingReady() {
        super.onBindingReady()
        viewModel.termsEvent.observe(viewLifecycleOwner, ::onViewModelEvent)
    }

    private fun setupViews() {
        lannPyaHeaderLayout = binding.layoutHeader.root
        lannPyaHeaderLayout.setAction {
            // Analytics: track taps on close tip
            tracker.send(HitBuilders.EventBuilder()
                .setCategory("HelpScreen")
                .setAction("HelpScreen.TopTipBannerClose.Click")
                .build()
            )

            // Persisting false keeps the tip hidden on later visits, as checked at the end of this
            // setup.
            controller.settings.isHelpTipShown = false
            lannPyaHeaderLayout.animateOutAndHide()
        }
        lannPyaHeaderLayout.setHuman(Gender.BOY)
        lannPyaHeaderLayout.setText(getString(R.string.tips_body_help))
        if (!controller.settings.isHelpTipShown) lannPyaHeaderLayout.hide()

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        binding.swipeRefresh.setOnRefreshListener(::onRefresh)

        binding.recyclerHelp.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerHelp.adapter = helpAdapter
        binding.recyclerHelp.setHasFixedSize(true)
    }

    private fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        // Bypasses the local cache, so the list is fetched from the server even when stored topics
        // exist.
        loadHelps(forceRemote = true)
    }

    private fun loadHelps(forceRemote: Boolean = false) {
        isLoadingHelps = true
        lastForceRemote = forceRemote
        // Cleared here so that onStart does not start a load that is already under way.
        reloadOnStart = false
        controller.loadHelps(forceRemote) { isLoading, isSuccess, data, error ->
            when {
                isLoading -> {
                    // Runs before any result arrives and replaces the current items with the
                    // shimmer placeholder.
                    helpAdapter.clear()
                    binding.recyclerHelp.showShimmerAdapter()
                }

                isSuccess -> {
                    isLoadingHelps = false
                    binding.swipeRefresh.isRefreshing = false
                    binding.recyclerHelp.hideShimmerAdapter()
                    // Removes the footer, which the failure branch uses for the retry item, before
                    // the new items are added.
                    helpAdapter.removeFooter()
                    helpAdapter.addAll(data)
                }

                else -> {
                    isLoadingHelps = false
                    binding.swipeRefresh.isRefreshing = false
                    binding.recyclerHelp.hideShimmerAdapter()
                    // Retry repeats the same kind of load: after a failed pull-to-refresh,
                    // forceRemote is true, so the retry goes to the server again.
                    helpAdapter.addRetryItem(R.layout.recycler_footer_retry, R.id.btn_retry) { loadHelps(forceRemote) }
                    Timber.d(error)
                }
            }
        }
    }

    private fun onViewModelEvent(event: Unit) {
        // Each terms event is forwarded by setting the shared model's load event.
        viewModel.loadEvent.value = Unit
    }
}
