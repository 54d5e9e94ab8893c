package com.vellalor.myjustice.main

import androidx.appcompat.app.AppCompatActivity
import com.vellalor.myjustice.R
import com.vellalor.myjustice.dialog.TermsAndConditionAgreeDialog
import com.vellalor.myjustice.feature.termsandconditions.TermsAndConditionsActivity
import com.vellalor.myjustice.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The agree dialog: Continue and Read both store the agreement; Read also opens the terms page. */
@RunWith(RobolectricTestRunner::class)
class TermsAgreeDialogTest {
    private fun clickInDialog(button: Int): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TermsAndConditionAgreeDialog()
        dialog.show(activity.supportFragmentManager, "terms")
        ShadowLooper.idleMainLooper()
        dialog.requireDialog().findViewById<android.view.View>(button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(AppPreferences(activity).isTermsAndConditionAgreed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("terms"))
        return activity
    }

    @Test
    fun continueStoresTheAgreement() {
        assertNull(shadowOf(clickInDialog(R.id.dialog_btn_continue)).nextStartedActivity)
    }

    @Test
    fun readStoresTheAgreementAndOpensTheTerms() {
        val started = shadowOf(clickInDialog(R.id.dialog_btn_read)).nextStartedActivity
        assertEquals(TermsAndConditionsActivity::class.java.name, started.component!!.className)
    }
}
