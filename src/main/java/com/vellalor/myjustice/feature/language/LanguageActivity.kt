/*
 * Lets the user pick one of five app languages, sends analytics for the screen and for each pick,
 * and then moves on to the onboarding intro. onCreate sets up preferences, the status bar and the
 * tracker, and wires each language button. It then reads the stored language to mark the current
 * choice. A tap marks the chosen button at once. A coroutine then writes the language code on the
 * IO dispatcher, refreshes two texts on the main thread, and starts the intro in a fresh task that
 * replaces this one.
 */
package com.vellalor.myjustice.feature.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.LanguageBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.onboarding.AppIntroActivity
import com.vellalor.myjustice.util.AppPreferences
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageActivity : BaseActivity2<LanguageBinding>() {

    /**
     * Inflated on first access. getViewBinding hands out this same instance, so every caller works
     * on one view tree.
     */
    private val binding: LanguageBinding by lazy { LanguageBinding.inflate(layoutInflater()) }

    override fun getViewBinding() = binding

    /**
     * Assigned at the start of onCreate, before any listener or coroutine reads it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sharePreferenceHelper: AppPreferences

    /**
     * Taken from the application object, so hits from this screen go through the app's shared
     * tracker.
     */
    private lateinit var mTracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharePreferenceHelper = AppPreferences(this)
        configureStatusBar()

        mTracker = (application as MyJusticeApp).tracker
        // The screen name is set on the tracker before the send, so the screen view hit and later
        // event hits carry it.
        mTracker.setScreenName("LanguageScreen")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        binding.btnLangEng.setOnClickListener {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("LanguageScreen")
                    .setAction("Language.english.click").build()
            )
            // Each button follows the same pattern: mark the choice locally, then persist it and
            // leave the screen. The codes "en", "my", "kar", "mn" and "shn" must match the cases
            // in updateLanguageSelection.
            updateLanguageSelection("en")
            refreshUIWithLanguage("en")
        }
        binding.btnLangMM.setOnClickListener {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("LanguageScreen")
                    .setAction("Language.myanmar.click").build()
            )
            updateLanguageSelection("my")
            refreshUIWithLanguage("my")
        }
        binding.btnLangKayin.setOnClickListener {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("LanguageScreen")
                    .setAction("Language.kayin.click").build()
            )
            updateLanguageSelection("kar")
            refreshUIWithLanguage("kar")
        }
        binding.btnLangMon.setOnClickListener {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("LanguageScreen")
                    .setAction("Language.mon.click").build()
            )
            updateLanguageSelection("mn")
            refreshUIWithLanguage("mn")
        }
        binding.btnLangShan.setOnClickListener {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("LanguageScreen")
                    .setAction("Language.shan.click").build()
            )
            updateLanguageSelection("shn")
            refreshUIWithLanguage("shn")
        }

        // lifecycleScope runs on the main dispatcher, so the read happens on the main thread and
        // the UI updates stay there. The coroutine is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            val lang = sharePreferenceHelper.getLanguageName()
            withContext(Dispatchers.Main) {
                // A stored value that is not one of the four non-English codes falls through to
                // the English selection.
                updateLanguageSelection(lang)
                binding.tvChooseLanguageYouWant.setMyanmarHtmlText(
                    "<b>${getString(R.string.choose_language)}</b>"
                )
            }
        }
    }

    private fun launchAppIntro() {
        val intent = Intent(this, AppIntroActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the existing task so the intro becomes its
        // root. finishAffinity also finishes this activity and those below it with the same
        // affinity, so Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAffinity()
    }

    /**
     * The IO write is awaited before the main-thread block runs. This means the new language code
     * is stored before the intro activity starts.
     */
    private fun refreshUIWithLanguage(lang: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                sharePreferenceHelper.setLanguageName(lang)
            }
            withContext(Dispatchers.Main) {
                binding.tvChooseLanguageYouWant.setMyanmarHtmlText(
                    "<b>${getString(R.string.choose_language)}</b>"
                )
                // These texts are set just before launchAppIntro, which leaves this screen right
                // away.
                binding.tvYouCanChangeItLater.text =
                    getString(R.string.you_can_change_language_later)
                launchAppIntro()
            }
        }
    }

    /**
     * Exactly one of the five buttons ends up selected, and only its check icon is visible. For
     * example, "kar" selects btnLangKayin and shows ivLangKayinCheck, while the other four buttons
     * are deselected and their icons hidden. An unrecognised code such as "fr" selects English.
     */
    private fun updateLanguageSelection(lang: String) {
        when (lang) {
            "my" -> {
                binding.btnLangEng.isSelected = false
                binding.btnLangMM.isSelected = true
                binding.btnLangKayin.isSelected = false
                binding.btnLangMon.isSelected = false
                binding.btnLangShan.isSelected = false
                binding.ivLangEngCheck.setVisible(false)
                binding.ivLangMMCheck.setVisible(true)
                binding.ivLangKayinCheck.setVisible(false)
                binding.ivLangMonCheck.setVisible(false)
                binding.ivLangShanCheck.setVisible(false)
            }
            "kar" -> {
                binding.btnLangEng.isSelected = false
                binding.btnLangMM.isSelected = false
                binding.btnLangKayin.isSelected = true
                binding.btnLangMon.isSelected = false
                binding.btnLangShan.isSelected = false
                binding.ivLangEngCheck.setVisible(false)
                binding.ivLangMMCheck.setVisible(false)
                binding.ivLangKayinCheck.setVisible(true)
                binding.ivLangMonCheck.setVisible(false)
                binding.ivLangShanCheck.setVisible(false)
            }
            "mn" -> {
                binding.btnLangEng.isSelected = false
                binding.btnLangMM.isSelected = false
                binding.btnLangKayin.isSelected = false
                binding.btnLangMon.isSelected = true
                binding.btnLangShan.isSelected = false
                binding.ivLangEngCheck.setVisible(false)
                binding.ivLangMMCheck.setVisible(false)
                binding.ivLangKayinCheck.setVisible(false)
                binding.ivLangMonCheck.setVisible(true)
                binding.ivLangShanCheck.setVisible(false)
            }
            "shn" -> {
                binding.btnLangEng.isSelected = false
                binding.btnLangMM.isSelected = false
                binding.btnLangKayin.isSelected = false
                binding.btnLangMon.isSelected = false
                binding.btnLangShan.isSelected = true
                binding.ivLangEngCheck.setVisible(false)
                binding.ivLangMMCheck.setVisible(false)
                binding.ivLangKayinCheck.setVisible(false)
                binding.ivLangMonCheck.setVisible(false)
                binding.ivLangShanCheck.setVisible(true)
            }
            // "en" and any unknown code select English
            else -> {
                binding.btnLangEng.isSelected = true
                binding.btnLangMM.isSelected = false
                binding.btnLangKayin.isSelected = false
                binding.btnLangMon.isSelected = false
                binding.btnLangShan.isSelected = false
                binding.ivLangEngCheck.setVisible(true)
                binding.ivLangMMCheck.setVisible(false)
                binding.ivLangKayinCheck.setVisible(false)
                binding.ivLangMonCheck.setVisible(false)
                binding.ivLangShanCheck.setVisible(false)
            }
        }
    }

    /**
     * statusBarColor only takes effect when the translucent status flag is cleared and the window
     * draws the system bar backgrounds. That is why both flags are set first.
     */
    private fun configureStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@LanguageActivity,
                R.color.colorWhite
            )
        }
    }

    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LanguageActivity::class.java)
        }
    }
}
