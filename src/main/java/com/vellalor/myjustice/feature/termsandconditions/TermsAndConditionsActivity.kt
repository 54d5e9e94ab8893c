/*
 * Shows the terms and conditions in a WebView. onCreate sets up the toolbar and WebView, observes
 * the view model's state, then asks it to fetch the content. On Loading, renderViewState shows a
 * progress bar and hides the WebView; on Success it wraps the fetched HTML fragment in a full page
 * and loads it; on Error it shows a toast. The WebView has to be configured before the first state
 * arrives, because Success writes straight into it.
 */
package com.vellalor.myjustice.feature.termsandconditions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.base.state.UiState
import com.vellalor.myjustice.binding.DynamicContentsBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.WebAppInterface
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class TermsAndConditionsActivity : BaseActivity2<DynamicContentsBinding>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, TermsAndConditionsActivity::class.java)
    }

    /**
     * Inflated once, on first use; getViewBinding returns this same instance, so the base class
     * and this activity work on the same views.
     */
    private val binding by lazy {
        DynamicContentsBinding.inflate(layoutInflater())
    }

    override fun getViewBinding(): DynamicContentsBinding = binding

    private val viewModel by viewModels<TermsAndConditionsViewModel>()

    private val mTracker by lazy {
        (application as MyJusticeApp).getTracker()
    }

    /**
     * On Error the WebView keeps its current visibility, so after Loading it stays hidden. Any
     * other UiState kind is ignored.
     */
    private fun renderViewState(viewState: UiState<out TermsAndConditionsViewItem>) {
        when (viewState) {
            is UiState.Loading -> {
                binding.progressBar.setVisible(true)
                binding.webView.setVisible(false)
            }
            is UiState.Error -> {
                binding.progressBar.setVisible(false)
                showToast(viewState.errorMessage)
            }

            is UiState.Success -> {
                binding.progressBar.setVisible(false)
                binding.webView.setVisible(true)
                loadHtml(viewState.value.content)
            }
            else -> {}
        }
    }

    /**
     * Wraps the fragment in a document that links html/style.css and sets every element's font
     * family to the name FontHelper returns for this context.
     */
    private fun loadHtml(htmlString: String) {
        val webViewHtml =
            "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><link rel=\"stylesheet\" href=\"html/style.css\"><style type = \"text/css\"> *{ font-family: ${
                FontHelper.getFontName(
                    this
                )
            }; } </style><title></title></head><body><div>" + htmlString + "</div></body></html>"
        // The asset base URL lets the relative stylesheet path resolve inside the app's assets
        // folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", webViewHtml, "text/html", "UTF-8", null)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarText.setMyanmarText(getString(R.string.terms_and_conditions))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView
        webView.addJavascriptInterface(WebAppInterface(this), "LannPya")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // A null URL returns true, so the WebView does not load it. For any other URL, the
            // Boolean from IntentHelper.openLink decides whether the WebView still loads the page
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (url == null) true else IntentHelper.openLink(
                    this@TermsAndConditionsActivity,
                    url
                )
            }
        }
        webView.isFocusableInTouchMode = false
        // The cache and history are cleared before any page is loaded.
        webView.clearCache(true)
        webView.clearHistory()
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen-view hit is sent only on first creation, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            mTracker.setScreenName("TermsAndConditionReadScreen")
            mTracker.send(HitBuilders.ScreenViewBuilder().build())
        }

        setupToolbar()
        setupWebView()

        viewModel.viewState.observe(this) {
            renderViewState(it)
        }

        // This runs on every onCreate, including recreation, so each recreation starts a new
        // fetch.
        viewModel.getTermsAndConditionsData()
    }
}
