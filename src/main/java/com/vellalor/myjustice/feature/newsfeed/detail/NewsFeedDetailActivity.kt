/*
 * Shows one news feed item in a detail screen, taking its id from the launching intent's extra or,
 * failing that, from a deep link's "id" query parameter. onCreate asks the view model to load that
 * id and observes two streams: one renders loading, error and success, and the other reacts to
 * bookmark changes. Both renderers write the shared isBookmarked flag, which the bookmark click
 * hands back to the view model. On success the feed image is loaded into a retained Picasso
 * Target, and its dominant Palette colour tints the app bar and the status bar. Sharing captures a
 * view on the main thread, saves it to cache on IO, then sends an ACTION_SEND intent, and every
 * click first reports an analytics event.
 */
package com.vellalor.myjustice.feature.newsfeed.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.base.state.UiState
import com.vellalor.myjustice.binding.FeedDetailBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.newsfeed.BookmarkState
import com.vellalor.myjustice.newsfeed.NewsFeedBookmarkWrapper
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity
import com.vellalor.myjustice.helper.ShareImageHelper
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setTextColorRes
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewsFeedDetailActivity : BaseActivity2<FeedDetailBinding>() {

    /**
     * The extra wins when present. Otherwise the deep link's query parameter is used, and the `!!`
     * makes the first access throw when neither exists, which is the loadData call in onCreate.
     */
    private val feedId by lazy {
        intent?.getStringExtra(EXTRA_KEY_UNIQUE_ID)
            ?: intent?.data?.getQueryParameter("id")!!
    }
    private val viewModel by viewModels<NewsFeedDetailViewModel>()
    /**
     * Last known bookmark state, written by both renderViewState and renderBookmark, so each click
     * tells the view model which way to toggle.
     */
    private var isBookmarked = false
    /**
     * Keeps a strong reference to the anonymous Target for as long as the activity lives, because
     * Picasso holds targets only weakly and could otherwise drop it before onBitmapLoaded runs.
     */
    private var feedImageTarget: Target? = null
    /**
     * Inflated once on first access; getViewBinding returns this same instance, so the base class
     * and this activity share one view tree.
     */
    private val binding by lazy { FeedDetailBinding.inflate(layoutInflater()) }
    private val tracker: Tracker by lazy { (application as MyJusticeApp).tracker }

    override fun getViewBinding(): FeedDetailBinding = binding

    companion object {
        private const val EXTRA_KEY_UNIQUE_ID = "news_feed_unique_id"
        /**
         * Stores the id under the same key that feedId reads first.
         */
        fun createIntent(context: Context, feedId: String): Intent {
            return Intent(context, NewsFeedDetailActivity::class.java).apply {
                val b = bundleOf(
                    EXTRA_KEY_UNIQUE_ID to feedId
                )
                putExtras(b)
            }
        }
    }

    /**
     * The toolbar and window flags are set before any data arrives, so applyColor later overrides
     * the transparent status bar set up there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.setScreenName("NewsFeedDetailScreen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        setupToolbar()
        viewModel.loadData(feedId)
        viewModel.viewItem
            .observe(this) {
                renderViewState(it)
            }

        viewModel.bookmarkState
            .observe(this) {
                renderBookmark(it)
            }
        binding.btnTipOnHiringLawyer
            .setOnClickListener {
                onTipsClick(it)
            }
    }

    /**
     * isBookmarked is updated before the branch, so the next click sends the state the view model
     * just reported.
     */
    private fun renderBookmark(it: NewsFeedBookmarkWrapper) {
        isBookmarked = it.isBookmark
        when (it.state) {
            is BookmarkState.InactiveState -> {
                //Bookmark Success.
                binding.btnBookmarkFeed.setTextColorRes(R.color.buttonColor)
                showToast("Added to Bookmark Successfully")
            }
            is BookmarkState.ActiveState -> {
                //UnBookmark Success
                binding.btnBookmarkFeed.setTextColorRes(R.color.colorBlack)
                showToast("Removed from Bookmark Successfully")
            }
        }
    }

    /**
     * Error only shows a toast; it does not change the visibility of the progress bar or content.
     */
    private fun renderViewState(data: UiState<out NewsFeedDetailViewItem>) {
        when (data) {
            is UiState.Loading -> {
                binding.progressBar.setVisible(true)
                binding.content.setVisible(false)
            }
            is UiState.Error -> {
                showToast(data.errorMessage)
            }
            is UiState.Success -> {
                binding.progressBar.setVisible(false)
                binding.content.setVisible(true)
                val item = data.value
                // Three cases: a null URL leaves ivFeed untouched, an empty URL shows the
                // placeholder, and a non-empty URL goes through the Target so the bitmap can be
                // colour-sampled.
                if (item.photoUrl != null) {
                    if (item.photoUrl!!.isNotEmpty()) {
                        try {
                            Picasso.with(this)
                                .load(item.photoUrl)
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(object : Target {
                                    override fun onBitmapLoaded(
                                        bitmap: Bitmap,
                                        from: Picasso.LoadedFrom?
                                    ) {
                                        binding.ivFeed.setImageBitmap(bitmap)
                                        // Starts fully transparent and fades to opaque over 400
                                        // ms, so the loaded image replaces the placeholder
                                        // smoothly.
                                        binding.ivFeed.alpha = 0.0f
                                        binding.ivFeed.animate().alpha(1.0f).setDuration(400)
                                        //set palette
                                        val p = Palette.from(bitmap).generate()
                                        // dominantSwatch is null when Palette finds no swatch;
                                        // colorPrimary is then used so the bars are still tinted.
                                        val c: Int = p.dominantSwatch?.rgb
                                            ?: ContextCompat.getColor(
                                                this@NewsFeedDetailActivity,
                                                R.color.colorPrimary
                                            )
                                        applyColor(c)
                                    }

                                    // Left empty, so a failed load keeps the error placeholder and
                                    // leaves the bar colours unchanged.
                                    override fun onBitmapFailed(errorDrawable: Drawable?) {

                                    }

                                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                                    }
                                }.also { feedImageTarget = it })
                        } catch (e: Exception) {
                            // Only exceptions thrown while the request is built or started land
                            // here. Load failures arrive asynchronously in onBitmapFailed instead.
                            Timber.d(e)
                            showToast(e.localizedMessage)
                        }
                    } else {
                        Picasso.with(this)
                            .load(R.mipmap.placeholder)
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(binding.ivFeed)
                    }
                }
                binding.tvFeedCategory.setMyanmarText(item.category)
                // The title view is hidden when the title is empty, but the text is still set
                // below, so a later non-empty title shows correctly.
                if (item.title.isEmpty()) {
                    binding.tvFeedTitle.setVisible(false)
                } else {
                    binding.tvFeedTitle.setVisible(true)
                }
                binding.tvFeedTitle.setMyanmarText(item.title)
                binding.tvFeedBody.setMyanmarText(item.body)
                if (item.isBookmark) {
                    binding.btnBookmarkFeed.setTextColorRes(R.color.buttonColor)
                } else {
                    binding.btnBookmarkFeed.setTextColorRes(R.color.colorBlack)
                }
                isBookmarked = item.isBookmark
                // Listeners are rebound on every success, so a click always carries the most
                // recently rendered item.
                binding.btnBookmarkFeed.setOnClickListener {
                    onBookmarkClick(item, it)
                }
                binding.btnShareFeed.setOnClickListener {
                    onShareClick(it)
                }
            }
        }
    }

    private fun onBookmarkClick(data: NewsFeedDetailViewItem, v: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("NewsFeedDetailScreen")
                .setAction("NewsFeedDetailScreen.Bookmark.Click")
                .build()
        )
        // Sends isBookmarked rather than data.isBookmark, because the item's flag goes stale after
        // the first toggle while isBookmarked follows renderBookmark.
        viewModel.bookmarkClick(feedId, isBookmarked, data.data)
    }

    private fun onShareClick(v: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("NewsFeedDetailScreen")
                .setAction("NewsFeedDetailScreen.Share.Click")
                .build()
        )
        // Only the sharableContent view is captured, not the whole screen.
        shareImage(binding.sharableContent)
    }

    private fun onTipsClick(v: View) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("NewsFeedDetailScreen")
                .setAction("NewsFeedDetailScreen.TipsOnHiringLawyer.Click")
                .build()
        )
        startActivity(TipsOnHiringLawyerActivity.newIntent(this))
    }

    // Tints the app bar and status bar with the color picked from the feed image
    private fun applyColor(color: Int) {
        binding.appBarLayout.setBackgroundColor(color)
        binding.collapsingToolbarLayout.setContentScrimColor(color)
        // The status bar colour applies only with translucent status cleared and system bar
        // backgrounds drawn, so both flags are changed before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    private fun setupToolbar() {
        // On API 19–20 the status bar can only be made translucent, not coloured.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.KITKAT_WATCH) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        // Lets the content extend under the status bar, so the app bar image shows behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // lays the activity content out behind the status bar
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // From Lollipop onward, translucency is replaced by a transparent status bar colour, which
        // applyColor may later overwrite.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A blank title keeps the toolbar from showing the app name over the image.
        supportActionBar?.title = ""
    }

    /**
     * Does a read-modify-write on the window attributes. For example, flags 0b0110 with bits
     * 0b0100 and on=false gives 0b0110 and 0b1011 = 0b0010. Assigning win.attributes back is what
     * applies the change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    private fun shareImage(view: View) {
        // Capture runs on Main and file save on IO. The share intent and toasts switch to Main
        // because they touch the UI.
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.d("here start to generate bitmap")
            // captureView returns null on failure, and that path only shows the failure toast.
            val bitmap = withContext(Dispatchers.Main) { ShareImageHelper.captureView(view) }
            if (bitmap != null) {
                // Runs on IO inside lifecycleScope, so the save is cancelled along with the
                // activity's lifecycle. A null URI means the save failed.
                val contentUri = ShareImageHelper.saveBitmapToCache(this@NewsFeedDetailActivity, bitmap)
                if (contentUri != null) {
                    withContext(Dispatchers.Main) {
                        launchShareIntent(contentUri)
                    }
                } else {
                    // saved failed here
                    withContext(Dispatchers.Main) {
                        showToast("Failed to share!")
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    showToast("Failed to share!")
                }
            }
        }
    }

    private fun launchShareIntent(contentUri: Uri?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // Lets the receiving app read the content URI without holding a permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Declares PNG so the chooser offers apps that accept PNG images.
        shareIntent.type = "image/png"
        startActivity(shareIntent)
    }
}
