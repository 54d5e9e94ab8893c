/*
 * A Robolectric test opens the Disclaimer screen for a non-lawyer user and checks both tab titles
 * and the text each tab's WebView received from a BackendStandIn. Each page is reached by
 * selecting its tab and polling for the fragment tagged f plus the position, the tag ViewPager2's
 * FragmentStateAdapter uses under default item ids. Polling continues until that fragment's
 * WebView has had data loaded.
 */
package com.vellalor.myjustice.main

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.freshViewModelFactory
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.feature.disclaimer.DisclaimerActivity
import com.vellalor.myjustice.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings' Disclaimer page: a general tab and a tab for the user's role, each with the backend's text. */
@RunWith(RobolectricTestRunner::class)
class DisclaimerActivityTest {
    @Test
    fun twoTabsShowTheGeneralAndTheRoleDisclaimer() {
        val backend = startBackend(0)
        try {
            freshViewModelFactory()
            // The role is stored before the activity is built, and it is why the second tab title
            // is Public.
            AppPreferences(ApplicationProvider.getApplicationContext()).setLawyer(false)
            val activity = Robolectric.buildActivity(DisclaimerActivity::class.java).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals(listOf("General", "Public"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            fun pageText(position: Int): String {
                tabs.getTabAt(position)!!.select()
                var data: String? = null
                // The loop keeps polling while either the page fragment or its loaded data is
                // still missing. Both can arrive after the tab is selected.
                waitUntil {
                    val page = activity.supportFragmentManager.findFragmentByTag("f$position")?.view?.findViewById<WebView>(R.id.webView)
                    data = page?.let { shadowOf(it).lastLoadDataWithBaseURL }?.data
                    data != null
                }
                return data!!
            }
            assertTrue(pageText(0).contains("may be out of date"))
            assertTrue(pageText(1).contains("is not a recommendation"))
        } finally {
            // With no @After in this class, the finally block stops the server even when an assert
            // fails.
            backend.stop()
        }
    }
}
