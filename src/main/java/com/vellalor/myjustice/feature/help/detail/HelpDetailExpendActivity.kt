/*
 * Shows one help topic as a list of expandable sections on a screen tinted with a colour chosen by
 * the caller. createIntent packs the model, toolbar title and colour into extras, and onCreate
 * reads them back, records an analytics screen view and builds the adapter. setUpViews then
 * applies the colour and wires the clicks, and setUpTitle fills the titles and starts loadContent.
 * On an IO thread, loadContent picks the HTML for the saved language, cuts it into header/body
 * pairs and hands them to the adapter on the UI thread. The adapter must exist before setUpViews
 * attaches it and before loadContent submits data.
 */
package com.vellalor.myjustice.feature.help.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.gson.GsonBuilder
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.HelpDetailExpendBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.feature.help.detail.expandable.HelpExpendAdapter
import com.vellalor.myjustice.feature.tiponhiringlawyer.TipsOnHiringLawyerActivity
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.HelpExpendModel
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HelpDetailExpendActivity : BaseActivity2<HelpDetailExpendBinding>() {

    private val binding: HelpDetailExpendBinding by lazy {
        HelpDetailExpendBinding.inflate(layoutInflater())
    }
    /**
     * Evaluated lazily on first access in setUpViews, and used directly as the ARGB colour for the
     * toolbar, the card and the status bar.
     */
    private val colorCode: Int by lazy {
        intent?.getIntExtra(EXTRA_COLOR_CODE, R.color.help_default_color)!!
    }
    private lateinit var mTracker: Tracker
    private lateinit var sharePreference: AppPreferences
    private lateinit var expendAdapter: HelpExpendAdapter
    private var detailModel: HelpDetailNewModel? = null
    private var title: String? = null

    /**
     * BaseActivity2 gets the same lazily inflated binding this class uses, so both work on one
     * view tree.
     */
    override fun getViewBinding(): HelpDetailExpendBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTracker = (application as MyJusticeApp).tracker
        mTracker.setScreenName("HelpDetailExpandScreen")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())
        sharePreference = AppPreferences(this)
        expendAdapter = HelpExpendAdapter(this, mTracker)
        // Callers must launch through createIntent, because a missing extra makes this
        // non-nullable cast throw.
        detailModel = intent.getParcelableExtra<Parcelable>(EXTRA_DATA) as HelpDetailNewModel
        val gson =
            GsonBuilder().setPrettyPrinting().create()
        // Writes the model to the debug log as indented JSON.
        Timber.d(gson.toJson(detailModel))
        title = intent.getStringExtra(EXTRA_TITLE)
        // setUpViews runs before setUpTitle, so the RecyclerView already has its adapter when
        // loadContent later submits data.
        setUpViews()
        setUpTitle()
    }

    private fun setUpViews() {
        binding.toolbar.setBackgroundColor(colorCode)
        binding.cardTipsOnHiringLawyer.setCardBackgroundColor(colorCode)
        applyStatusBarColor(colorCode)
        binding.recyclerHelpExpend.apply {
            layoutManager = LinearLayoutManager(this@HelpDetailExpendActivity)
            setHasFixedSize(true)
            adapter = expendAdapter
        }
        binding.layoutTipsOnHiringLawyer.setOnClickListener {
            mTracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("HelpDetailExpandScreen")
                    .setAction("HelpDetailExpandScreen.TipsOnHiringLawyer.Click")
                    .build()
            )
            startActivity(TipsOnHiringLawyerActivity.newIntent(this))
        }
        binding.ivBackToolbar.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Replaces the adapter's contents and is only called from the UI-thread block in loadContent.
     */
    private fun submitExpendList(data: List<HelpExpendModel>) = expendAdapter.updateData(data)

    private fun loadContent() {
        CoroutineScope(Dispatchers.IO).launch {
            // The codes "en", "shn", "mn" and "kar" choose the matching getter, and any other code
            // falls back to getYourRight.
            val ownRightBody = when (sharePreference.getLanguageName()) {
                "en" -> detailModel?.getEnglishYourRight()
                "shn" -> detailModel?.getShanYourRight()
                "mn" -> detailModel?.getMonYourRight()
                "kar" -> detailModel?.getKarenYourRight()
                else -> detailModel?.getYourRight()
            }

            val canDoBody = when (sharePreference.getLanguageName()) {
                "en" -> detailModel?.getEnglishYouCanDo()
                "my" -> detailModel?.getYonCanDo()
                "shn" -> detailModel?.getShanYourYouCanDo()
                "mn" -> detailModel?.getMonYourYouCanDo()
                "kar" -> detailModel?.getKarenYourYouCanDo()
                else -> detailModel?.getYonCanDo()
            }
            // Line breaks are removed because "." in the pattern below does not match newlines, so
            // a section split across lines would otherwise not match.
            val rightHtml = ownRightBody?.replace("(\r\n|\n|\r)".toRegex(), "")
            val doCanHtml = canDoBody?.replace("(\r\n|\n|\r)".toRegex(), "")
            // Each section is a header closed by </h5> followed by its body up to the next header
            val pattern = "(.*?)</h5>(.*?)<h5 class=\"header\">(.*?)"
            try {
                val regex = pattern.toRegex()
                // Appending an opening header closes the last section. For example, "A</h5>x<h5
                // class=\"header\">B</h5>y" plus the sentinel yields (A, x) then (B, y). A leading
                // header tag ends up in group 1 and is stripped below. A null body makes !! throw,
                // which the catch reports.
                val matches = regex.findAll(rightHtml!! + "<h5 class=\"header\">")
                regex.findAll(doCanHtml!! + "<h5 class=\"header\">")
                // Each item gets its header with inner tags and "&nbsp;" removed, wrapped in bold,
                // plus its body. Every item carries the same full can-do HTML.
                val listHelpExpand = matches.map {
                    HelpExpendModel(
                        "<b>" + it.groupValues[1]
                            .replace("<(.*?)>".toRegex(), "")
                            .replace("&nbsp;", "") + "</b>",
                        it.groupValues[2],
                        doCanHtml
                    )
                }
                // map on a Sequence is lazy, so the matching and tag stripping actually run when
                // toList is called here on the UI thread.
                runOnUiThread {
                    submitExpendList(listHelpExpand.toList())
                }
            } catch (e: Exception) {
                // The failure is reported first, then its message is shown on the UI thread,
                // because this coroutine runs on the IO dispatcher.
                ErrorReporter.report(e)
                runOnUiThread { showToast(e.localizedMessage) }
            }
        }
    }

    private fun setUpTitle() {
        // Shan text is drawn with the FontManager typeface, and every other language uses the
        // plain setters.
        val isShan = sharePreference.getLanguageName() == "shn"

        if (isShan) {
            binding.tvToolbar.setMyanmarTextWithFont(
                title, true, FontManager.getInstance(this).typeface
            )
            binding.tvTitle.setMyanmarHtmlTextWithFont(
                "<b>${detailModel?.getEngOrMyanOrShanTitle() ?: ""}</b>",
                true, FontManager.getInstance(this).typeface
            )
        } else {
            binding.tvToolbar.setMyanmarText(title)
            binding.tvTitle.setMyanmarHtmlText(
                "<b>${detailModel?.getEngOrMyanOrShanTitle() ?: ""}</b>"
            )
        }
        // The content load starts only here, after both titles are set.
        loadContent()
    }

    private fun applyStatusBarColor(statusBarColor: Int) {
        window.apply {
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
            // lets the statusBarColor assignment take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = statusBarColor
        }
    }

    /**
     * The extra keys are private, so other screens build the launch Intent through createIntent,
     * which keeps the keys in step with what onCreate reads.
     */
    companion object IntentFactory {

        private const val EXTRA_DATA = "data"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_COLOR_CODE = "color_code"

        fun createIntent(
            context: Context,
            data: HelpDetailNewModel,
            title: String,
            colorcode: Int
        ): Intent {
            return Intent(context, HelpDetailExpendActivity::class.java).apply {
                putExtra(EXTRA_DATA, data)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_COLOR_CODE, colorcode)
            }
        }
    }
}
