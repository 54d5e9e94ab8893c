/*
 * Hosts the app's main screen: the saved language is applied before anything loads, then
 * MainViewModel reports whether the terms still need agreeing and whether the user is a lawyer.
 * The lawyer flag decides which bottom tabs exist and which fragment opens first. Unagreed terms
 * open a dialog that cannot be dismissed. Every tab, the notification button and the overflow menu
 * send an analytics event before swapping a fragment into the container or starting another
 * screen. Back presses go out through a shared view model, and the screen closes only when that
 * model's load event fires.
 */
package com.vellalor.myjustice.feature.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.MainBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.dialog.TermsAndConditionAgreeDialog
import com.vellalor.myjustice.feature.bookmark.BookmarkActivity
import com.vellalor.myjustice.feature.casepath.CasePathFragment
import com.vellalor.myjustice.feature.contactus.ContactUsActivity
import com.vellalor.myjustice.feature.language.LanguageActivity
import com.vellalor.myjustice.feature.notification.NotificationActivity
import com.vellalor.myjustice.feature.setting.SettingActivity
import com.vellalor.myjustice.model.NotificationModel
import com.vellalor.myjustice.newsfeed.NewsFeedFragment
import com.vellalor.myjustice.glossary.GlossaryFragment
import com.vellalor.myjustice.help.HelpFragment
import com.vellalor.myjustice.rights.RightsFragment
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.base.locale.LocaleContextWrapper
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity : BaseActivity2<MainBinding>() {

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java)
    }

    /**
     * Inflated on first access, so getViewBinding and every use in this class share one instance.
     */
    private val binding: MainBinding by lazy { MainBinding.inflate(layoutInflater()) }

    /**
     * Assigned in attachBaseContext, which runs before onCreate; it is used only there, to pick
     * the locale.
     */
    private lateinit var preferenceHelper: AppPreferences

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Scoped to this activity, so any fragment that requests it with this activity as owner shares
     * the same events.
     */
    private val eventsViewModel: EventsSharedViewModel by lazy { ViewModelProvider(this).get(EventsSharedViewModel::class.java) }

    private val tracker by lazy { (application as MyJusticeApp).tracker }

    /**
     * The language is read through newBase because the activity's own context is not attached yet;
     * wrapping here makes every resource loaded later use that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        preferenceHelper = AppPreferences(newBase)
        val name = preferenceHelper.languageName
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, name))
    }

    override fun getViewBinding(): MainBinding = binding

    /**
     * Super is not called, so back never closes the screen by itself; observers of
     * backPressedEvent decide, and closing comes back through loadEvent.
     */
    override fun onBackPressed() {
        eventsViewModel.backPressedEvent.value = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()

        binding.appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        setSupportActionBar(binding.toolbar)
        trackScreen()

        // LiveData hands its latest value to an observer when it becomes active, so observing
        // after initialize still receives the flags it set.
        mainViewModel.initialize()
        mainViewModel.termsEvent.observe(this) {
            showTermsDialog()
        }
        mainViewModel.lawyerState.observe(this) {
            setupBottomNav(it)
        }

        binding.btnNotifications.setOnClickListener { onNotificationClick(it) }

        binding.btnMoreOptions.setOnClickListener { onMoreOptionsClick(it) }

        // Any emission closes the screen, whatever its value.
        eventsViewModel.loadEvent.observe(this) { onExitRequested() }
    }

    // On every resume, so the badge drops after a notification is read
    override fun onResume() {
        super.onResume()
        addBadgeCount()
    }

    /**
     * Counts stored NotificationModel rows whose isSeen is false; the sort does not change the
     * count. For example, 0 hides the badge, 7 shows "7" and 150 shows "99+".
     */
    @SuppressLint("SetTextI18n")
    private fun addBadgeCount(){
        lifecycleScope.launch{
            // The count is read before the Realm instance is closed, so the instance is released
            // before the UI is touched.
            val realm = Realm.getDefaultInstance()
            val notiCount = realm.where<NotificationModel>()
                .equalTo("isSeen", false).sort("datetime", Sort.DESCENDING).count().toInt()
            Timber.d("noti count $notiCount")
            realm.close()

            when{
                notiCount == 0 -> binding.tvNotiCount.setVisible(false)
                notiCount > 99 ->{
                    binding.tvNotiCount.setVisible(true)
                    binding.tvNotiCount.text = "99+"
                }
                else ->{
                    binding.tvNotiCount.setVisible(true)
                    binding.tvNotiCount.text = notiCount.toString()
                }
            }
        }
    }

    /**
     * For lawyers the feed and help tabs are removed, and rights becomes the starting tab. The
     * listener is attached before the initial selection, so that selection can also reach
     * onBottomNavItemSelected. The explicit showFragment call puts the starting fragment in place
     * either way.
     */
    private fun setupBottomNav(isLawyer: Boolean) {
        if (isLawyer) {
            binding.bottomNav.menu.removeItem(R.id.actionFeed)
            binding.bottomNav.menu.removeItem(R.id.actionHelp)
        }

        binding.bottomNav.setOnNavigationItemSelectedListener { onBottomNavItemSelected(it) }

        if (!isLawyer) {
            binding.bottomNav.selectedItemId = R.id.actionFeed
            showFragment(NewsFeedFragment.newInstance())
        } else {
            binding.bottomNav.selectedItemId = R.id.actionRights
            showFragment(RightsFragment.newInstance())
        }
    }

    /**
     * Called before the view updates its selection, so selectedItemId still holds the previous
     * tab. Tapping the current tab again sends its analytics event but does not recreate its
     * fragment. Returning true marks the item selected; unknown ids return false and leave the
     * selection as it was.
     */
    private fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.actionFeed -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.NewsFeedBottomTab.Click").build()
                )
                if (binding.bottomNav.selectedItemId != R.id.actionFeed) {
                    showFragment(NewsFeedFragment.newInstance())
                }
                return true
            }
            R.id.actionRights -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.RightsBottomTab.Click").build()
                )
                if (binding.bottomNav.selectedItemId != R.id.actionRights) {
                    showFragment(RightsFragment.newInstance())
                }
                return true
            }
            R.id.actionGlossary -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.GlossaryBottomTab.Click").build()
                )
                if (binding.bottomNav.selectedItemId != R.id.actionGlossary) {
                    showFragment(GlossaryFragment.createFragment())
                }
                return true
            }
            R.id.actionCasePath -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.CasePathBottomTab.Click").build()
                )
                if (binding.bottomNav.selectedItemId != R.id.actionCasePath) {
                    showFragment(CasePathFragment.create())
                }
                return true
            }
            R.id.actionHelp -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.HelpBottomTab.Click").build()
                )
                if (binding.bottomNav.selectedItemId != R.id.actionHelp) {
                    showFragment(HelpFragment.create())
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Not cancellable, so neither back nor an outside tap can dismiss it; a fresh dialog is shown
     * each time termsEvent fires.
     */
    private fun showTermsDialog() {
        TermsAndConditionAgreeDialog().apply {
            isCancelable = false
        }.show(supportFragmentManager, TermsAndConditionAgreeDialog::class.java.name)
    }

    private fun onNotificationClick(button: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("MainScreen")
                .setAction("MainScreen.NotificationMenu.Click").build()
        )
        // The unread badge is refreshed by onResume when the user comes back.
        startActivity(NotificationActivity.createIntent(this))
    }

    private fun onMoreOptionsClick(button: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("MainScreen")
                .setAction("MainScreen.MoreOptionsMenu.Click").build()
        )
        showOptionsMenu()
    }

    /**
     * Handles the overflow menu: the four known ids each log an event, start their screen and
     * return true; any other id returns false.
     */
    private fun onPopupMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.contactUs -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.ContactUsMenu.Click").build()
                )
                startActivity(ContactUsActivity.createIntent(this))
                return true
            }
            R.id.language -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.LanguageMenu.Click").build()
                )
                startActivity(LanguageActivity.createIntent(this))
                return true
            }
            R.id.bookmark -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.BookmarkMenu.Click").build()
                )
                startActivity(BookmarkActivity.createIntent(this))
                return true
            }
            R.id.setting -> {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory("MainScreen")
                        .setAction("MainScreen.SettingMenu.Click").build()
                )
                startActivity(Intent(this, SettingActivity::class.java))
                return true
            }
        }

        return false
    }

    private fun onExitRequested() {
        finish()
    }

    /**
     * The screen name is set before the screen-view hit is sent, so the hit is recorded under
     * MainScreen.
     */
    private fun trackScreen() {
        tracker.setScreenName("MainScreen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * Replace removes whatever fragment is in the container, and nothing is added to the back
     * stack, so tabs never stack. Commit is asynchronous, so the new fragment appears after this
     * returns.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * statusBarColor only takes effect once the translucent flag is cleared and the window draws
     * the system bar backgrounds itself.
     */
    private fun setTransparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
    }

    /**
     * The menu is displayed by MenuPopupHelper rather than PopupMenu.show. Clicks still reach the
     * listener set below through the callback PopupMenu installs on its own menu, and that
     * listener is only read at click time, so setting it after show works. The suppression covers
     * the library-internal MenuBuilder and MenuPopupHelper classes.
     */
    @SuppressLint("RestrictedApi")
    private fun showOptionsMenu() {
        val popupMenu = PopupMenu(this, binding.btnMoreOptions)
        popupMenu.inflate(R.menu.main_menu)

        // Popup helper is used so that menu item icons are shown
        val menuHelper: MenuPopupHelper =
            MenuPopupHelper(this, popupMenu.menu as MenuBuilder, binding.btnMoreOptions)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()

        popupMenu.setOnMenuItemClickListener { item ->
            onPopupMenuItemSelected(item)
        }
    }
}
