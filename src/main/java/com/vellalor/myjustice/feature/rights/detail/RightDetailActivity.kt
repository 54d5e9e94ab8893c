/*
 * Shows one entry of a right, chosen by the "id" and "index" extras. It asks RightDetailViewModel
 * to load the right; the result sets the title and header image, lists the right's other entries,
 * and puts RightResultFragment for the chosen entry into the container. The header bitmap's
 * dominant Palette colour tints the app bar and status bar, and the toolbar takes that colour only
 * while the bar is fully collapsed. Tapping a related entry opens a fresh copy of this screen and
 * closes this one.
 */
package com.vellalor.myjustice.feature.rights.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.appbar.AppBarLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ActivityRightDetailsBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.model.realmModel.RightNewModel
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class RightDetailActivity : BaseActivity2<ActivityRightDetailsBinding>() {

    /**
     * getViewBinding returns this same lazy instance, so every view reached here belongs to the
     * one inflated layout.
     */
    private val binding by lazy { ActivityRightDetailsBinding.inflate(layoutInflater()) }

    /**
     * Holds the right's entries in their loaded order, and the "index" extra and rightIndex are
     * positions in this list. It is cleared before each refill, so a second result replaces the
     * entries instead of adding to them.
     */
    private val itemList by lazy { ArrayList<RightDetailViewItem>() }

    private val viewModel: RightDetailViewModel by viewModels()
    /**
     * Its signal is the only thing that makes binding.group visible.
     */
    private val sharedViewModel: RightDetailSharedViewModel by lazy {
        ViewModelProvider(this).get(RightDetailSharedViewModel::class.java)
    }

    private val rightId by lazy { intent.getIntExtra("id", 0) }
    /**
     * Position in itemList of the entry to show; it is 0 when the extra is absent.
     */
    private val rightIndex by lazy { intent.getIntExtra("index", 0) }

    private lateinit var mTracker: Tracker

    /**
     * Written when the palette is ready and read later by the offset listener whenever the bar
     * reaches full collapse.
     */
    private var selectedColor: Int = 0

    // Picasso keeps only a weak reference to a Target, so the header target is held here.
    private var headerTarget: Target? = null

    /**
     * The clicked item carries its original position in itemList, so the new screen opens the same
     * right at that entry. Calling finish keeps the back stack from growing with each hop.
     */
    private val relatedAdapter by lazy {
        RelatedContentsAdapter {
            startActivity(createIntent(this, rightId, it.index))
            finish()
        }
    }

    override fun getViewBinding(): ActivityRightDetailsBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupScreen()

        // The group stays hidden until the shared model signals, and every later signal just shows
        // it again.
        sharedViewModel.signal.observe(this) {
            binding.group.setVisible(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation acts like Back, but the call still falls through to super and returns
            // its result.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun applyColor(color: Int) {
        with(binding) {
            appBar.setBackgroundColor(color)
            collapsingToolbar.setContentScrimColor(color)
            // The translucent status flag is cleared and the system bar background flag is set
            // because statusBarColor only takes effect under those window flags.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    private fun setupScreen() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val app = application as MyJusticeApp
        mTracker = app.tracker
        mTracker.apply {
            setScreenName("RightsDetailScreen")
            send(HitBuilders.ScreenViewBuilder().build())
        }


        // Loading starts before the observer is attached, and the observer takes the value
        // whenever it arrives. A null result shows a toast and binds nothing.
        viewModel.loadRightData(rightId)
        viewModel.rightLiveData.observe(this) {
            if (it != null) {
                bindRight(it)
            } else {
                showToast("Server Error")
            }
        }
    }

    private fun bindRight(rightNewModel: RightNewModel) {
        supportActionBar?.title = rightNewModel.engOrMyanOrShanTitle

        loadHeaderImage(rightNewModel)

        val arr = rightNewModel.rightDetail
        // Entries without a title show "-" in the contents list.
        val rightDetailList = arr?.run {
            this.map {
                RightDetailViewItem(
                    it.engOrMyanOrShanTitle ?: "-",
                    it
                )
            }
        }
        // With no entries, only the title and header image are set, and neither the related list
        // nor the fragment is shown.
        if (rightDetailList != null && rightDetailList.isNotEmpty()) {
            itemList.clear()
            itemList.addAll(rightDetailList)

            // mapIndexed runs before the filter, so each item keeps its position in the full list.
            // Example: 4 entries with rightIndex 1 give related items with indexes 0, 2 and 3. The
            // filter compares IDs, so any entry sharing the current entry's ID is also left out.
            val mapList = itemList.mapIndexed { idx, data ->
                val item = data.data
                RelatedContentsListViewItem(
                    item.id,
                    item.engOrMyanOrShanTitle ?: "",
                    idx
                )
            }
                .filterIndexed { index, _ -> itemList[index].data.id != itemList[rightIndex].data.id }

            setupRelatedList(mapList)

            // <-- bind content details ## -->
            val fragment = RightResultFragment.newInstance(
                itemList[rightIndex].data.id,
                rightIndex,
                rightNewModel.photoUrl.orEmpty().trim()
            )
            // replace leaves only one result fragment in the container, even if bindRight runs
            // again.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.containerRights, fragment)
                .commit()

        }

    }

    private fun loadHeaderImage(rightNewModel: RightNewModel) {
        if (rightNewModel.photoUrl != null && !TextUtils.isEmpty(rightNewModel.photoUrl.trim())) {

            val imgTarget: Target = object : Target {
                // The bitmap is shown at once, while Palette works in the background and its
                // callback later applies the colour. With no dominant swatch, colorPrimary is
                // used.
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    binding.background.setImageBitmap(bitmap)
                    Palette.from(bitmap!!).generate { palette ->
                        val color: Int? = palette?.dominantSwatch?.rgb

                        selectedColor = color ?: ContextCompat.getColor(this@RightDetailActivity, R.color.colorPrimary)

                        applyColor(selectedColor)

                        // A new offset listener is added each time a bitmap arrives, and each one
                        // reads the shared selectedColor.
                        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                            private var scrollRange = -1

                            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                                // The scroll range is read on the first callback and then kept.
                                if (scrollRange == -1) {
                                    scrollRange = binding.appBar.totalScrollRange
                                }
                                // At full collapse the offset equals minus the range, for example
                                // range 300 with offset -300 gives 0, and the toolbar takes the
                                // colour. At any other offset it is set transparent.
                                if (scrollRange + verticalOffset == 0) {
                                    binding.toolbar.setBackgroundColor(selectedColor)
                                } else {
                                    binding.toolbar.setBackgroundColor(
                                        ContextCompat.getColor(
                                            applicationContext,
                                            R.color.transparent
                                        )
                                    )
                                }
                            }
                        })
                    }
                }

                // With a Target, a failed load only ends up here, so the header keeps whatever it
                // showed before and no colour is applied.
                override fun onBitmapFailed(errorDrawable: Drawable?) {
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            }

            headerTarget = imgTarget

            Picasso.with(applicationContext)
                .load(rightNewModel.photoUrl.trim())
                .placeholder(R.mipmap.human_right_placeholder)
                .error(R.mipmap.human_right_placeholder)
                .into(imgTarget)

        } else {
            // Without a usable URL the placeholder goes straight into the view. No Palette step
            // runs, so the bars keep their theme colours.
            Picasso.with(applicationContext)
                .load(R.mipmap.human_right_placeholder)
                .placeholder(R.mipmap.human_right_placeholder)
                .error(R.mipmap.human_right_placeholder)
                .into(binding.background)
        }
    }

    /**
     * Sets up the list on every call and then submits the new items, so repeated results replace
     * the shown list. Nested scrolling is turned off so the list does not run its own nested
     * scroll inside the parent.
     */
    private fun setupRelatedList(relatedContentList: List<RelatedContentsListViewItem>?) {
        binding.relatedList.apply {
            isNestedScrollingEnabled = false
            adapter = relatedAdapter
            layoutManager = LinearLayoutManager(this@RightDetailActivity, RecyclerView.VERTICAL, false)
        }

        relatedAdapter.submitList(relatedContentList)
    }

    companion object {
        /**
         * The keys "id" and "index" must match the ones rightId and rightIndex read.
         */
        fun createIntent(context: Context, rightId: Int, index: Int): Intent {
            val intent = Intent(context, RightDetailActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "id" to rightId,
                    "index" to index
                )
            )
            return intent
        }
    }
}
