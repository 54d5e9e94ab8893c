/*
 * Presents the disclaimers as a full-screen dialog with a two-tab ViewPager2: one page holds the
 * general text and one is tied to the user's role. setupTabs builds the titles and the roles, and
 * DisclaimerPagerAdapter turns each role into a DisclaimerContentFragment. The Next button sends a
 * click event, dismisses the dialog and then calls the onClickNext callback given to create.
 */
package com.vellalor.myjustice.feature.disclaimer.adapter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.FragmentDisclaimersBinding
import com.vellalor.myjustice.common.base.BindingDialogFragment
import com.vellalor.myjustice.helper.UserRoleHelper
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.TextResolver
import dev.android.common.ui.ext.setVisible

class DisclaimerDialogFragment(
    private val onClickNext: (Unit) -> Unit = {}
) : BindingDialogFragment<FragmentDisclaimersBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentDisclaimersBinding = FragmentDisclaimersBinding::inflate

    private val adapter by lazy { DisclaimerPagerAdapter(requireActivity()) }

    private val settings by lazy { AppPreferences(requireContext()) }

    private val tracker by lazy {
        (requireActivity().application as MyJusticeApp).getTracker()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for it to take effect. A
        // screen view hit is sent once per creation.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)

        tracker.setScreenName("DisclaimerPopup")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onStart() {
        super.onStart()
        // The window is changed once the dialog has started: it is undimmed and stretched to fill
        // the screen, and on API 21 and later its status bar takes the primary colour.
        dialog?.window?.apply {
            this.setDimAmount(0f)
            if (Build.VERSION.SDK_INT >= 21) {
                this.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.decorView?.systemUiVisibility =
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            }
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()

        showDisclaimerText()

        setupTabs()

        binding.nextButton.setVisible(true)
        // The event action evaluates to DisclaimerPopup.Forward.Click.
        binding.nextButton.setOnClickListener { it ->

            tracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("DisclaimerPopup")
                    .setAction("${"DisclaimerPopup"}.Forward.Click")
                    .build()
            )

            // Because the dialog is dismissed first, the callback runs after the dialog has been
            // asked to close.
            dismiss()
            onClickNext.invoke(Unit)
        }
    }

    private fun showDisclaimerText() {
        binding.toolbarText.setMyanmarText(TextResolver.getText(requireContext(), "TEXT_DISCLAIMER"))
    }

    companion object {
        fun create(onClickNext: (Unit) -> Unit) = DisclaimerDialogFragment(onClickNext)
    }

    private fun setupTabs() {
        // The adapter must be on the ViewPager2 before TabLayoutMediator.attach, which throws
        // otherwise.
        binding.viewPager.adapter = adapter

        // titleList and roles run in parallel: index 0 is the general page with a null role, and
        // index 1 is the role page. setTabTitle indexes titleList by page position, so titleList
        // needs an entry for every role.
        val titleList = ArrayList<String>()
        val roles = mutableListOf<String?>()

        titleList.add(0, getString(R.string.disclaimer_general))
        roles.add(0, null)

        roles.add(1, UserRoleHelper.getUserRole(settings))

        if (settings.isLawyer) {
            titleList.add(1, getString(R.string.disclaimer_layer))
        } else {
            titleList.add(1, getString(R.string.disclaimer_public))
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, i: Int -> setTabTitle(titleList, tab, i) }.attach()

        // The roles are set after attach, and this adapter data change makes the mediator rebuild
        // the two tabs.
        adapter.setTitles(roles)
    }

    private fun setTabTitle(titleList: ArrayList<String>, tab: TabLayout.Tab, i: Int) {
        tab.text = titleList[i]
    }
}
