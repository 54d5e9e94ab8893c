/*
 * Robolectric tests open the three text screens against a BackendStandIn and read what each put
 * into its WebView. open() waits until either the progress bar is gone or a toast has appeared, so
 * one helper serves both the success tests and the failure test. page() reads the data last passed
 * to loadDataWithBaseURL, which the shadow WebView records instead of rendering.
 */
package com.vellalor.myjustice.main

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.feature.aboutus.AboutUsActivity
import com.vellalor.myjustice.feature.acknowledgement.AcknowledgementActivity
import com.vellalor.myjustice.feature.termsandconditions.TermsAndConditionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn

/** About us, Acknowledgement and Terms pages show the text the backend stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class ContentPagesTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        // Each test gets its own server, stopped in stop(), so the error test can shut its server
        // down early without touching the others.
        backend = startBackend(0)
    }

    @After
    fun stop() = backend.stop()

    private fun open(cls: Class<out Activity>): Activity {
        val activity = Robolectric.buildActivity(cls).setup().get()
        // Success hides the progress bar, while the error test ends the wait through the toast
        // branch.
        waitUntil { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE || ShadowToast.getLatestToast() != null }
        return activity
    }

    /**
     * If the page was never loaded, lastLoadDataWithBaseURL is null and reading data throws
     * instead of failing an assert.
     */
    private fun page(activity: Activity) = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data

    @Test
    fun aboutUsShowsTheBackendsText() {
        val activity = open(AboutUsActivity::class.java)
        assertEquals("About us", activity.findViewById<TextView>(R.id.toolbarText).text.toString())
        assertTrue(page(activity).contains("MyJustice helps people understand and use the law."))
    }

    @Test
    fun acknowledgementShowsTheBackendsText() {
        val activity = open(AcknowledgementActivity::class.java)
        assertEquals("Acknowledgement", activity.findViewById<TextView>(R.id.toolbarText).text.toString())
        assertTrue(page(activity).contains("Thanks to the lawyers and organisations"))
    }

    @Test
    fun termsShowTheBackendsText() {
        assertTrue(page(open(TermsAndConditionsActivity::class.java)).contains("This app gives general legal information"))
    }

    @Test
    fun backendErrorShowsItsMessage() {
        // Stopping the server before the screen opens makes the request fail to connect. The toast
        // then carries the error text, and the progress bar must still be hidden.
        backend.stop()
        val activity = open(AboutUsActivity::class.java)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
