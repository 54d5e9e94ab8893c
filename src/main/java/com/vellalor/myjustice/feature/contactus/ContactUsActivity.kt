/*
 * Shows a feedback form with email, phone and message fields, checks them as the user types and
 * sends the filled form through ContactUsViewModel. Each text change passes all three trimmed
 * fields to validateInput. The view model answers on four LiveData streams, and their
 * ValidationResult values set or clear field errors and enable or disable the submit button.
 * Submitting builds a subject and a plain-text body for sendEmail. The UiState values on sendEvent
 * then drive a modal progress dialog, an error toast, or, on success, the swap from the form to
 * the confirmation layout.
 */
package com.vellalor.myjustice.feature.contactus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener

import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.R
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ActivityContactUsBinding
import com.vellalor.myjustice.binding.ProgressDialogBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.base.state.UiState

import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class ContactUsActivity : BaseActivity2<ActivityContactUsBinding>() {

    /**
     * Lazy, so the cast to MyJusticeApp runs on first use, once the activity is attached to its
     * application.
     */
    private val tracker by lazy { (application as MyJusticeApp).tracker }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ContactUsActivity::class.java)
    }

    /**
     * getViewBinding returns this same instance, so the views set up here are the ones handed to
     * the base class.
     */
    private val binding by lazy { ActivityContactUsBinding.inflate(layoutInflater()) }
    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * Built on the first Loading state and reused for later sends. It is not cancelable, so only
     * the Error or Success branch of handleSendState closes it.
     */
    private val progressDialog by lazy {
        AlertDialog.Builder(this)
            .create()
            .apply {
                val binding = ProgressDialogBinding.inflate(this@ContactUsActivity.layoutInflater())
                binding.loadingText.setMyanmarText("Sending...")
                setView(binding.root)
                setCancelable(false)
            }
    }

    override fun getViewBinding(): ActivityContactUsBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start, so a recreation with saved state does not log a second screen
        // view.
        if (savedInstanceState == null) {
            tracker.setScreenName("ContactUsScreen")
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }

        setupToolbar()
        setupInputs()
        setupClicks()
        observeValidation()
        observeSendState()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    private fun setupInputs() {
        ViewCompat.setNestedScrollingEnabled(
            binding.formLayout,
            false
        )

        // Every listener sends the whole current form, not just the changed field, so each
        // validation pass sees all three values together.
        binding.emailInput.addTextChangedListener {
            viewModel.validateInput(
                email = binding.emailInput.text.toString().trim(),
                phone = binding.phoneInput.text.toString().trim(),
                message = binding.messageInput.text.toString().trim()
            )
        }

        binding.phoneInput.addTextChangedListener {
            viewModel.validateInput(
                email = binding.emailInput.text.toString().trim(),
                phone = binding.phoneInput.text.toString().trim(),
                message = binding.messageInput.text.toString().trim()
            )
        }

        binding.messageInput.addTextChangedListener {
            viewModel.validateInput(
                email = binding.emailInput.text.toString().trim(),
                phone = binding.phoneInput.text.toString().trim(),
                message = binding.messageInput.text.toString().trim()
            )
        }
    }

    private fun setupClicks() {
        binding.goToHomeButton.setOnClickListener {
            handleBackClick(it)
        }

        binding.submitButton.setOnClickListener {
            handleSubmitClick(it)
        }
    }

    private fun observeValidation() {
        // Observers are tied to this activity's lifecycle and receive updates only while it is at
        // least started.
        viewModel.validationSuccess.observe(this) {
            clearErrors(it)
        }

        viewModel.emailError.observe(this) {
            handleEmailState(it)
        }

        viewModel.phoneError.observe(this) {
            handlePhoneState(it)
        }

        viewModel.messageError.observe(this) {
            handleMessageState(it)
        }
    }

    private fun observeSendState() {
        viewModel.sendEvent.observe(this) {
            handleSendState(it)
        }
    }

    private fun clearErrors(it: ValidationResult?) {
        // Acts only on FormValid: it clears all three errors, enables submit and moves focus to
        // it. In this activity, submit is enabled only here.
        if (it == ValidationResult.FormValid) {
            binding.emailInputLayout.error = null
            binding.phoneInputLayout.error = null
            binding.messageInputLayout.error = null
            binding.submitButton.isEnabled = true
            binding.submitButton.requestFocus()
        }
    }

    private fun handleBackClick(view: View) {
        finish()
    }

    private fun handleSubmitClick(view: View) {
        tracker.send(HitBuilders.EventBuilder()
            .setCategory("ContactUsScreen")
            .setAction("ContactUsScreen.Submit.Click")
            .build())

        val messageHeader = "Feedback from LannPya v2.0.0"

        // The fields are read again at click time, so the sent text is whatever is on screen then,
        // not the last validated values.
        val email = binding.emailInput.myanmarText.trim()
        val phone = binding.phoneInput.myanmarText.trim()
        val message = binding.messageInput.myanmarText.trim()

        val messageBody =
            "Email Address - $email\nPhone Number - $phone\nMessage - \n$message"

        viewModel.sendEmail(messageHeader, messageBody)
    }

    /**
     * EmailValid only hides the error. It does not re-enable submit, which waits for FormValid in
     * clearErrors.
     */
    private fun handleEmailState(it: ValidationResult?) {
        when (it) {
            ValidationResult.EmailValid -> {
                binding.emailInputLayout.isErrorEnabled = false
            }

            ValidationResult.EmailInvalid -> {
                binding.emailInputLayout.error =
                    getString(R.string.invalid_email)
                binding.submitButton.isEnabled = false
            }

            else -> {}
        }
    }

    private fun handlePhoneState(it: ValidationResult?) {
        // Empty and invalid phone each show their own message and disable submit. Results meant
        // for other fields fall to the empty else.
        when (it) {
            ValidationResult.PhoneEmpty -> {
                binding.phoneInputLayout.error =
                    getString(R.string.cant_empty)
                binding.submitButton.isEnabled = false
            }

            ValidationResult.PhoneValid -> {
                binding.phoneInputLayout.isErrorEnabled = false
            }

            ValidationResult.PhoneInvalid -> {
                binding.phoneInputLayout.error =
                    getString(R.string.invalid_phone)
                binding.submitButton.isEnabled = false
            }

            else -> {}
        }
    }

    private fun handleMessageState(it: ValidationResult?) {
        when (it) {
            ValidationResult.MessageEmpty -> {
                binding.messageInputLayout.error =
                    getString(R.string.cant_empty)
                binding.submitButton.isEnabled = false
            }

            ValidationResult.MessageValid -> {
                binding.messageInputLayout.isErrorEnabled = false
            }

            else -> {}
        }
    }

    private fun handleSendState(it: UiState<out Unit>?) {
        // Loading shows the dialog, and both Error and Success dismiss it. After Success, nothing
        // in this activity shows the form again.
        when (it) {
            is UiState.Loading -> {
                showToast("Sending Feedback...")
                progressDialog.show()
            }

            is UiState.Error -> {
                showToast(it.errorMessage)
                progressDialog.dismiss()
            }

            is UiState.Success -> {
                progressDialog.dismiss()
                binding.submittedLayout.setVisible(true)
                binding.formLayout.setVisible(false)
            }

            else -> {}
        }
    }

}
