/*
 * Lists the table of contents for one right. The right is loaded through the view model by id, and
 * tapping an entry opens RightDetailActivity at that entry's position. The header photo is loaded
 * with Picasso. Once it arrives, its dominant palette colour tints the app bar, the content scrim
 * and the status bar, and also the toolbar when the bar is fully collapsed. The analytics tracker
 * records the screen view and each entry tap.
 */
package com.vellalor.myjustice.feature.rights.contenttable

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.palette.graphics.Palette
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.appbar.AppBarLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ActivityRightsContentTableBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.rights.detail.RightDetailActivity
import com.vellalor.myjustice.feature.rights.detail.RightDetailViewItem
import com.vellalor.myjustice.model.realmModel.RightNewModel
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dev.android.common.ui.ext.layoutInflater

class RightsContentTableActivity : BaseActivity2<ActivityRightsContentTableBinding>() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val viewModel: RightsContentTableViewModel by viewModels()
    private val binding by lazy { ActivityRightsContentTableBinding.inflate(layoutInflater()) }
    /**
     * Read from the "id" extra that createIntent writes. A missing extra falls back to the link's
     * right_id query parameter, then to 0.
     */
    private val rightId: Int by lazy {
        // takeIf separates a missing extra from a stored 0. An extra of 5 gives 5. With no extra,
        // a link carrying right_id=12 gives 12. With neither, the result is 0.
        intent?.takeIf { it.hasExtra("id") }?.getIntExtra(
            "id", 0
        ) ?: intent?.data?.getQueryParameter("right_id")?.toInt() ?: 0
    }
    private val adapter: ContentTableAdapter by lazy {
        // idx is the tapped position. The analytics label uses the item's rightID, but the detail
        // screen is opened with this screen's rightId plus idx.
        ContentTableAdapter { idx, item ->
            tracker.send(
                HitBuilders.EventBuilder().setCategory("RightsContentTableScreen")
                    .setAction("RightsContentTableScreen.ContentItem.Click")
                    .setLabel(item.data.rightID.toString()).build()
            )
            startActivity(RightDetailActivity.createIntent(this, rightId, idx))
        }
    }

    /**
     * Taken from the application object on first use and shared by onCreate and the adapter's
     * click handler.
     */
    private val tracker by lazy { (application as MyJusticeApp).getTracker() }

    /**
     * Holds a strong reference to the anonymous Target, because Picasso keeps targets only weakly
     * and could otherwise drop the callback before the image loads.
     */
    private var headerTarget: Target? = null

    companion object {
        fun createIntent(context: Context, id: Int) =
            Intent(context, RightsContentTableActivity::class.java).apply {
                putExtras(bundleOf("id" to id))
            }
    }

    override fun getViewBinding(): ActivityRightsContentTableBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen name is set before the screen-view hit is sent, so the hit carries it.
        tracker.setScreenName("RightsContentTableScreen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        setupToolbar()
        // The list is set up before observing, so the first data reaches an adapter that is
        // already attached.
        setupRecyclerView()
        viewModel.loadRightData(rightId)
        // The observer is tied to this activity's lifecycle, so bindRight runs only while the
        // activity is active.
        viewModel.rightData.observe(this) { bindRight(it) }
    }

    private fun setupToolbar() {
        setSupportActionBar(getViewBinding().toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupRecyclerView() {
        getViewBinding().contentList.apply {
            // The list sends no nested-scroll events to its parent.
            isNestedScrollingEnabled = false
            adapter = this@RightsContentTableActivity.adapter
            layoutManager = LinearLayoutManager(this@RightsContentTableActivity, RecyclerView.VERTICAL, false)
        }
    }

    private fun bindRight(right: RightNewModel) {
        loadHeaderImage(right)
        val items = right.rightDetail.map { item ->
            RightDetailViewItem(item.engOrMyanOrShanTitle ?: "-", item)
        }
        adapter.submitList(items)
    }

    private fun loadHeaderImage(right: RightNewModel) {
        supportActionBar?.title = right.engOrMyanOrShanTitle
        // A null or empty photoUrl falls through to the else branch, which shows the placeholder
        // and applies no palette colour.
        if (right.photoUrl?.isNotEmpty() == true) {
            Picasso.with(this).load(right.photoUrl.trim()).placeholder(R.mipmap.human_right_placeholder)
                .error(R.mipmap.human_right_placeholder).into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        getViewBinding().background.setImageBitmap(bitmap)
                        // Palette runs off the main thread and calls back with the result, so the
                        // colours are applied after the bitmap is already shown.
                        Palette.from(bitmap!!).generate { palette ->
                            val selectedColor = palette?.dominantSwatch
                            // If there is no dominant swatch, the primary colour is used instead.
                            val color = selectedColor?.rgb
                                ?: ContextCompat.getColor(
                                    this@RightsContentTableActivity,
                                    R.color.colorPrimary
                                )
                            applyThemeColor(color)
                            getViewBinding().appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                                private var scrollRange = -1
                                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                                    // -1 marks that the range is still unread, and the first
                                    // callback caches totalScrollRange.
                                    if (scrollRange == -1) scrollRange =
                                        getViewBinding().appBar.totalScrollRange
                                    // Fully collapsed: give the toolbar the header colour
                                    if (scrollRange + verticalOffset == 0) {
                                        getViewBinding().toolbar.setBackgroundColor(color)
                                    } else {
                                        getViewBinding().toolbar.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@RightsContentTableActivity,
                                                R.color.transparent
                                            )
                                        )
                                    }
                                }
                            })
                        }
                    }

                    // With a Target, Picasso hands the error and placeholder drawables to these
                    // callbacks. Both bodies are empty, so neither drawable reaches the background
                    // view.
                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }
                }.also { headerTarget = it })
        } else {
            // The application context is used here because this request loads a bundled resource
            // straight into the view.
            Picasso.with(applicationContext).load(R.mipmap.human_right_placeholder)
                .placeholder(R.mipmap.human_right_placeholder).error(R.mipmap.human_right_placeholder)
                .into(getViewBinding().background)
        }
    }

    private fun applyThemeColor(color: Int) {
        getViewBinding().appBar.setBackgroundColor(color)
        getViewBinding().collapsingToolbar.setContentScrimColor(color)
        // The translucent flag is cleared and system-bar drawing is enabled so that the status bar
        // colour below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

}
