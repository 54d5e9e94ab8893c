/*
 * Handles a contact form. validateInput checks the email, phone and message fields in a fixed
 * order and publishes one LiveData result per field, stopping at the first failure, and it sets
 * validationSuccess only when every check passes. sendEmail sends a subject and body through
 * EmailSender on an IO thread and reports loading, then success or error, through sendEvent.
 */
package com.vellalor.myjustice.feature.contactus

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.base.state.ResultLiveData
import com.vellalor.myjustice.util.mail.EmailSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import phone.number.validation.Validator

class ContactUsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only ever set to FormValid, and never cleared when a later call fails, so an observer keeps
     * seeing the last successful value.
     */
    val validationSuccess = MutableLiveData<ValidationResult>()
    val emailError = MutableLiveData<ValidationResult>()
    val phoneError = MutableLiveData<ValidationResult>()
    val messageError = MutableLiveData<ValidationResult>()

    /**
     * Each sendEmail call posts loading, followed by either success or an error.
     */
    val sendEvent = ResultLiveData<Unit>()


    fun sendEmail(subject: String, body: String) {
        viewModelScope.launch {
            sendEvent.postLoading()
            try {
                // The blocking send runs on the IO dispatcher so the main thread stays free. Any
                // exception it throws comes back out of withContext into the surrounding try.
                withContext(Dispatchers.IO) {
                    val mailSender =
                        EmailSender("app.sender@mail.example", "EMAIL_PASSWORD_PLACEHOLDER")

                    mailSender.send(
                        subject,
                        body,
                        "app.sender@mail.example", //sender
                        "app.inbox@mail.example"
                    ) //receiver
                }
                sendEvent.postSuccess(Unit)
            } catch (e: Throwable) {
                // The failure is reported first, then posted with its localized message, which may
                // be null.
                ErrorReporter.report(e)
                sendEvent.postError(e, e.localizedMessage)
            }
        }
    }


    /**
     * Checks run in the order email, phone presence, phone format, message. For example, a valid
     * email with an empty phone sets emailError to EmailValid and phoneError to PhoneEmpty, then
     * returns, so messageError keeps whatever value an earlier call left.
     */
    fun validateInput(email: String, phone: String, message: String) {
        viewModelScope.launch {
            val emailPattern = Patterns.EMAIL_ADDRESS

            // Email is optional; only a non-empty one is checked
            if (email.isNotEmpty()) {
                if (!emailPattern.matcher(email).matches()) {
                    emailError.value = ValidationResult.EmailInvalid
                    return@launch
                } else {
                    emailError.value = ValidationResult.EmailValid
                }
            } else {
                emailError.value = ValidationResult.EmailValid
            }

            if (phone.isEmpty()) {
                phoneError.value = ValidationResult.PhoneEmpty
                return@launch
            } else {
                // A non-empty phone is marked valid here before the format check, so a malformed
                // number yields PhoneValid and then PhoneInvalid in the same call.
                phoneError.value = ValidationResult.PhoneValid
            }


            if (!Validator.isMyanmarPhoneNumber(phone)) {
                phoneError.value = ValidationResult.PhoneInvalid
                return@launch
            } else {
                phoneError.value = ValidationResult.PhoneValid
            }

            if (message.isEmpty()) {
                messageError.value = ValidationResult.MessageEmpty
                return@launch
            } else {
                messageError.value = ValidationResult.MessageValid
            }

            validationSuccess.value = ValidationResult.FormValid
        }
    }
}
