/*
 * Shows one disclaimer page as HTML in a WebView, and the page is chosen by a type string in the
 * arguments. When the view is bound, it sends one analytics event for that type and configures the
 * WebView. It then observes the view model's UiState stream and asks the view model for that
 * type's disclaimer. Loading shows the progress bar, Success wraps the HTML fragment in a styled
 * document and loads it, and Error shows a toast.
 */
package com.vellalor.myjustice.feature.disclaimer.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.base.state.UiState
import com.vellalor.myjustice.binding.FragmentDisclaimerContentsBinding
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.feature.disclaimer.DisclaimerViewModel
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.WebAppInterface
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class DisclaimerContentFragment : BindingFragment<FragmentDisclaimerContentsBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentDisclaimerContentsBinding = FragmentDisclaimerContentsBinding::inflate

    private val viewModel by viewModels<DisclaimerViewModel>()

    /**
     * The value is read once from the arguments set by create. A null value picks the general tab
     * event, "lawyer" picks the lawyer tab event, and any other value picks the public tab event.
     */
    private val type by lazy {
        arguments?.getString("type")
    }

    private val tracker by lazy {
        (requireActivity().application as MyJusticeApp).getTracker()
    }

    override fun onBindingReady() {
        super.onBindingReady()

        if (type == null) {
            tracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("DisclaimerPopup")
                    .setAction("DisclaimerOneDefaultTab")
                    .build()
            )
        } else if (type == "lawyer") {
            tracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("DisclaimerPopup")
                    .setAction("DisclaimerTwoLawyerTab")
                    .build()
            )
        } else {
            tracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("DisclaimerPopup")
                    .setAction("DisclaimerTwoPublicTab")
                    .build()
            )
        }

        // The WebView is set up before observing, so the first Success loads into a view that
        // already has its script interface, link handling and JavaScript.
        setupWebView()

        viewModel.getDisclaimerLiveData().observe(viewLifecycleOwner) { state ->
            renderState(state)
        }

        // The observer is registered before the request, so the states the view model posts for
        // this request reach renderState.
        viewModel.getDisclaimerData(type)
    }

    private fun renderState(viewState: UiState<out String>) {
        when (viewState) {
            is UiState.Loading -> {
                binding.progressBar.setVisible(true)
                binding.webView.setVisible(false)
            }
            is UiState.Error -> {
                // An error hides the progress bar and shows a toast. The WebView keeps its
                // previous visibility.
                binding.progressBar.setVisible(false)
                requireContext().showToast(viewState.errorMessage)
            }
            is UiState.Success -> {
                binding.progressBar.setVisible(false)
                binding.webView.setVisible(true)

                loadHtml(viewState.value)
            }
        }
    }

    private fun loadHtml(htmlString: String) {

        // The fragment goes unescaped inside a div of a full document. The inline style comes
        // after the linked stylesheet, so its * rule gives every element the FontHelper font name
        // and overrides any equally specific rule in style.css.
        val htmlString =
            ("<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<link rel=\"stylesheet\" href=\"html/style.css\">" + "<style type = \"text/css\"> " +
                    "*{" + " font-family: " + FontHelper.getFontName(requireContext()) + "; } "
                    + "</style>" +
                    "<title></title></head><body><div>" + htmlString
                    + "</div></body></html>")
        // With the asset folder as the base URL, the relative html/style.css resolves to a file
        // under the app's assets.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            // Page scripts can reach WebAppInterface as the global object LannPya, which needs the
            // javaScriptEnabled setting applied below.
            this.addJavascriptInterface(WebAppInterface(requireContext()), "LannPya")
            this.webChromeClient = WebChromeClient()
            this.webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading the URL itself. A null URL is
                // always blocked, and for any other URL the result of IntentHelper.openLink
                // decides.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    return if (url != null) {
                        IntentHelper.openLink(requireContext(), url)
                    } else {
                        true
                    }
                }
            }
            this.isFocusableInTouchMode = false
            // The cache, including disk files, and the back history are emptied before any content
            // is loaded.
            this.clearCache(true)
            this.clearHistory()

            this.settings.apply {
                this.javaScriptEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true
            }
        }
    }

    companion object {
        /**
         * A null role is stored as a null "type" entry, which type reads back as null and treats
         * as the general tab.
         */
        fun create(role: String?): DisclaimerContentFragment {
            return DisclaimerContentFragment().apply {
                arguments = bundleOf("type" to role)
            }
        }
    }
}
