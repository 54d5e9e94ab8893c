/*
 * Robolectric tests drive the main screen, Settings, role setup and language change using stored
 * preferences and a BackendStandIn. setUp marks terms, disclaimers and intro as done. Each test
 * then stores the role with setLawyer before building MainActivity, since tab count and first tab
 * follow from it. Moves between screens are checked through the next started intent, and where a
 * flow continues, that intent builds the next activity. idle() runs posted work after builds and
 * clicks.
 */
package com.vellalor.myjustice.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.freshViewModelFactory
import com.vellalor.myjustice.TestSupport.startBackend
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.dialog.TermsAndConditionAgreeDialog
import com.vellalor.myjustice.feature.aboutus.AboutUsActivity
import com.vellalor.myjustice.feature.bookmark.BookmarkActivity
import com.vellalor.myjustice.feature.contactus.ContactUsActivity
import com.vellalor.myjustice.feature.disclaimer.DisclaimerActivity
import com.vellalor.myjustice.feature.language.LanguageActivity
import com.vellalor.myjustice.feature.lawyersetup.LawyerSetupActivity
import com.vellalor.myjustice.feature.main.MainActivity
import com.vellalor.myjustice.feature.notification.NotificationActivity
import com.vellalor.myjustice.feature.onboarding.AppIntroActivity
import com.vellalor.myjustice.feature.setting.SettingActivity
import com.vellalor.myjustice.feature.termsandconditions.TermsAndConditionsActivity
import com.vellalor.myjustice.glossary.GlossaryFragment
import com.vellalor.myjustice.model.NotificationModel
import com.vellalor.myjustice.newsfeed.NewsFeedFragment
import com.vellalor.myjustice.rights.RightsFragment
import com.vellalor.myjustice.util.AppPreferences
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.time.Duration

/** The main screen (tabs per role, menu, bell, Back, terms dialog), Settings and the language change. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var backend: BackendStandIn
    /**
     * The property getter builds a new AppPreferences on the application context at each access
     * rather than holding one instance.
     */
    private val prefs get() = AppPreferences(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        backend = startBackend(0)
        freshViewModelFactory()
        // With all three flags set, no agreement dialog or intro interrupts the main screen.
        // agreeDialog() clears only the terms flag to bring that dialog back.
        prefs.setTermsAndConditionAgreed(true)
        prefs.setDisclaimers(true)
        prefs.setAppIntroComplete(true)
    }

    @After
    fun stop() = backend.stop()

    /**
     * idleFor moves the looper clock forward 200 ms as well as running due tasks, so work posted
     * with short delays also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun main(lawyer: Boolean): MainActivity {
        prefs.setLawyer(lawyer)
        return start(MainActivity::class.java)
    }

    private fun nav(activity: Activity) = activity.findViewById<BottomNavigationView>(R.id.bottomNav)

    private fun shownTab(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun assertStarted(activity: Activity, cls: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    @Test
    fun generalPublicHasFiveTabsStartingOnFeed() {
        val activity = main(lawyer = false)
        // The ids are compared as a list, so both menu order and count are checked.
        assertEquals(listOf(R.id.actionFeed, R.id.actionRights, R.id.actionGlossary, R.id.actionCasePath, R.id.actionHelp),
            (0 until nav(activity).menu.size()).map { nav(activity).menu.getItem(it).itemId })
        assertTrue(shownTab(activity) is NewsFeedFragment)
        nav(activity).selectedItemId = R.id.actionGlossary
        idle()
        assertTrue(shownTab(activity) is GlossaryFragment)
    }

    @Test
    fun lawyerHasThreeTabsStartingOnRights() {
        val activity = main(lawyer = true)
        assertEquals(3, nav(activity).menu.size())
        assertEquals(R.id.actionRights, nav(activity).selectedItemId)
        assertTrue(shownTab(activity) is RightsFragment)
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val activity = main(lawyer = true)
        listOf(ContactUsActivity::class.java, LanguageActivity::class.java, BookmarkActivity::class.java, SettingActivity::class.java)
            .forEachIndexed { position, cls ->
                activity.findViewById<View>(R.id.btnMoreOptions).performClick()
                // The popup's content view can wrap the ListView in layouts, so the loop descends
                // through first children until it reaches the list. Row positions 0 to 3 must
                // match the order of the class list.
                var list = shadowOf(activity.application).latestPopupWindow.contentView
                while (list !is ListView) list = (list as ViewGroup).getChildAt(0)
                list.performItemClick(null, position, 0)
                assertStarted(activity, cls)
            }
    }

    @Test
    fun bellShowsUnseenCountCappedAt99AndOpensNotifications() {
        // All 150 notifications are stored before the screen opens, each with its own id. The
        // count is past 99, so the badge must read 99+ and not the number.
        Realm.getDefaultInstance().executeTransaction { realm ->
            repeat(150) { realm.copyToRealm(NotificationModel().apply { id = "n$it" }) }
        }
        val activity = main(lawyer = true)
        assertEquals("99+", activity.findViewById<TextView>(R.id.tvNotiCount).text.toString())
        activity.findViewById<View>(R.id.btnNotifications).performClick()
        assertStarted(activity, NotificationActivity::class.java)
    }

    @Test
    fun backClosesTheScreenThroughTheShownTab() {
        val activity = main(lawyer = true)
        activity.onBackPressed()
        idle()
        // The activity must be finishing, so Back from the lawyer's first tab closes the screen
        // rather than switching tabs.
        assertTrue(activity.isFinishing)
    }

    private fun agreeDialog(): MainActivity {
        prefs.setTermsAndConditionAgreed(false)
        val activity = main(lawyer = true)
        // The dialog is looked up by its class name as the fragment tag. The cast throws if it was
        // never added.
        val dialog = activity.supportFragmentManager.findFragmentByTag(TermsAndConditionAgreeDialog::class.java.name) as TermsAndConditionAgreeDialog
        // A non-cancelable dialog cannot be dismissed by Back or an outside tap, so one of its two
        // buttons must be used.
        assertFalse(dialog.isCancelable)
        return activity
    }

    private fun clickInDialog(activity: MainActivity, button: Int) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(TermsAndConditionAgreeDialog::class.java.name) as TermsAndConditionAgreeDialog
        dialog.requireDialog().findViewById<View>(button).performClick()
        idle()
        // Either button must store the agreement and remove the dialog fragment. The callers then
        // check what, if anything, was started.
        assertTrue(prefs.isTermsAndConditionAgreed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(TermsAndConditionAgreeDialog::class.java.name))
    }

    @Test
    fun agreeDialogContinueStoresTheAgreement() {
        val activity = agreeDialog()
        clickInDialog(activity, R.id.dialog_btn_continue)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun agreeDialogReadStoresTheAgreementAndOpensTheTerms() {
        val activity = agreeDialog()
        clickInDialog(activity, R.id.dialog_btn_read)
        assertStarted(activity, TermsAndConditionsActivity::class.java)
    }

    private fun settingsRow(settings: Activity, position: Int) =
        settings.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun settingsRowsOpenLawyerSetupAboutUsAndDisclaimer() {
        val settings = start(SettingActivity::class.java)
        listOf(LawyerSetupActivity::class.java, AboutUsActivity::class.java, DisclaimerActivity::class.java)
            .forEachIndexed { position, cls ->
                settingsRow(settings, position)
                assertStarted(settings, cls)
            }
    }

    @Test
    fun changingTheRoleInSettingsChangesTheTabs() {
        prefs.setLawyer(false)
        val settings = start(SettingActivity::class.java)
        settingsRow(settings, 0)
        // Each hop builds the next screen from the intent the previous screen started, so anything
        // it carries reaches that screen.
        val setup = start(LawyerSetupActivity::class.java, assertStarted(settings, LawyerSetupActivity::class.java))
        setup.findViewById<View>(R.id.btnYes).performClick()
        idle()
        val main = start(MainActivity::class.java, assertStarted(setup, MainActivity::class.java))
        // After choosing the lawyer role, the new main screen must show the lawyer's three tabs
        // with Rights first.
        assertEquals(3, nav(main).menu.size())
        assertTrue(shownTab(main) is RightsFragment)
    }

    @Test
    fun newLanguageGoesThroughTheIntroBackToMain() {
        prefs.setLawyer(false)
        val language = start(LanguageActivity::class.java)
        language.findViewById<View>(R.id.btnLangMM).performClick()
        var intent: Intent? = null
        // The intent is polled for rather than read once, since the intro may start after the
        // click returns. Reading it also removes it from the queue.
        waitUntil { intent = shadowOf(language).nextStartedActivity; intent != null }
        assertEquals("my", prefs.languageName)
        assertEquals(AppIntroActivity::class.java.name, intent!!.component!!.className)
        // The intro is built from the started intent, and its own next start must lead back to
        // MainActivity.
        assertStarted(start(AppIntroActivity::class.java, intent), MainActivity::class.java)
    }
}
