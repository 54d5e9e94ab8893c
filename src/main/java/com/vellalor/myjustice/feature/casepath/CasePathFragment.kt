/*
 * Presents a screen of twelve stage images whose drawables follow the stored language setting,
 * where tapping ten of them logs an analytics event and opens a dialog with a localized title,
 * body, picture and a learn-more link into RightDetailActivity. onViewCreated reads the language
 * and sets up the tracker before wiring listeners, and onBindingReady configures a dismissible tip
 * banner and forwards a shared view-model event. The language string and the tracker are shared
 * state: showCasePathDialog reads both, and every tracker.send depends on initTracker having run
 * first. Each stage is identified by an integer index that selects its analytics event, learn-more
 * text and detail target.
 */
package com.vellalor.myjustice.feature.casepath

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.binding.CasePathDialogBinding
import com.vellalor.myjustice.binding.FragmentCasePathBinding
import com.vellalor.myjustice.feature.main.EventsSharedViewModel
import com.vellalor.myjustice.feature.rights.detail.RightDetailActivity
import com.vellalor.myjustice.feature.subLayout.Gender
import com.vellalor.myjustice.feature.subLayout.LannPyaHeaderLayout
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager
import com.vellalor.myjustice.util.TextResolver
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import kotlinx.coroutines.launch

/**
 * Created through Factory.create with no arguments, so it reads what it needs from preferences and
 * the activity rather than from fragment arguments.
 */
class CasePathFragment : BindingFragment<FragmentCasePathBinding>() {

	companion object Factory {
		fun create() = CasePathFragment()
	}

	override val bindingInflater: (LayoutInflater) -> FragmentCasePathBinding = FragmentCasePathBinding::inflate
	/**
	 * Created on first access, which happens in onViewCreated; requireContext throws if this is
	 * first touched while the fragment is not attached.
	 */
	private val preferenceHelper: AppPreferences by lazy {
		AppPreferences(requireContext())
	}

	private lateinit var headerLayout: LannPyaHeaderLayout
	/**
	 * Empty until onViewCreated fills it from preferences; an empty or unrecognized code gets the
	 * English images and the else branch of the dialog's text handling.
	 */
	private var language: String = ""
	/**
	 * Assigned only in initTracker; a send before that throws
	 * UninitializedPropertyAccessException, so every send sits in code that runs after
	 * onViewCreated.
	 */
	private lateinit var tracker: Tracker
	
	
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)

		language = preferenceHelper.languageName

		// The tracker must exist before listeners are attached, since the dialog they open sends
		// through it.
		initTracker()
		setUpClickListeners()
	}

	private fun setUpClickListeners() {
		// Only "my" selects the Myanmar drawables; "en" and every other code, including shn, kar
		// and mn, get the English set.
		if (language == "en") {
			setEnglishImages()
		} else if (language == "my") {
			setMyanmarImages()
		} else {
			setEnglishImages()
		}

		// Each listener passes text keys for TextResolver, the dialog picture and a stage index;
		// the indices follow the image order here, so changing one means updating every when block
		// in showCasePathDialog.
		binding.apply {
			ivInitialArrest.setOnClickListener {
				showCasePathDialog("TEXT_INITIAL_ARREST",
					"TEXT_CONTENT_INITIAL_ARREST", R.drawable.ic_initial_arrest,0)
			}
			ivRemandHearing.setOnClickListener {
				showCasePathDialog(
					"TEXT_REMAND_HEARING",
					"TEXT_CONTENT_REMAND_HEARING", R.drawable.ic_remand_hearing,1)
			}
			ivBailHearing.setOnClickListener {
				showCasePathDialog(
					"TEXT_BAIL_HEARING",
					"TEXT_CONTENT_BAIL_HEARING",R.drawable.ic_bail_hearing,2
				)
			}
			ivProsecutionCase.setOnClickListener {
				showCasePathDialog(
					"TEXT_PROSECUTION_CASE",
					"TEXT_CONTENT_PROSECUTION_CASE",R.drawable.ic_prosecution_case,3
				)
			}
			ivFramingOfTheCharges.setOnClickListener {
				showCasePathDialog(
					"TEXT_FRAMING_OF_THE_CHARGES",
					"TEXT_CONTENT_FRAMING_OF_THE_CHARGES", R.drawable.ic_framing_of_the_charges,4
				)
			}
			ivChargeDismissed.setOnClickListener {
				// No dialog for this step
			}
			ivDefenceCase.setOnClickListener {
				showCasePathDialog(
					"TEXT_DEFENCE_CASE",
					"TEXT_CONTENT_DEFENCE_CASE", R.drawable.ic_defense_case,6
				)
			}
			ivRevision.setOnClickListener {
				showCasePathDialog(
					"TEXT_REVISION",
					"TEXT_CONTENT_REVISION", R.drawable.ic_revision,7
				)
			}
			ivFinalArgument.setOnClickListener {
				showCasePathDialog(
					"TEXT_FINAL_ARGUMENT",
					"TEXT_CONTENT_FINAL_ARGUMENT", R.drawable.ic_final_argument,8
				)
			}
			ivAcquittal.setOnClickListener {
				// No dialog for this step
			}
			ivFinalJudgementAndSentencing.setOnClickListener {
				showCasePathDialog(
					"TEXT_FINAL_JUDGMENT_AND_SENTENCING",
					"TEXT_CONTENT_FINAL_JUDGMENT_AND_SENTENCING", R.drawable.ic_sentencing,10
				)
			}
			ivAppeal.setOnClickListener {
				showCasePathDialog(
					"TEXT_APPEAL",
					"TEXT_CONTENT_APPEAL", R.drawable.ic_appeal,11
				)
			}
		}
	}

	/**
	 * Mirrors setMyanmarImages view for view, so an image added to the layout needs a drawable in
	 * both methods.
	 */
	private fun setEnglishImages() {
		binding.apply {
			ivInitialArrest.setImageResource(R.drawable.eng_initial_arrest)
			ivRemandHearing.setImageResource(R.drawable.eng_remand_hearing)
			ivBailHearing.setImageResource(R.drawable.eng_bail_hearing)
			ivProsecutionCase.setImageResource(R.drawable.eng_prosecution_case)
			ivFramingOfTheCharges.setImageResource(R.drawable.eng_framing_of_the_charges)
			ivChargeDismissed.setImageResource(R.drawable.eng_charge_dismissed)
			ivDefenceCase.setImageResource(R.drawable.eng_defence_case)
			ivRevision.setImageResource(R.drawable.eng_revision)
			ivFinalArgument.setImageResource(R.drawable.eng_final_argument)
			ivAcquittal.setImageResource(R.drawable.eng_acquittal)
			ivFinalJudgementAndSentencing.setImageResource(R.drawable.eng_final_judgement_and_sentencing)
			ivAppeal.setImageResource(R.drawable.eng_appeal)
		}
	}

	/**
	 * Scoped to the activity, so the same instance is shared with other fragments of that
	 * activity; lazy because requireActivity is valid only once attached.
	 */
	private val eventsViewModel: EventsSharedViewModel by lazy {
		androidx.lifecycle.ViewModelProvider(requireActivity()).get(EventsSharedViewModel::class.java)
	}

	override fun onBindingReady() {
		super.onBindingReady()

		setUpHeader()
		
		// Each termsEvent emission is answered by pushing Unit into loadEvent, relaying the signal
		// through the shared view model; observing with viewLifecycleOwner drops the observer when
		// the view is destroyed.
		eventsViewModel.termsEvent.observe(viewLifecycleOwner) {
			eventsViewModel.loadEvent.value = Unit
		}
	}

	private fun setUpHeader() {
		headerLayout = binding.layoutHeader.root
		// Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
		// destroyed, not when only its view is.
		lifecycleScope.launch {
			// The stored flag decides both visibility and whether the banner is configured; when
			// false the banner stays hidden with no human, text or action set.
			val isVisible = preferenceHelper.isCasePathTipShown
			headerLayout.setVisible(isVisible)
			if (isVisible) {
				headerLayout.setHuman(Gender.BOY)
				headerLayout.setText(getString(R.string.tips_body_casepath))
				headerLayout.setAction {
					val event = HitBuilders.EventBuilder()
						.setCategory("CasePathScreen")
						.setAction("CasePathScreen.TopTipBannerClose.Click")
						.build()
					tracker.send(event)
					// Clearing the flag before hiding means the read at the top of setUpHeader
					// sees false next time and leaves the banner hidden.
					preferenceHelper.isCasePathTipShown = false
					headerLayout.animateOutAndHide()
				}
			}
		}
	}
	
	private fun setMyanmarImages() {
		binding.apply {
			ivInitialArrest.setImageResource(R.drawable.mm_initial_arrest)
			ivRemandHearing.setImageResource(R.drawable.mm_remand_hearing)
			ivBailHearing.setImageResource(R.drawable.mm_bail_hearing)
			ivProsecutionCase.setImageResource(R.drawable.mm_prosecution_case)
			ivFramingOfTheCharges.setImageResource(R.drawable.mm_framing_of_the_charges)
			ivChargeDismissed.setImageResource(R.drawable.mm_charge_dismissed)
			ivDefenceCase.setImageResource(R.drawable.mm_defence_case)
			ivRevision.setImageResource(R.drawable.mm_revision)
			ivFinalArgument.setImageResource(R.drawable.mm_final_argument)
			ivAcquittal.setImageResource(R.drawable.mm_acquittal)
			ivFinalJudgementAndSentencing.setImageResource(R.drawable.mm_final_judgement_and_sentencing)
			ivAppeal.setImageResource(R.drawable.mm_appeal)
		}
	}

	/**
	 * titleText and contentText are keys resolved by TextResolver, not display text, and
	 * imageCasePath is a drawable id. For example, the bail hearing image passes 2, which logs
	 * label "Bail Hearing", shows learn_more_bail_hearing and opens
	 * RightDetailActivity.createIntent(context, 12, 2).
	 */
	private fun showCasePathDialog(
		titleText: String,
		contentText: String,
		imageCasePath: Int,
		whichcasePath: Int
	) {
		// Indices not listed here log nothing, but the dialog is still built and shown below.
		when(whichcasePath){
			0 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.initialArrest.click")
					.setLabel("Initial Arrest")
					.build()
				tracker.send(event)
			}
			1 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.remandHearing.click")
					.setLabel("Remand Hearing")
					.build()
				tracker.send(event)
			}
			2 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.bailHearing.click")
					.setLabel("Bail Hearing")
					.build()
				tracker.send(event)
			}
			3 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.prosecutionCase.click")
					.setLabel("Prosecution Case")
					.build()
				tracker.send(event)
			}
			4 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.framingOfTheCharges.click")
					.setLabel("Framing of the Charges")
					.build()
				tracker.send(event)
			}
			6 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.defenseCase.click")
					.setLabel("Defence Case")
					.build()
				tracker.send(event)
			}
			7 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.revision.click")
					.setLabel("Revision")
					.build()
				tracker.send(event)
			}
			8 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.finalArgument.click")
					.setLabel("Final Argument")
					.build()
				tracker.send(event)
			}
			9 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.Acquittal.click")
					.setLabel("Acquittal")
					.build()
				tracker.send(event)
			}
			10 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.sentencing.click")
					.setLabel("Final Judgement and Sentencing")
					.build()
				tracker.send(event)
			}
			11 -> {
				val event = HitBuilders.EventBuilder()
					.setCategory("CasePathScreen")
					.setAction("PathOfTheCase.Appeal.click")
					.setLabel("Appeal")
					.build()
				tracker.send(event)
			}
		}

		// A new Dialog is built on every tap and nothing in the fragment holds it; it closes
		// through closeButton or, being cancelable, a back press.
		val dialog = Dialog(requireContext())
		// Must come before setContentView, because window features cannot be requested after
		// content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		val dialogBinding = CasePathDialogBinding.inflate(requireContext().layoutInflater())
		dialog.setContentView(dialogBinding.root)
		dialog.setCancelable(true)
		// A transparent window background lets the layout's own background and shape show instead
		// of the default dialog frame.
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialogBinding.casePathImage.setImageResource(imageCasePath)

		// Only shn passes the FontManager typeface; kar, mn and every other code take the same
		// setMyanmarText calls, so the two later branches behave alike.
		when (language) {
			"shn" -> {
				dialogBinding.titleText.setMyanmarTextWithFont(
					TextResolver.resolve(requireContext(), titleText), true,
					FontManager.getInstance(requireContext()).getTypeface()
				)
				dialogBinding.contentText.setMyanmarTextWithFont(
					TextResolver.resolve(requireContext(), contentText), true,
					FontManager.getInstance(requireContext()).getTypeface()
				)
			}
			"kar", "mn" -> {
				dialogBinding.titleText.setMyanmarText(
					TextResolver.resolve(
						requireContext(),
						titleText
					)
				)
				dialogBinding.contentText.setMyanmarText(
					TextResolver.resolve(requireContext(), contentText)
				)
			}
			else -> {
				dialogBinding.titleText.setMyanmarText(
					TextResolver.resolve(
						requireContext(),
						titleText
					)
				)
				dialogBinding.contentText.setMyanmarText(
					TextResolver.resolve(requireContext(), contentText)
				)
			}
		}
		// Any index outside 0 to 11 falls back to the initial arrest label.
		val whichLearnMoreText = when (whichcasePath){
			0 ->{
				getString(R.string.learn_more_initial_arrest)
			}
			1 ->{
				getString(R.string.learn_more_remand_hearing)
			}
			2 ->{
				getString(R.string.learn_more_bail_hearing)
			}
			3 ->{
				getString(R.string.learn_more_prosecution_case)
			}
			4 ->{
				getString(R.string.learn_more_farming_of_the_chareges)
			}
			5 ->{
				getString(R.string.learn_more_charge_dismissed)
			}
			6 ->{
				getString(R.string.learn_more_defense_case)
			}
			7 ->{
				getString(R.string.learn_more_revisions)
			}
			8 ->{
				getString(R.string.learn_more_final_argument)
			}
			9 ->{
				getString(R.string.learn_more_acquittal)
			}
			10 ->{
				getString(R.string.learn_more_sentencing)
			}
			11 ->{
				getString(R.string.learn_more_appeal)
			}
			else -> getString(R.string.learn_more_initial_arrest)
		}
		dialogBinding.seeMoreText.setMyanmarText(whichLearnMoreText)
		// The dismiss event carries no label, so it does not record which stage was open.
		dialogBinding.closeButton.setOnClickListener {
			tracker.send(HitBuilders.EventBuilder().setCategory("CasePathScreen").setAction("PathOfTheCase.dismissButton.click").build())
			dialog.dismiss()
		}
		// The dialog is not dismissed here, so it is still showing when the user returns from
		// RightDetailActivity.
		dialogBinding.seeMoreText.setOnClickListener {
			// The first argument is always 12; the second maps index 0 to 1, indices 1 and 2 to 2,
			// and 3 through 11 to 3, with anything else falling back to 1.
			when(whichcasePath){
				0 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,1))
				}
				1 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,2))
				}
				2 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,2))
				}
				3 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				4 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				5 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				6 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				7 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				8 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				9 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				10 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				11 -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,3))
				}
				else -> {
					startActivity(RightDetailActivity.createIntent(requireContext(),12,1))
				}
			}
		}
		dialog.show()
	}

	/**
	 * The cast fails with ClassCastException if the application object is not a MyJusticeApp.
	 */
	private fun initTracker() {
		tracker = (requireActivity().application as MyJusticeApp).tracker
		// The screen name is set first so the screen-view hit sent next, and later event hits from
		// this tracker, carry it.
		tracker.setScreenName("CasePathScreen")
		tracker.send(HitBuilders.ScreenViewBuilder().build())
	}
	
	

	
}
