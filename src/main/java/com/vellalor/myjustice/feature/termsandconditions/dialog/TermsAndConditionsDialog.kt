/*
 * Shows the terms and conditions full screen in a WebView and lets the user continue only once
 * they have loaded. onBindingReady prepares the toolbar, a disabled next button and the WebView,
 * then observes the view model's state and requests the data. handleState turns each state into a
 * progress bar, a toast or the page built by loadContent, and next logs an event, closes the
 * dialog and calls onClickNext.
 */
package com.vellalor.myjustice.feature.termsandconditions.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.base.state.UiState
import com.vellalor.myjustice.binding.DynamicContentsBinding
import com.vellalor.myjustice.common.base.BindingDialogFragment
import com.vellalor.myjustice.feature.termsandconditions.TermsAndConditionsViewItem
import com.vellalor.myjustice.feature.termsandconditions.TermsAndConditionsViewModel
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.WebAppInterface
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class TermsAndConditionsDialog(private val onClickNext: (Unit) -> Unit = {}) : BindingDialogFragment<DynamicContentsBinding>() {

    override val bindingInflater: (LayoutInflater) -> DynamicContentsBinding = DynamicContentsBinding::inflate

    private val viewModel by viewModels<TermsAndConditionsViewModel>()
    // Lazy because requireActivity throws before the fragment is attached; the application must be
    // MyJusticeApp or the cast throws.
    private val tracker by lazy { (requireActivity().application as MyJusticeApp).tracker }

    private fun onForwardClick(it: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("TermsAndConditionReadPopup")
                .setAction("TermsAndConditionReadPopup.Forward.Click")
                .build()
        )
        dismiss()
        onClickNext(Unit)
    }

    private fun loadContent(content: String) {
        // The content is inserted as given inside a div, and the style block applies FontHelper's
        // font name to every element through the * selector.
        val doc = "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><link rel=\"stylesheet\" href=\"html/style.css\"><style type = \"text/css\"> *{ font-family: ${FontHelper.getFontName(requireContext())}; } </style><title></title></head><body><div>$content</div></body></html>"
        binding.webView.loadDataWithBaseURL("file:///android_asset/", doc, "text/html", "UTF-8", null)

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {

            // Pages shown here can reach WebAppInterface through the JavaScript object named
            // LannPya, which works only because javaScriptEnabled is set below.
            addJavascriptInterface(WebAppInterface(requireContext()), "LannPya")
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null url returns true, so the WebView loads nothing; otherwise the result
                    // of IntentHelper.openLink decides whether the WebView leaves the link
                    // unloaded.
                    return url?.let { IntentHelper.openLink(requireContext(), it) } ?: true
                }
            }
            isFocusableInTouchMode = false
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true

        }
    }

    private fun handleState(state: UiState<out TermsAndConditionsViewItem>) {
        when (state) {
            is UiState.Loading -> {
                binding.progressBar.setVisible(true)
                binding.webView.setVisible(false)

            }

            is UiState.Error -> {
                // Only the progress bar changes here, so after Loading the WebView stays hidden
                // and btnNext keeps the disabled state set in onBindingReady.
                binding.progressBar.setVisible(false)
                requireContext().showToast(state.errorMessage)
            }

            is UiState.Success -> {
                binding.progressBar.setVisible(false)
                binding.webView.setVisible(true)
                loadContent(state.value.content)
                // This is the only place next is enabled, so the user cannot continue before the
                // terms have loaded.
                binding.btnNext.isEnabled = true

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onStart.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.run {
                setDimAmount(0f)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // The status bar colour and layout-stable flag are applied only on API 21 and
                    // up; older versions keep the theme's defaults.
                    decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        tracker.setScreenName("TermsAndConditionReadPopup")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        binding.apply {
            toolbarText.setMyanmarText(getString(R.string.terms_and_conditions))
            btnNext.setVisible(true)
            btnNext.isEnabled = false
        }
        // The WebView is configured before the observer is added, so a Success state loads content
        // into a WebView that already has its clients and JavaScript settings.
        setupWebView()
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleState(it)
        }
        viewModel.getTermsAndConditionsData()

        binding.btnNext.setOnClickListener {
            onForwardClick(it)
        }
    }

    companion object Factory {
        fun create(
            onClickNext: (Unit) -> Unit,
        ): TermsAndConditionsDialog {
            return TermsAndConditionsDialog(onClickNext)
        }
    }

}
