/*
 * Shows the disclaimer in two tabs backed by a view pager: a general tab and a tab whose title
 * depends on whether the user is a lawyer. onCreate sends an analytics screen view only on a fresh
 * start, then sets up the toolbar and then the tabs. The tab titles and the per-page values are
 * built as parallel lists indexed by page position, and the values list goes to the pager adapter.
 */
package com.vellalor.myjustice.feature.disclaimer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.DisclaimerBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.disclaimer.adapter.DisclaimerPagerAdapter
import com.vellalor.myjustice.helper.UserRoleHelper
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.TextResolver
import dev.android.common.ui.ext.layoutInflater

class DisclaimerActivity : BaseActivity2<DisclaimerBinding>() {

    /**
     * Inflated lazily; getViewBinding and the setup methods all use this same instance.
     */
    private val binding by lazy { DisclaimerBinding.inflate(layoutInflater()) }
    private val viewModel: DisclaimerViewModel by viewModels()
    private val tracker by lazy { (application as MyJusticeApp).tracker }
    private val prefs by lazy { AppPreferences(this) }
    private val pagerAdapter by lazy { DisclaimerPagerAdapter(this) }

    override fun getViewBinding(): DisclaimerBinding {
        return binding
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The action bar title is blanked because toolbarText shows the resolved disclaimer text
        // instead.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarText.setMyanmarText(
            TextResolver.resolve(this, "TEXT_DISCLAIMER"))
    }

    private fun setupTabs() {
        // Must come before the mediator's attach, which throws if the ViewPager2 has no adapter.
        binding.viewPager.adapter = pagerAdapter

        val tabTitles =  mutableListOf<String>()
        // Index 0 (general) has no value, and index 1 holds the user role. Both lists must have
        // one entry per page, because configureTab indexes titles by position.
        val urls =  mutableListOf<String?>()
        tabTitles.add(0, getString(R.string.disclaimer_general))
        urls.add(0, null)
        urls.add(1, UserRoleHelper.getUserRole(prefs))
        if (prefs.isLawyer){
            tabTitles.add(1, getString(R.string.disclaimer_layer))
        } else {
            tabTitles.add(1, getString(R.string.disclaimer_public))
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tabTitles, tab, position)
        }.attach()

        pagerAdapter.setTitles(urls)

    }

    private fun configureTab(titleList: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titleList[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means recreation, such as after rotation, so this avoids sending a
        // duplicate screen view.
        if (savedInstanceState == null) {
            tracker.setScreenName("DisclaimerScreen")
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }
        setupToolbar()
        setupTabs()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, DisclaimerActivity::class.java)
        }
    }
}
