/*
 * Onboarding screen that asks whether the user is a lawyer or a member of the general public. Each
 * button sends an analytics event, stores the answer through AppPreferences and marks the chosen
 * option's check icon. It then runs a chain of steps in order: the terms dialog, then the
 * disclaimer dialog, then MainActivity. Any step whose stored flag is already set is skipped.
 */
package com.vellalor.myjustice.feature.lawyersetup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.LawyerSetupBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.disclaimer.adapter.DisclaimerContentFragment
import com.vellalor.myjustice.feature.disclaimer.adapter.DisclaimerDialogFragment
import com.vellalor.myjustice.feature.main.MainActivity
import com.vellalor.myjustice.feature.termsandconditions.dialog.TermsAndConditionsDialog
import com.vellalor.myjustice.util.AppPreferences
import dev.android.common.ui.ext.layoutInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LawyerSetupActivity : BaseActivity2<LawyerSetupBinding>() {

    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, LawyerSetupActivity::class.java)
    }

    /**
     * Inflated on first access. getViewBinding returns this same instance, so every binding.* call
     * below works on one inflated view hierarchy.
     */
    private val binding: LawyerSetupBinding by lazy {
        LawyerSetupBinding.inflate(layoutInflater())
    }

    override fun getViewBinding() = binding
    /**
     * Despite the name, this is AppPreferences. Its stored lawyer, terms and disclaimer flags
     * decide which icons and which steps of the flow appear.
     */
    private val viewModel by lazy { AppPreferences(this@LawyerSetupActivity) }
    private val tracker: Tracker by lazy {
        (application as MyJusticeApp).getTracker()
    }

    private fun onYesClicked(view: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("AskingLawyerOrNotScreen")
                .setAction("AskingLawyerOrNotScreen.Yes.Click")
                .build()
        )
        // The icon update runs inside a coroutine, so it can land after checkTermsAndConditions
        // has already opened a dialog.
        setLawyer(true)
        checkTermsAndConditions()
    }

    private fun onNoClicked(view: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("AskingLawyerOrNotScreen")
                .setAction("AskingLawyerOrNotScreen.No.Click")
                .build()
        )
        setLawyer(false)
        checkTermsAndConditions()
    }

    private fun setLawyer(isLawyer: Boolean) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, for example after
        // finishAffinity.
        lifecycleScope.launch {
            viewModel.setLawyer(isLawyer)
            withContext(Dispatchers.Main) {
                // For example, isLawyer true maps to 0, which fills the lawyer check and outlines
                // the general public one.
                updateIcons(if (isLawyer) {
                    0
                } else {
                    1
                })
            }
        }
    }

    // 0 marks the lawyer option as selected, 1 the general public option
    private fun updateIcons(idx: Int) {
        // Any idx other than 0 or 1 leaves both icons unchanged.
        if (idx == 0) {
            binding.ivLawyerCheck.setImageResource(R.drawable.ic_check)
            binding.ivGeneralPublicCheck.setImageResource(R.drawable.ic_check_outline)
        } else if (idx == 1) {
            binding.ivLawyerCheck.setImageResource(R.drawable.ic_check_outline)
            binding.ivGeneralPublicCheck.setImageResource(R.drawable.ic_check)
        }
    }

    private fun setupStatusBar() {
        window.apply {
            // The translucent flag is cleared and system bar backgrounds are enabled so that the
            // statusBarColor set below actually takes effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@LawyerSetupActivity, R.color.colorWhite)
        }
    }

    private fun showDisclaimer() {
        val factory = DisclaimerDialogFragment.Companion
        // Accepting the disclaimer persists its flag and leaves for the main screen.
        val disclaimerDialogFragment = factory.create {
            viewModel.setDisclaimers(true)
            navigateToMain()
        }
        disclaimerDialogFragment.isCancelable = true
        // The lookup and show use the same tag, so tapping a button again while the dialog is open
        // does not stack a second disclaimer.
        if (supportFragmentManager.findFragmentByTag(DisclaimerContentFragment.Companion.javaClass.name) == null) {
            disclaimerDialogFragment.show(
                supportFragmentManager,
                DisclaimerContentFragment.Companion.javaClass.name
            )
        }
    }

    private fun checkTermsAndConditions() {
        // Not yet agreed leads to the terms dialog, which chains to the disclaimer. Agreed without
        // disclaimers leads to the disclaimer only. Both set goes straight to the main screen.
        if (!viewModel.isTermsAndConditionAgreed()) {
            val factory = TermsAndConditionsDialog.Factory
            factory
                .create {
                    viewModel.setTermsAndConditionAgreed(true)
                    showDisclaimer()
                }
                .apply {
                    isCancelable = true
                    // This is the same duplicate guard as in showDisclaimer, keyed by the factory
                    // object's class name.
                    if (supportFragmentManager.findFragmentByTag(factory.javaClass.name) == null) {
                        show(supportFragmentManager, factory.javaClass.name)
                    }
                }
        } else {
            if (!viewModel.isDisclaimers()) {
                showDisclaimer()
            } else {
                navigateToMain()
            }
        }
    }

    private fun navigateToMain() {
        startActivity(MainActivity.createIntent(this@LawyerSetupActivity))
        // Clears this activity and those below it in the task, so pressing back from the main
        // screen does not return to setup.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        // A restored instance skips this step, so recreation such as rotation does not count a
        // second screen view.
        if (savedInstanceState == null) {
            tracker.setScreenName("AskingLawyerOrNotScreen")
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }
        binding.tvWhatBestDescribeYou.setMyanmarText(getString(R.string.what_best_describe_you))
        binding.tvLawyer.setMyanmarText(getString(R.string.lawyer))
        binding.tvLawyerDescription.setMyanmarText(getString(R.string.lawyer_description))
        binding.tvGeneralPublic.setMyanmarText(getString(R.string.general_public))
        binding.tvGeneralPublicDescription.setMyanmarText(getString(R.string.general_public_description))

        binding.btnYes.setOnClickListener { onYesClicked(it) }
        binding.btnNo.setOnClickListener { onNoClicked(it) }

        // Reads the stored choice on every creation so the icons show any earlier selection before
        // the user taps anything.
        lifecycleScope.launch {
            val isLawyer = viewModel.isLawyer()
            withContext(Dispatchers.Main) {
                updateIcons(if (isLawyer) {
                    0
                } else {
                    1
                })
            }
        }
    }
}
