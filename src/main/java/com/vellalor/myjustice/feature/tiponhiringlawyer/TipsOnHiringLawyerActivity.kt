/*
 * Shows the tips on hiring a lawyer as swipeable pages, with one titled tab per tip. onCreate logs
 * a screen view, sets up the toolbar, gives the pager its adapter and asks the view model for
 * data. Each list the view model emits goes to showTips, which links the tabs to the pager and
 * fills the adapter.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ActivityTipsOnHiringLawyerBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip.EachHiringLawyerTipsViewItem
import dev.android.common.ui.ext.layoutInflater

class TipsOnHiringLawyerActivity : BaseActivity2<ActivityTipsOnHiringLawyerBinding>() {

    companion object IntentFactory {
        fun newIntent(context: Context): Intent {
            return Intent(context, TipsOnHiringLawyerActivity::class.java)
        }
    }

    /**
     * Inflated on first use; getViewBinding hands this same instance to BaseActivity2.
     */
    private val binding: ActivityTipsOnHiringLawyerBinding by lazy {
        ActivityTipsOnHiringLawyerBinding.inflate(layoutInflater())
    }

    override fun getViewBinding(): ActivityTipsOnHiringLawyerBinding = binding

    private val viewModel by viewModels<TipsOnHiringLawyerViewModel>()
    private val pagerAdapter by lazy {
        TipsAdapter(this)
    }

    private val tracker by lazy {
        (application as MyJusticeApp).tracker
    }

    private fun showTips(dataList: List<EachHiringLawyerTipsViewItem>) {
        // The mediator takes the tab count from the adapter. When setTips changes the data, the
        // tabs it rebuilds get their titles from the same dataList, so the tab indices match the
        // tips.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(dataList, tab, position)
        }.attach()
        pagerAdapter.setTips(dataList)
    }

    private fun configureTab(
        dataList: List<EachHiringLawyerTipsViewItem>,
        tab: TabLayout.Tab,
        i: Int
    ) {
        tab.text = dataList[i].title
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.lbl_tips_on_hiring_a_lawyer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.setScreenName("BeforeRentLawyerScreen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        setupToolbar()
        // The adapter must be set before showTips runs, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter.
        binding.viewPager.adapter = pagerAdapter
        viewModel.getData()

        viewModel.getTipsLiveData().observe(this) {
            showTips(it)
        }
    }
}
