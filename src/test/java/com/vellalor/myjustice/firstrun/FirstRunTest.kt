/*
 * Walks the first-run screens under Robolectric: the language choice, the intro slides, the role
 * choice and the terms and disclaimer dialogs. Every test starts from freshViewModelFactory and
 * reads stored flags through AppPreferences on the application context. Navigation is checked by
 * class name through the next started activity. Dialogs are found by a fragment tag equal to their
 * companion object's class name. Tests that need the network call backend(true); tests that need
 * it to fail call backend(false).
 */
package com.vellalor.myjustice.firstrun

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.freshViewModelFactory
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.custom_control.MyanmarTextUtil
import com.vellalor.myjustice.feature.disclaimer.adapter.DisclaimerContentFragment
import com.vellalor.myjustice.feature.language.LanguageActivity
import com.vellalor.myjustice.feature.lawyersetup.LawyerSetupActivity
import com.vellalor.myjustice.feature.main.MainActivity
import com.vellalor.myjustice.feature.onboarding.AppIntroActivity
import com.vellalor.myjustice.feature.termsandconditions.dialog.TermsAndConditionsDialog
import com.vellalor.myjustice.util.AppPreferences
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn

/**
 * The class constants are compared by .name with the class name of the started component.
 */
private val MAIN = MainActivity::class.java
private val INTRO = AppIntroActivity::class.java
private val SETUP = LawyerSetupActivity::class.java

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * A getter, so each read builds a new AppPreferences and sees what the screens have just
     * stored.
     */
    private val prefs get() = AppPreferences(ApplicationProvider.getApplicationContext())
    /**
     * Stays null unless backend(true) ran, which is why stop() uses a safe call.
     */
    private var backend: BackendStandIn? = null

    /** Points the app at the stand-in (or, when down, at the port it left free). */
    private fun backend(up: Boolean) {
        val s = startBackend(0)
        // Only a running backend is kept, so stop() never stops one twice.
        if (up) backend = s else s.stop()
    }

    @Before
    fun fresh() = freshViewModelFactory()

    @After
    fun stop() {
        backend?.stop()
    }

    /**
     * Returns null when nothing was started. Each call takes one intent from the queue, so a
     * second call returns the next started activity, if any.
     */
    private fun started(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    /** The intro's loading dialog is dismissed from a background thread half a second later. */
    private fun startedAfterLoading(a: Activity): String? {
        // The latest dialog here is the intro's loading dialog. Navigation is read only after it
        // closes.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        return started(a)
    }

    private fun start(c: Class<out FragmentActivity>) = Robolectric.buildActivity(c).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The dialog the screen shows under its companion's class name. */
    private fun dialog(a: FragmentActivity, companion: Any): DialogFragment {
        // Idling runs the posted fragment transaction from show(), so the tag lookup below finds
        // the dialog. If it is absent, the cast fails.
        shadowOf(getMainLooper()).idle()
        // Worked example: passing TermsAndConditionsDialog.Factory looks up the tag
        // TermsAndConditionsDialog$Factory, with the class's package in front.
        return a.supportFragmentManager.findFragmentByTag(companion.javaClass.name) as DialogFragment
    }

    @Test
    fun languageTapStoresCodeAndOpensIntro() {
        val a = start(LanguageActivity::class.java)
        a.click(R.id.btnLangShan)
        var next: String? = null
        // The language screen may start the intro after the tap returns, so the started class is
        // polled.
        waitUntil { next = started(a); next != null }
        assertEquals(INTRO.name, next)
        // Tapping the Shan button stores the code shn.
        assertEquals("shn", prefs.languageName)
        val intro = start(INTRO) // shows "Skip" in Shan, through the font check's converter as every MyanTextView does
        assertEquals(MyanmarTextUtil.localize(intro, "ၶၢမ်ႈ"), intro.findViewById<TextView>(R.id.btn_skip).text.toString())
    }

    @Test
    fun introNextThroughSlidesThenStartOpensLawyerSetup() {
        val a = start(INTRO)
        // Four taps on next pass all the slides and reach the final page.
        repeat(4) { a.click(R.id.btn_next) }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.contentFinalPage).visibility)
        a.click(R.id.btnStartApp)
        assertEquals(SETUP.name, startedAfterLoading(a))
        assertTrue(prefs.isAppIntroComplete)
    }

    @Test
    fun introSkipOpensLawyerSetup() {
        val a = start(INTRO)
        a.click(R.id.btn_skip)
        assertEquals(SETUP.name, startedAfterLoading(a))
        assertTrue(prefs.isAppIntroComplete)
    }

    @Test
    fun backOnFinalPageReturnsToSlides() {
        val a = start(INTRO)
        repeat(4) { a.click(R.id.btn_next) }
        // Back on the final page returns to the slider, and the activity does not finish.
        a.onBackPressed()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.contentSlider).visibility)
        assertFalse(a.isFinishing)
    }

    @Test
    fun introAlreadyDoneGoesToMainForAChosenRole() {
        // With the intro done and a role stored, the intro forwards straight to the main screen on
        // creation.
        prefs.setAppIntroComplete(true)
        prefs.setLawyer(false)
        assertEquals(MAIN.name, started(start(INTRO)))
    }

    @Test
    fun roleNoIsStoredAsGeneralPublic() {
        backend(false)
        val a = start(SETUP)
        a.click(R.id.btnNo)
        // Runs any posted work from the tap before the stored flags are read.
        shadowOf(getMainLooper()).idle()
        // hasLawyerFlag tells a stored choice apart from the default, since isLawyer alone is also
        // false when nothing was chosen.
        assertTrue(prefs.hasLawyerFlag())
        assertFalse(prefs.isLawyer)
    }

    @Test
    fun termsDialogShowsBackendTermsAndEnablesNext() {
        backend(true)
        val a = start(SETUP)
        // Without stored agreement to the terms, the yes button leads to the terms dialog.
        a.click(R.id.btnYes)
        val view = dialog(a, TermsAndConditionsDialog.Factory).requireView()
        val next = view.findViewById<View>(R.id.btnNext)
        // Next stays disabled until the terms have loaded from the backend.
        waitUntil { next.isEnabled }
        // The terms are loaded through loadDataWithBaseURL, so their HTML is read from the
        // WebView's shadow.
        val page = shadowOf(view.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("general legal information"))
        next.performClick()
        assertTrue(prefs.isTermsAndConditionAgreed)
    }

    @Test
    fun termsDialogWithBackendDownShowsErrorAndKeepsNextDisabled() {
        backend(false)
        val a = start(SETUP)
        a.click(R.id.btnYes)
        val view = dialog(a, TermsAndConditionsDialog.Factory).requireView()
        // A toast reports the failed load; only after it appears is the disabled button checked.
        waitUntil { ShadowToast.getLatestToast() != null }
        assertFalse(view.findViewById<View>(R.id.btnNext).isEnabled)
        assertFalse(prefs.isTermsAndConditionAgreed)
    }

    @Test
    fun disclaimerShowsTwoTabsAndNextStoresFlagsAndOpensMain() {
        backend(true)
        // With the terms already agreed, the yes button skips the terms dialog and shows the
        // disclaimer.
        prefs.setTermsAndConditionAgreed(true)
        val a = start(SETUP)
        a.click(R.id.btnYes)
        val view = dialog(a, DisclaimerContentFragment.Companion).requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs appear only after the disclaimers load, so their count is awaited.
        waitUntil { tabs.tabCount == 2 }
        assertEquals("General", tabs.getTabAt(0)!!.text)
        assertEquals("Lawyer", tabs.getTabAt(1)!!.text)
        tabs.getTabAt(1)!!.select()
        waitUntil {
            // The page fragment for the selected tab may be created after select(), so its lookup
            // stays inside the wait.
            val page = a.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewById<WebView>(R.id.webView)
            page != null && shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("Lawyers are responsible") == true
        }
        view.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(prefs.isDisclaimers)
        // Going on from the yes path stores the lawyer role along with the disclaimer flag.
        assertTrue(prefs.isLawyer)
        assertEquals(MAIN.name, started(a))
    }

    @Test
    fun disclaimerWithBackendDownShowsErrorButNextStillOpensMain() {
        backend(false)
        prefs.setTermsAndConditionAgreed(true)
        val a = start(SETUP)
        // The no path shows the same disclaimer dialog, and a failed load still lets next go on.
        a.click(R.id.btnNo)
        val view = dialog(a, DisclaimerContentFragment.Companion).requireView()
        waitUntil { ShadowToast.getLatestToast() != null }
        view.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(prefs.isDisclaimers)
        assertEquals(MAIN.name, started(a))
    }

    @Test
    fun termsAndDisclaimerDialogsSurviveARotation() {
        backend(true)
        // The controller is kept so recreate() can rebuild the activity as a configuration change
        // would.
        val terms = Robolectric.buildActivity(SETUP).setup()
        terms.get().click(R.id.btnYes)
        dialog(terms.get(), TermsAndConditionsDialog.Factory)
        // After recreation the fragment manager must have restored the dialog under the same tag.
        assertTrue(dialog(terms.recreate().get(), TermsAndConditionsDialog.Factory).isAdded)
        // The second half repeats the check for the disclaimer, which is shown once the terms are
        // agreed.
        prefs.setTermsAndConditionAgreed(true)
        val disclaimer = Robolectric.buildActivity(SETUP).setup()
        disclaimer.get().click(R.id.btnYes)
        dialog(disclaimer.get(), DisclaimerContentFragment.Companion)
        assertTrue(dialog(disclaimer.recreate().get(), DisclaimerContentFragment.Companion).isAdded)
    }
}
