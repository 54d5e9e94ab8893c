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
import c.r.a.b_2
import com.google.android.gms.analytics.e_2
import com.google.android.gms.analytics.h_2
import com.google.android.material.appbar.AppBarLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ActivityRightsContentTableBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.rights.detail.RightDetailActivity
import com.vellalor.myjustice.model.realmModel.RightNewModel
import com.squareup.picasso.b0
import com.squareup.picasso.s
import dev.android.ktx.ui.extensions.layoutInflater

/**
 * Lists the sections of one right. Tapping a section opens RightDetailActivity at that section's
 * index.
 */
class RightsContentTableActivity : BaseActivity2<ActivityRightsContentTableBinding>() {

    private val viewModel: RightsContentTableViewModel by viewModels()
    private val binding by lazy { ActivityRightsContentTableBinding.inflate(layoutInflater()) }
    /**
     * Read from the "id" extra that createIntent writes. A missing extra gives 0.
     */
    private val rightId: Int by lazy {
        intent?.getIntExtra(
            "id", 0
        ) ?: (intent?.data?.getQueryParameter("right_id")!!).toInt()
    }
    private val adapter: ContentTableAdapter by lazy {
        // The click logs an analytics event tagged with the item's right ID before navigating. idx
        // is the tapped position and is passed on unchanged.
        ContentTableAdapter { idx, item ->
            tracker.N0(
                e_2().d("RightsContentTableScreen")
                    .c("RightsContentTableScreen.ContentItem.Click")
                    .e(item.data.rightID.toString()).a()
            )
            startActivity(RightDetailActivity.createIntent(this, rightId, idx))
        }
    }

    /**
     * Throws ClassCastException if the application is not MyJusticeApp.
     */
    private val tracker by lazy { (application as MyJusticeApp).getTracker() }

    companion object {
        fun createIntent(context: Context, id: Int) =
            Intent(context, RightsContentTableActivity::class.java).apply {
                putExtras(bundleOf("id" to id))
            }
    }

    override fun getViewBinding(): ActivityRightsContentTableBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.Q0("RightsContentTableScreen")
        tracker.N0(h_2().a())
        setupToolbar()
        // The adapter is attached before loading starts, so data bound later goes straight into
        // the visible list.
        setupRecyclerView()
        viewModel.loadRightData(rightId)
        viewModel.rightData.f(this) { bindRight(it) }
    }

    private fun setupToolbar() {
        setSupportActionBar(getViewBinding().toolbar)
        supportActionBar?.t(true)
    }

    private fun setupRecyclerView() {
        getViewBinding().contentList.apply {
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
        adapter.J(items)
    }

    private fun loadHeaderImage(right: RightNewModel) {
        supportActionBar?.v(right.engOrMyanOrShanTitle)
        // A null or empty photoUrl shows only the placeholder, and the theme colour is left
        // unchanged.
        if (right.photoUrl?.isNotEmpty() == true) {
            s.q(this).l(right.photoUrl.trim()).j(R.mipmap.human_right_placeholder)
                .d(R.mipmap.human_right_placeholder).i(object : b0 {
                    override fun c(bitmap: Bitmap?, from: s.e_2?) {
                        getViewBinding().background.setImageBitmap(bitmap)
                        b_2.b(bitmap!!).a { palette ->
                            val selectedColor = palette?.f()
                            // The palette may find no swatch. The header then falls back to
                            // colorPrimary.
                            val color = selectedColor?.e()
                                ?: ContextCompat.getColor(
                                    this@RightsContentTableActivity,
                                    R.color.colorPrimary
                                )
                            applyThemeColor(color)
                            getViewBinding().appBar.b(object : AppBarLayout.e_2 {
                                // -1 means not yet measured. totalScrollRange is read on the first
                                // offset callback, once the app bar has been laid out.
                                private var scrollRange = -1
                                override fun a(appBarLayout: AppBarLayout, verticalOffset: Int) {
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

                    override fun b(errorDrawable: Drawable?) {
                    }

                    override fun a(placeHolderDrawable: Drawable?) {
                    }
                })
        } else {
            s.q(applicationContext).j(R.mipmap.human_right_placeholder)
                .j(R.mipmap.human_right_placeholder).d(R.mipmap.human_right_placeholder)
                .g(getViewBinding().background)
        }
    }

    private fun applyThemeColor(color: Int) {
        getViewBinding().appBar.setBackgroundColor(color)
        getViewBinding().collapsingToolbar.setContentScrimColor(color)
        // Clearing and adding these flags first lets the status bar take the header colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

}
