/*
 * Shows a list of rights, reading them from the local Realm store when it already holds rows and
 * otherwise fetching them through the activity-scoped RightsViewModel. Fetch results arrive as
 * Resource states: on success every item and its nested details are written to Realm in one
 * transaction, and the list is then rebuilt from Realm, not from the response. initScreen must run
 * before anything touches realm or mTracker, which are lateinit, and onDestroyView closes the
 * Realm instance opened there. A dismissible tip header is driven by a stored preference.
 */
package com.vellalor.myjustice.rights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.RightsBinding
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.network.Resource
import com.vellalor.myjustice.feature.main.EventsSharedViewModel
import com.vellalor.myjustice.feature.rights.contenttable.RightsContentTableActivity
import com.vellalor.myjustice.feature.subLayout.Gender
import com.vellalor.myjustice.feature.subLayout.LannPyaHeaderLayout
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel
import com.vellalor.myjustice.model.realmModel.RightNewModel
import com.vellalor.myjustice.model.retrofitModel.RightNewRetroModel
import com.vellalor.myjustice.util.AppPreferences
import io.realm.Realm
import io.realm.RealmList
import dev.android.common.ui.ext.setVisible
import kotlinx.coroutines.launch

class RightsFragment : BindingFragment<RightsBinding>(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mTracker: Tracker
    private lateinit var realm: Realm
    private lateinit var lannPyaHeaderLayout: LannPyaHeaderLayout
    override val bindingInflater: (LayoutInflater) -> RightsBinding = RightsBinding::inflate

    private val rightsViewModel: RightsViewModel by activityViewModels()

    /**
     * Lazy, so the click lambda only runs after initScreen has set mTracker. A click logs an
     * analytics event labelled with the item id, then opens the content table for that id.
     */
    private val rightsAdapter: RightsAdapter by lazy {
        RightsAdapter {
            mTracker.send(HitBuilders.EventBuilder().setCategory("RightsScreen").setAction("RightsScreen.RightsItem.Click").setLabel(it.id.toString()).build())
            val intent = RightsContentTableActivity.createIntent(requireContext(), it.id)
            startActivity(intent)
        }
    }

    /**
     * Scoped to the activity, so the same instance is shared with anything else in that activity
     * that asks for it.
     */
    private val eventsViewModel: EventsSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventsSharedViewModel::class.java)
    }

    private val helper: AppPreferences by lazy { AppPreferences(requireContext()) }

    /**
     * LOADING shows placeholder rows. SUCCESS and ERROR both stop the spinner and hide those rows
     * before doing their own work.
     */
    private fun handleRightsState(state: Resource<ArrayList<RightNewRetroModel>>) {
        when (state.status) {
            Resource.Status.LOADING -> {
                binding.rvRights.showShimmerAdapter()
            }
            Resource.Status.SUCCESS -> {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.rvRights.hideShimmerAdapter()
                val data = state.data
                // All rows are written inside a single transaction, which must be committed before
                // showCachedRights reads them back.
                realm.beginTransaction()
                for (i in data!!) {
                    val right = RightNewModel()
                    right.setID(i.getID())
                    right.setTitle(i.getTitle())
                    right.setEnglishTitle(i.getEnglishTitle())
                    right.setPhotoUrl(i.getPhotoUrl())
                    right.setAccesstime(i.getAccesstime())
                    right.setOrderNumber(i.getOrderNumber())
                    right.setDeleted(i.isDeleted())
                    right.setActive(i.isActive())
                    right.setOrganizationID(i.getOrganizationID())
                    right.setShanTitle(i.getShanTitle())
                    right.setMonTitle(i.getMonTitle())
                    right.setKarenTitle(i.getKarenTitle())
                    // Details go into a fresh RealmList that is attached to the parent, so they
                    // are stored together with it by copyToRealmOrUpdate.
                    val detailList = RealmList<RightDetailNewModel>()
                    for (j in i.getRightDetail()) {
                        val rightDetail = RightDetailNewModel()
                        rightDetail.setID(j.getID())
                        rightDetail.setRightID(j.getRightID())
                        rightDetail.setTitle(j.getTitle())
                        rightDetail.setEnglishTitle(j.getEnglishTitle())
                        rightDetail.setRightContent(j.getRightContent())
                        rightDetail.setEnglishRightContent(j.getEnglishRightContent())
                        rightDetail.setPhotoUrl(j.getPhotoUrl())
                        rightDetail.setAccesstime(j.getAccesstime())
                        rightDetail.setDeleted(j.isDeleted())
                        rightDetail.setActive(j.isActive())
                        rightDetail.setShanTitle(j.getShanTitle())
                        rightDetail.setShanRightContent(j.getShanRightContent())
                        rightDetail.setMonTitle(j.getMonTitle())
                        rightDetail.setMonRightContent(j.getMonRightContent())
                        rightDetail.setKarenTitle(j.getKarenTitle())
                        rightDetail.setKarenRightContent(j.getKarenRightContent())
                        detailList.add(rightDetail)
                    }
                    right.setRightDetail(detailList)
                    // Replaces a stored row that has the same primary key instead of adding a
                    // duplicate. Rows that are absent from this response are not deleted.
                    realm.copyToRealmOrUpdate(right)
                }
                realm.commitTransaction()
                // The list is read back from Realm. It can therefore include rows cached earlier
                // that this response did not contain.
                showCachedRights()
            }
            Resource.Status.ERROR -> {
                // On ERROR the shimmer and spinner are cleared and a toast is shown.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.rvRights.hideShimmerAdapter()
                Toast.makeText(requireContext(), "Server Error.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadRights() {
        // Each call adds another observer, tied to the view lifecycle, to whatever getRights
        // returns.
        rightsViewModel.getRights().observe(viewLifecycleOwner) {
            handleRightsState(it)
        }
    }

    private fun setUpHeader()  {
        lannPyaHeaderLayout = binding.layoutHeader.root
        lifecycleScope.launch {
            // The stored flag both sets the header's visibility and decides whether it gets filled
            // in. When the flag is false, the header stays hidden and has no close action.
            val show = helper.isRightsTipShown().also { lannPyaHeaderLayout.setVisible(it) }
            if (show) {
                lannPyaHeaderLayout.setHuman(Gender.GIRL)
                lannPyaHeaderLayout.setText(getString(R.string.tips_body_rights))
                lannPyaHeaderLayout.setAction {
                    mTracker.send(HitBuilders.EventBuilder().setCategory("RightsScreen").setAction("RightsScreen.TopTipBannerClose.Click").build())
                    // Clearing the flag keeps the tip hidden on later visits, not just for this
                    // view.
                    helper.setRightsTipShown(false)
                    lannPyaHeaderLayout.animateOutAndHide()
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.rvRights.apply {
            adapter = rightsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
        }
    }

    private fun showCachedRights() {
        // Turns managed Realm objects into plain RightsViewItem values, carrying the id, the photo
        // and the title in each language, before they reach the adapter.
        val rights = realm.where(RightNewModel::class.java).findAll().map {
            RightsViewItem(it.getID(), it.getTitle(), it.getPhotoUrl(), it.getEnglishTitle(), it.getShanTitle(), it.getKarenTitle(), it.getMonTitle())
        }
        rightsAdapter.submitList(rights)
    }

    private fun initScreen() {
        val application = requireActivity().application as MyJusticeApp
        mTracker = application.tracker
        mTracker.setScreenName("RightsScreen")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())
        // Opened once per view and closed in onDestroyView, so any read or write of realm has to
        // happen between those two points.
        realm = Realm.getDefaultInstance()
        setUpRecyclerView()
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

    }

    companion object {
        fun newInstance(): RightsFragment = RightsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScreen()
        // Any cached row means no network call on open. Fresh data then only arrives through a
        // pull-to-refresh. For example, with 0 rows stored loadRights runs; with 5 stored the
        // cached list is shown straight away.
        if (realm.where(RightNewModel::class.java).count() > 0) {
            binding.swipeRefreshLayout.isRefreshing = false
            showCachedRights()
        } else {
            loadRights()
        }
        // A pull runs loadRights again, and that adds one more observer each time.
        binding.swipeRefreshLayout.setOnRefreshListener { loadRights() }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        setUpHeader()
        // Every termsEvent emission is forwarded as Unit to loadEvent.
        eventsViewModel.termsEvent.observe(viewLifecycleOwner) {
            eventsViewModel.loadEvent.value = Unit
        }
    }

    override fun onRefresh() {
        // Stops the spinner before reloading. LOADING then shows placeholder rows in its place.
        binding.swipeRefreshLayout.isRefreshing = false
        loadRights()
    }

    override fun onDestroyView() {
        // The lateinit check covers a view destroyed before initScreen ran. The isClosed check
        // avoids closing the instance twice.
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroyView()
    }
}
