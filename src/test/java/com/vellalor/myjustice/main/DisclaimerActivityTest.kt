package com.vellalor.myjustice.main

import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.feature.disclaimer.DisclaimerActivity
import com.vellalor.myjustice.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendStandIn
import java.time.Duration

/** Settings' Disclaimer page: a general tab and a tab for the user's role, each with the backend's text. */
@RunWith(RobolectricTestRunner::class)
class DisclaimerActivityTest {
    @Test
    fun twoTabsShowTheGeneralAndTheRoleDisclaimer() {
        val backend = BackendStandIn.start(0)
        System.setProperty("myjustice.api.url", backend.baseUrl())
        try {
            // The view model factory is a static singleton holding the first test's application
            ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
            AppPreferences(ApplicationProvider.getApplicationContext()).setLawyer(false)
            val activity = Robolectric.buildActivity(DisclaimerActivity::class.java).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals(listOf("General", "Public"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            fun pageText(position: Int): String {
                tabs.getTabAt(position)!!.select()
                repeat(150) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    val page = activity.supportFragmentManager.findFragmentByTag("f$position")?.view?.findViewById<WebView>(R.id.webView)
                    page?.let { shadowOf(it).lastLoadDataWithBaseURL }?.let { return it.data }
                    Thread.sleep(10)
                }
                return ""
            }
            assertTrue(pageText(0).contains("may be out of date"))
            assertTrue(pageText(1).contains("is not a recommendation"))
        } finally {
            backend.stop()
        }
    }
}
