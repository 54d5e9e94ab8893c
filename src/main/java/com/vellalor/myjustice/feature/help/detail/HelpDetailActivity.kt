/*
 * Shows one help topic read from Realm by its numeric id, with a collapsing photo header, a title
 * and a list of detail rows that each open an expanded screen. onCreate opens Realm, sets up
 * preferences and the analytics tracker, builds the adapter, wires the views and then calls
 * loadHelp, which swipe-to-refresh calls again. Picasso loads the photo into PhotoLoadCallback,
 * which sets the image, takes the header color from the bitmap's dominant swatch and attaches
 * AppBarOffsetListener. A "path of the case" overlay sits over the content, and back press closes
 * it before leaving the screen.
 */
package com.vellalor.myjustice.feature.help.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.appbar.AppBarLayout
import com.vellalor.myjustice.R
import com.vellalor.myjustice.adapter.HelpDetailAdapter
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.HelpDetailBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity
import com.vellalor.myjustice.model.realmModel.HelpNewModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.showToast
import io.realm.Realm
import kotlinx.coroutines.launch

class HelpDetailActivity : BaseActivity2<HelpDetailBinding>() {

    companion object IntentFactory {
        /**
         * Puts the topic id in the "id" extra, which helpId checks before any URI parameter.
         */
        fun createIntent(context: Context, id: Int): Intent {
            return Intent(context, HelpDetailActivity::class.java).apply {
                putExtras(bundleOf("id" to id))
            }
        }
    }

    /**
     * Returns the lazy binding below, so the first call inflates the layout.
     */
    override fun getViewBinding(): HelpDetailBinding = binding

    private lateinit var realm: Realm

    private lateinit var helpDetailAdapter: HelpDetailAdapter
    private lateinit var sharePreference: AppPreferences
    private lateinit var tracker: Tracker

    /**
     * Set by loadHelp. It stays null until the first query, or when no row has the id. Item clicks
     * index into its detail list.
     */
    private var helpModel: HelpNewModel? = null

    private val binding: HelpDetailBinding by lazy {
        HelpDetailBinding.inflate(layoutInflater())
    }

    /**
     * Set to help_default_color in onCreate and replaced by the photo's dominant color once the
     * bitmap loads. It is read by the collapsed toolbar and passed to the expanded screen.
     */
    private var headerColor = 0

    // Picasso keeps only a weak reference to its target, so the activity holds this one.
    private var photoLoadTarget: Target? = null


    /**
     * Applies one color to the app bar, the collapsed scrim and the status bar. The translucent
     * flag is cleared and system bar backgrounds are enabled so that statusBarColor takes effect.
     */
    private fun updateColors(color: Int) {
        binding.appBar.setBackgroundColor(color)
        binding.toolbarLayout.setContentScrimColor(color)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }


    // Taken from the "id" extra, or from the "help_id" query parameter of the opening URI
    private val helpId: Int by lazy {
        if (intent?.hasExtra("id") == true) intent.getIntExtra("id", 0) else intent?.data?.getQueryParameter("help_id")?.toInt()!!
    }

    private fun setUpViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark))

        with(binding.recyclerHelpDetail) {
            layoutManager = LinearLayoutManager(this@HelpDetailActivity)
            // Reloads replace the items but never resize the list view itself.
            setHasFixedSize(true)
            adapter = helpDetailAdapter
        }

        // Logs an analytics click event, then opens the lawyer-hiring tips screen.
        binding.ivTip.setOnClickListener {

            with(tracker) {
                send(
                    HitBuilders.EventBuilder()
                        .setCategory("HelpContentTableScreen")
                        .setAction("HelpContentTableScreen.TipsOnHiringLawyer.Click")
                        .build()
                )
            }

            startActivity(
                TipsOnHiringLawyerActivity.newIntent(
                    this
                )
            )
        }
        binding.tvTipsOnHiringALawyer.setMyanmarHtmlText(
            "<b>" + getString(
                R.string.lbl_tips_on_hiring_a_lawyer
            ) + "</b>"
        )

        // Logs the click and shows the overlay container with a solid primary toolbar. A click
        // while the overlay is already visible only logs.
        binding.layoutPathOfCase.setOnClickListener {

            with(tracker) {
                send(
                    HitBuilders.EventBuilder()
                        .setCategory("HelpContentTableScreen")
                        .setAction("HelpContentTableScreen.PathOfTheCase.Click")
                        .build()
                )
            }

            if (binding.fragmentContainer.visibility != View.VISIBLE) {
                binding.fragmentContainer.visibility = View.VISIBLE
                binding.layoutToolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            }
        }
        binding.tvPathOfCase.setMyanmarHtmlText("<b>" + getString(R.string.lbl_path_of_the_case) + "</b>")

        binding.ivBackToolbar.setOnClickListener { onBackPressed() }

        // Reloads the same topic. loadHelp turns the spinner off again once the query returns.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            loadHelp(helpId)
        }
    }

    /**
     * Queries the first HelpNewModel whose ID matches, starts the photo load, sets the title and
     * replaces the list contents. Any exception in these steps is shown as a toast of its message
     * instead of ending the activity.
     */
    private fun loadHelp(id: Int) {
        try {
            helpModel = realm.where(HelpNewModel::class.java).equalTo("ID", id).findFirst()
            binding.swipeRefreshLayout.isRefreshing = false

            // Each call makes a new callback and overwrites photoLoadTarget, so only the latest
            // request's target is held.
            lifecycleScope.launch {
                Picasso
                    .with(this@HelpDetailActivity).load(helpModel?.photoUrl?.trim())
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(PhotoLoadCallback(this@HelpDetailActivity).also { photoLoadTarget = it })
            }
            // The "shn" language gets the typeface from FontManager. Other languages use plain
            // setMyanmarText. A missing model gives an empty title.
            if (sharePreference.languageName == "shn") {
                binding.tvTitle.setMyanmarTextWithFont(
                    (helpModel?.engOrMyanOrShanTitle) ?: "",
                    true,
                    FontManager.getInstance(binding.tvTitle.context).getTypeface()
                )
            } else {
                binding.tvTitle.setMyanmarText((helpModel?.engOrMyanOrShanTitle) ?: "")
            }

            // Clearing first keeps a refresh from appending a second copy of the rows.
            helpDetailAdapter.clear()
            val data = helpModel?.helpDetailNewModels?.toList()
            helpDetailAdapter.addAll(data)

        } catch (e: Exception) {
            showToast(
                e.localizedMessage
            )
        }
    }

    /**
     * While the overlay is visible, back hides it and restores the transparent toolbar. Only a
     * second press leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.fragmentContainer.visibility != View.VISIBLE) {
            super.onBackPressed()
        } else {
            binding.fragmentContainer.visibility = View.GONE
            binding.layoutToolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened before loadHelp runs its query and closed in onDestroy.
        realm = Realm.getDefaultInstance()
        sharePreference = AppPreferences(this)
        headerColor = ContextCompat.getColor(this, R.color.help_default_color)
        tracker = (application as MyJusticeApp).tracker

        with(tracker) {
            setScreenName("HelpContentTableScreen")
            send(HitBuilders.ScreenViewBuilder().build())
        }

        // The clicked position indexes helpModel's detail list. headerColor is read at click time,
        // so the expanded screen gets the default color until the photo has loaded.
        helpDetailAdapter = HelpDetailAdapter().apply {
            setItemClickListener(object : OnHelpItemClickListener {
                override fun onItemClick(position: Int) {
                    val data = (helpModel)!!.helpDetailNewModels[position]!!
                    val title =  helpModel?.engOrMyanOrShanTitle ?: ""
                    this@HelpDetailActivity.startActivity(
                        HelpDetailExpendActivity.createIntent(
                            this@HelpDetailActivity,
                            data,
                            title,
                            headerColor
                        )
                    )
                }
            })
        }
        // Must follow the adapter's creation, because setUpViews attaches helpDetailAdapter to the
        // list.
        setUpViews()
        loadHelp(helpId)
    }


    override fun onDestroy() {
        if (!realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }



    /**
     * Receives the Picasso result for the header photo and writes back into the activity's binding
     * and headerColor.
     */
    class PhotoLoadCallback(private val activity: HelpDetailActivity) : Target {

        @SuppressLint("ResourceAsColor")
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            activity.binding.expandedImage.setImageBitmap(bitmap)
            // Falls back to help_default_color when Palette finds no dominant swatch.
            activity.headerColor =
                Palette.from(bitmap)
                    .generate().dominantSwatch
                    ?.rgb ?: ContextCompat.getColor(
                    activity,
                    R.color.help_default_color
                )
            activity.updateColors(activity.headerColor)
            // Attached only after a bitmap arrives, so the collapsed toolbar takes the photo's
            // color rather than the default.
            activity.binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(activity))
        }

        /**
         * On failure nothing changes here, so headerColor keeps its default and the header gets no
         * new image.
         */
        override fun onBitmapFailed(errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }

        // Gives the toolbar the header color only while the app bar is fully collapsed
        class AppBarOffsetListener(private val activity: HelpDetailActivity) :
            AppBarLayout.OnOffsetChangedListener {

            /**
             * -1 means the range has not been read yet. It is read once, on the first offset
             * event.
             */
            private var totalScrollRange = -1


            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = activity.binding.appBar.totalScrollRange
                }

                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 400, an offset of -400 sums to 0 and gives the header
                // color, while -399 keeps the toolbar transparent.
                if (totalScrollRange + verticalOffset == 0) {
                    this.activity.binding.toolbar.setBackgroundColor(activity.headerColor)
                } else {
                    this.activity.binding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this.activity,
                            R.color.transparent
                        )
                    )

                }
            }
        }

    }

}
