/*
 * Shows one right's text, read from Realm by ID, as an HTML page in a WebView, tinted with the
 * dominant colour of a parent photo, and lets the user bookmark it or share a screenshot of it.
 * onViewCreated calls setupData, which loads the record, sets up both WebViews and starts the
 * Picasso load. The palette callback then sets tableColor and tableBackground and renders the
 * page. rightModel, title and htmlContent are lateinit values filled in setupData and later read
 * by the bookmark and share handlers. The share path re-renders the page with the logo shown,
 * captures the container, caches the PNG and sends it with ACTION_SEND.
 */
package com.vellalor.myjustice.feature.rights.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.RightResultBinding
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.ShareImageHelper
import com.vellalor.myjustice.helper.WebAppInterface
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel
import com.vellalor.myjustice.util.AppPreferences
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds one page of a right's detail, found by the id and index passed to newInstance.
 */
class RightResultFragment : BindingFragment<RightResultBinding>() {
    companion object {
        private const val ARG_ID = "id"
        private const val ARG_INDEX = "index"
        /**
         * Public, unlike the other keys, so code outside this class can use the same bundle key.
         */
        const val ARG_PARENT_PHOTO_URL = "parent_photo_url"

        /**
         * Puts all three values in the fragment's arguments bundle, which Android keeps when it
         * recreates the fragment; the lazy fields below read them back.
         */
        fun newInstance(
            id: Int,
            index: Int,
            parentPhotoUrl: String
        ) = RightResultFragment().apply {
            arguments = bundleOf(
                ARG_ID to id,
                ARG_INDEX to index,
                ARG_PARENT_PHOTO_URL to parentPhotoUrl
            )
        }
    }

    /**
     * The !! throws if the argument is missing; newInstance always sets it.
     */
    private val parentPhotoUrl by lazy { requireArguments().getString(ARG_PARENT_PHOTO_URL)!! }
    /**
     * Scoped to the activity, so the activity and sibling fragments share one instance; setupData
     * sets its signal once the page is shown.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RightDetailSharedViewModel::class.java)
    }
    /**
     * Falls back to 0 if the argument is absent.
     */
    private val rightId by lazy { requireArguments().getInt(ARG_ID, 0) }
    private val pageIndex by lazy { requireArguments().getInt(ARG_INDEX, 0) }
    /**
     * Casts the application to MyJusticeApp, so it only works when that is the app's Application
     * class.
     */
    private val tracker by lazy { (requireActivity().application as MyJusticeApp).getTracker() }

    private lateinit var rightModel: RightDetailNewModel
    private lateinit var sharePreferenceHelper: AppPreferences
    /**
     * Starts at 0, onBindingReady sets it to R.color.table_color, and the palette callback
     * replaces it with the photo's dominant colour; it tints the outline bookmark icon and share
     * labels.
     */
    private var tableColor: Int = 0
    /**
     * Stays 0 unless the palette callback runs, so after a failed photo load cssColor(0) gives
     * rgba(0,0,0,0.0), a transparent table.
     */
    private var tableBackground: Int = 0

    private lateinit var title: String
    private lateinit var htmlContent: StringBuilder

    /**
     * Keeps the Realm that rightModel was read from open, because a managed object can only be
     * read while its Realm is open; onDestroyView closes it.
     */
    private var dataRealm: Realm? = null
    /**
     * Picasso only holds a weak reference to its Target, so this field keeps the anonymous target
     * alive until its callback runs.
     */
    private var photoTarget: Target? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any render, since getFontName reads sharePreferenceHelper.
        initSharePreferenceHelper()
        setupData()

        binding.btnBookmark.setOnClickListener { onBookmarkClick(it) }
        binding.btnShare.setOnClickListener { onShareClick(it) }
    }

    private fun initSharePreferenceHelper() {
        sharePreferenceHelper = AppPreferences(requireContext())
    }

    /**
     * Sends the analytics event, then flips the bookmark based on the current isBookmarked value
     * of rightModel.
     */
    private fun onBookmarkClick(view: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("RightsDetailScreen")
                .setAction("RightsDetailScreen.Bookmark.Click")
                .build()
        )
        // Reads rightModel, which exists only after setupData's coroutine has run.
        if (rightModel.isBookmarked) {
            removeBookmark(0, rightModel)
            // The toast appears at once, while the launched Realm write runs afterwards.
            requireContext().showToast("Removed from Bookmark Successfully")
        } else {
            addBookmark(pageIndex, rightModel)
            requireContext().showToast("Added to Bookmark Successfully")
        }
    }

    private fun onShareClick(view: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("RightsDetailScreen")
                .setAction("RightsDetailScreen.Share.Click")
                .build()
        )
        shareImage()
    }

    /**
     * Runs on lifecycleScope's main-thread dispatcher: it clears the flag and sets the page index
     * inside a transaction, re-queries by ID to log the stored value, then updates the icon.
     */
    private fun removeBookmark(position: Int, data: RightDetailNewModel) {
        lifecycleScope.launch {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            data.isBookmarked = false
            data.setPageIndex(position)
            realm.commitTransaction()

            // The query is for logging only and reads back what the transaction stored.
            val bookmark = realm.where(RightDetailNewModel::class.java)
                .equalTo("ID", data.id).findFirst()
            Timber.d("bookmark data ${bookmark?.isBookmarked}")
            withContext(Dispatchers.Main) {
                updateBookmarkIcon(false)
            }
            // Closes only the instance opened here; dataRealm stays open.
            realm.close()
        }
    }

    /**
     * Works like removeBookmark but also saves the parent photo URL and upserts the record by its
     * primary key with copyToRealmOrUpdate.
     */
    private fun addBookmark(position: Int, data: RightDetailNewModel) {
        lifecycleScope.launch {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            data.isBookmarked = true
            data.setPageIndex(position)
            data.parentPhotoUrl = parentPhotoUrl
            realm.copyToRealmOrUpdate(data)
            realm.commitTransaction()

            val bookmark = realm.where(RightDetailNewModel::class.java)
                .equalTo("ID", data.id).findFirst()
            Timber.d("bookmark data ${bookmark?.isBookmarked}")

            withContext(Dispatchers.Main) {
                updateBookmarkIcon(true)
            }
            realm.close()

        }
    }

    /**
     * Selected shows the filled icon tinted colorPrimary; unselected shows the outline tinted
     * tableColor, so its tint follows the photo once the palette has run.
     */
    private fun updateBookmarkIcon(isSelect: Boolean) {
        if (isSelect) {
            binding.ivBookMark.setImageResource(R.drawable.ic_bookmark_blue)
            binding.ivBookMark.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivBookMark.setImageResource(R.drawable.ic_bookmark_outline)
            binding.ivBookMark.setColorFilter(tableColor, PorterDuff.Mode.SRC_IN)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupData() {
        lifecycleScope.launch {
            // The content is made INVISIBLE rather than GONE, so it keeps its layout space while
            // the spinner shows.
            binding.groupTable.setVisible(false)
            binding.progressBar.visibility = View.VISIBLE
            binding.content.visibility = View.INVISIBLE

            val realm = Realm.getDefaultInstance()
            dataRealm = realm
            // The !! throws if no record has this ID.
            rightModel = realm.where(RightDetailNewModel::class.java)
                .equalTo("ID", rightId).findFirst()!!
            Timber.d("bookmark init data ${rightModel.isBookmarked}")

            withContext(Dispatchers.Main) {
                htmlContent = StringBuilder()
                // Each WebView gets its own WebAppInterface, both under the same JavaScript name,
                // so page scripts such as html/app.js can call into the app.
                binding.webView.addJavascriptInterface(
                    WebAppInterface(requireContext()),
                    "LannPya"
                )
                binding.webViewTable.addJavascriptInterface(
                    WebAppInterface(requireContext()),
                    "LannPya"
                )

                binding.webView.webChromeClient = WebChromeClient()
                binding.webViewTable.webChromeClient = WebChromeClient()

                // One client is shared by both WebViews, so links in either go through
                // IntentHelper.openLink.
                val client = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Calls the base onPageFinished 400 ms after the page finishes.
                        lifecycleScope.launch {
                            delay(400)
                            super.onPageFinished(view, url)
                        }

                    }

                    // A non-null URL goes to IntentHelper.openLink, and its result decides
                    // whether the WebView loads it. A null URL returns true, so nothing loads.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        urlString: String?
                    ): Boolean {
                        if (urlString != null) {
                            return IntentHelper.openLink(requireContext(), urlString)
                        }
                        return true
                    }
                }
                binding.webView.webViewClient = client
                binding.webViewTable.webViewClient = client

                binding.webView.isFocusableInTouchMode = false
                binding.webView.clearCache(true)
                binding.webView.setBackgroundColor(Color.TRANSPARENT)
                binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                binding.webView.clearHistory()
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

                binding.webViewTable.clearCache(true)
                binding.webViewTable.setBackgroundColor(Color.TRANSPARENT)
                binding.webViewTable.clearHistory()
                binding.webViewTable.isFocusableInTouchMode = false
                binding.webViewTable.settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                }

                // Also read by renderHtmlPage and shareImage, so they fail if called before this
                // line.
                title = rightModel.engOrMyanOrShanTitle
                htmlContent.append(rightModel.engOrMyanOrShanRightContent)

                // The WebView is first filled inside the palette callback (or when the photo fails
                // to load), not here, so the page stays empty until then.
                loadPhotoAndApplyPalette(htmlContent.toString())

                // The reveal below is timed and does not wait for Picasso or the palette, so the
                // page may still be blank when shown.
                delay(600)

                updateBookmarkIcon(rightModel.isBookmarked)
                binding.progressBar.visibility = View.INVISIBLE
                binding.content.visibility = View.VISIBLE
                // Tells the shared view model that this page has loaded.
                sharedViewModel.signal.value = Unit
                // A null title becomes an empty string.
                binding.tvTitle.setMyanmarText(rightModel.engOrMyanOrShanTitle ?: "")
            }

        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Closing dataRealm makes rightModel unreadable, so nothing should touch it after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataRealm?.close()
        dataRealm = null
    }

    /**
     * Builds a full HTML document from title and htmlData and loads it into webView only; toShare
     * does not change the output.
     */
    private fun renderHtmlPage(title: String, htmlData: String, toShare: Boolean) {
        // Strips every kind of line break, so CRLF, LF and CR all become nothing.
        val contentWithOutNewLine = htmlData.replace("(\r\n|\n|\r)".toRegex(), "")
        // Only an exact `<table class="...">` tag changes: `<table class="a b">` becomes
        // `<table>`, but `<table border="1" class="a">` is left as it is.
        val removeAttributeClass =
            contentWithOutNewLine.replace("<table class=\"(.*?)\">".toRegex(), "<table>")
        // Modal markup added after the content; its paragraph uses the language font class from
        // getFontName.
        val scriptHtml =
            "<div id=\"myModal\" class=\"modal\"><div class=\"modal-content\"><div style = \"text-align:right;\"><span class=\"close\">&times;</span></div><p class = \"${getFontName()}\" id = \"modelContent\"></p></div></div>"
        // The relative html/... links resolve against the base URL below, so html/style.css loads
        // from assets/html/style.css; the table background comes from cssColor(tableBackground).
        val styleHtml =
            "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><link rel=\"stylesheet\" href=\"html/style.css\">" +
                    "<link rel=\"stylesheet\" href=\"html/bootstrap.css\">" +
                    "<style type = \"text/css\"> *{ font-family: ${getFontName()}; } table {background: ${
                        cssColor(
                            tableBackground
                        )
                    }; border-collapse: collapse; width: 100%;}  td { border: 2px solid #fff; padding: 15px; text-align: left; }</style>" +
                    "<script src=\"html/jquery.js\"></script><script src=\"html/bootstrapjs.js\"></script><script src=\"html/app.js\"></script>" +
                    "<title></title></head><body><div style = \"padding: 15px;\"><h5><b>$title</b></h5>$removeAttributeClass$scriptHtml</div></body></html>"
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            styleHtml,
            "text/html",
            "UTF-8",
            null
        )

    }

    /**
     * Shows the logo, re-renders the page with a shortened title, waits, captures
     * containerWebView, hides the logo, then saves and shares the bitmap.
     */
    private fun shareImage() {
        lifecycleScope.launch(Dispatchers.Main) {
            val showLogo = async(Dispatchers.Main) {
                binding.ivAppLogo.visibility = View.VISIBLE
                // For example "Subheading: Right to vote" becomes "Right to vote"; a title lacking
                // either "subheading" (any case) or a colon is used unchanged.
                val screenShotSubTitle = if (title.trim()
                        .contains("subheading", ignoreCase = true) && title.trim().contains(":")
                ) {
                    // Takes everything after the first colon only.
                    val textWithoutAttribute = title.substring(title.indexOf(":") + 1)
                    textWithoutAttribute.trim()
                } else {
                    title
                }
                renderHtmlPage(screenShotSubTitle, htmlContent.toString(), true)
            }
            // The async block runs on Main and is awaited at once, so it runs in order before the
            // capture.
            showLogo.await()
            // Gives the WebView time to draw the new page before it is captured.
            delay(300)
            val bitmap = ShareImageHelper.captureView(binding.containerWebView)
            binding.ivAppLogo.visibility = View.GONE
            // The cache write runs on IO; both failure paths, a null bitmap or a null URI, show
            // the same toast on Main.
            withContext(Dispatchers.IO) {
                Timber.d("here start to generate bitmap")
                if (bitmap != null) {
                    val uri =
                        ShareImageHelper.saveBitmapToCache(requireContext(), bitmap)
                    if (uri != null) {
                        withContext(Dispatchers.Main) {
                            shareImageUri(uri)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            requireContext().showToast(
                                "Failed to share!"
                            )
                        }
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        requireContext().showToast("Failed to share!")
                    }

                }
            }
        }
    }

    private fun shareImageUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri) // pass uri here
        // Lets the receiving app read the content URI without holding its own permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        startActivity(intent)
    }

    /**
     * Loads the parent photo and picks the page colours from it; on success or failure the page is
     * rendered with whatever colours are set at that point.
     */
    private fun loadPhotoAndApplyPalette(html: String) {
        Picasso.with(requireContext()).load(parentPhotoUrl.trim())
            .into(object : Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap?,
                    from: Picasso.LoadedFrom?
                ) {
                    // Palette generates on a background thread and delivers the callback on the
                    // main thread, so the view updates inside it run on the UI thread.
                    Palette.from(bitmap!!).generate { palette ->
                        tableColor =
                            palette?.dominantSwatch?.rgb ?: ContextCompat.getColor(
                                requireContext(),
                                R.color.table_color
                            )
                        // Alpha 85 of 255 gives about 0.333 in cssColor, so the table shows a
                        // light wash of the dominant colour.
                        tableBackground = ColorUtils.setAlphaComponent(tableColor, 85)
                        renderHtmlPage(title, html, false)
                        binding.tvShare.setTextColor(tableColor)
                        binding.tvBookMark.setTextColor(tableColor)
                        binding.ivShare.setColorFilter(tableColor, PorterDuff.Mode.SRC_IN)
                    }
                }

                // Without the photo the page is rendered with the default table colour.
                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    renderHtmlPage(title, html, false)
                }
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }.also { photoTarget = it })
    }

    /**
     * Maps the stored language code to a CSS font class; "mn", "shn" and "kar" get their own fonts
     * and any other value, including an unknown one, gets "myanmarfont".
     */
    private fun getFontName(): String {
        return when (sharePreferenceHelper.getLanguageName()) {
            "mn" -> {
                "monfont"
            }

            "shn" -> {
                "shannfont"
            }

            "kar" -> {
                "kayinfont"
            }

            else -> {
                "myanmarfont"
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> RightResultBinding = RightResultBinding::inflate

    /**
     * A colour Int as a CSS rgba() value (alpha 0 to 1), as the table style needs it.
     */
    private fun cssColor(color: Int): String =
        "rgba(${Color.red(color)},${Color.green(color)},${Color.blue(color)},${Color.alpha(color) / 255f})"

    override fun onBindingReady() {
        super.onBindingReady()
        // Sets the default tint used by the outline bookmark icon when the photo gives no colour.
        tableColor = ContextCompat.getColor(requireContext(), R.color.table_color)
    }

}
