/*
 * Shows the bookmark screen and picks its layout from the stored lawyer flag. Non-lawyers get a
 * two-tab pager of bookmarked articles and rights. Lawyers get a separate layout, and no pager is
 * wired up for them. onCreate records a screen view, then creates the pager adapter and the
 * preference helper before calling setupViews, which reads both. On any tab after the first, the
 * back key returns non-lawyers to the first tab instead of closing the screen.
 */
package com.vellalor.myjustice.feature.bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.tabs.TabLayoutMediator
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ActivityBookmarkBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.bookmark.adapter.BookmarkPagerAdapter
import com.vellalor.myjustice.util.AppPreferences
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible

class BookmarkActivity : BaseActivity2<ActivityBookmarkBinding>() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BookmarkActivity::class.java)
        }
    }

    private val binding: ActivityBookmarkBinding by lazy {
        ActivityBookmarkBinding.inflate(layoutInflater())
    }

    override fun getViewBinding(): ActivityBookmarkBinding = binding

    private lateinit var viewPagerAdapter: BookmarkPagerAdapter

    private val mTracker: Tracker by lazy { (application as MyJusticeApp).getTracker() }

    private lateinit var sharePreferenceHelper: AppPreferences

    private fun setupViews() {
        // Only the non-lawyer branch attaches the adapter and the tabs, so for lawyers the pager
        // is left without an adapter.
        if (!sharePreferenceHelper.isLawyer()) {
            binding.layoutNotLawyer.setVisible(true)
            binding.layoutLawyer.setVisible(false)

            binding.viewPager.adapter = viewPagerAdapter
            // Tab titles follow BookmarkPagerAdapter's page order: position 0 gets the article
            // label, and any other position, which can only be 1 here, gets the rights label.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = resources.getString(R.string.lbl_article)
                    else -> tab.text = resources.getString(R.string.rights)
                }
            }.attach()
        } else {
            binding.layoutNotLawyer.setVisible(false)
            binding.layoutLawyer.setVisible(true)
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // Example for a non-lawyer on tab 1: the first back press scrolls smoothly to tab 0, and
        // the second one finishes the activity.
        when (binding.viewPager.currentItem) {
            0 -> {
                finish()
            }
            else -> {
                // Non-lawyers go back to the first tab before leaving
                if (!sharePreferenceHelper.isLawyer()) {
                    binding.viewPager.setCurrentItem(0, true)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTracker.setScreenName("BookmarkedDataListingScreen")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())
        // Both must be assigned before setupViews, which uses the adapter and the helper's lawyer
        // flag; reading either lateinit earlier would throw.
        viewPagerAdapter = BookmarkPagerAdapter(this)
        sharePreferenceHelper = AppPreferences(this)
        setupViews()
    }
}
