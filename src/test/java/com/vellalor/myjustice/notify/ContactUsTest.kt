/*
 * Robolectric tests drive the contact form: validation as text is typed, and sending over SMTP to
 * a GreenMail server on a dynamic port. The activity is built lazily on first use of a. In send()
 * this happens after the SMTP system properties are set, because typing is the first touch. send()
 * fills all three fields validly, submits, and then waits for the caller's condition.
 */
package com.vellalor.myjustice.notify

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.waitUntil
import com.vellalor.myjustice.feature.contactus.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private val a by lazy { Robolectric.buildActivity(ContactUsActivity::class.java).setup().get() }

    private fun type(id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    /**
     * The helper returns null when the layout shows no error, which the tests use to assert that
     * an error cleared.
     */
    private fun error(id: Int) = a.findViewById<TextInputLayout>(id).error?.toString()
    private fun shown(id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun send(port: Int, until: () -> Boolean) {
        System.setProperty("myjustice.smtp.host", "127.0.0.1")
        System.setProperty("myjustice.smtp.port", "$port")
        type(R.id.edtEmail, "user@mail.example")
        type(R.id.edtPhone, "09450012345")
        type(R.id.edtMessage, "Hello")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil(until)
    }

    @Test
    fun formErrorsShowInOrder() {
        type(R.id.edtEmail, "not-an-email")
        assertEquals(a.getString(R.string.invalid_email), error(R.id.textInputEmail))
        type(R.id.edtEmail, "user@mail.example")
        assertNull(error(R.id.textInputEmail))
        // The phone's empty error appears as soon as the email becomes valid, before the phone is
        // typed into. This shows that validation runs over the fields in order on each change,
        // without a submit.
        assertEquals(a.getString(R.string.cant_empty), error(R.id.textInputPhone))
        type(R.id.edtPhone, "12345")
        assertEquals(a.getString(R.string.invalid_phone), error(R.id.textInputPhone))
        type(R.id.edtPhone, "09450012345")
        assertEquals(a.getString(R.string.cant_empty), error(R.id.textInputMessage))
        // Submit stays disabled while the message is still empty.
        assertFalse(a.findViewById<View>(R.id.btnSubmit).isEnabled)
        type(R.id.edtMessage, "Hello")
        // The elvis form asserts that both errors are null in one call.
        assertNull(error(R.id.textInputPhone) ?: error(R.id.textInputMessage))
        assertTrue(a.findViewById<View>(R.id.btnSubmit).isEnabled)
    }

    @Test
    fun validFormSendsTheMailThenThanks() {
        val mail = GreenMail(ServerSetupTest.SMTP.dynamicPort())
        mail.start()
        // A login and password are registered for the sender address on the GreenMail server
        // before the form is sent.
        mail.setUser("app.sender@mail.example", "app.sender@mail.example", "EMAIL_PASSWORD_PLACEHOLDER")
        try {
            send(mail.smtp.port) { shown(R.id.layoutSubmitted) }
            // single() fails if no message or more than one message arrived.
            val m = mail.receivedMessages.single()
            assertEquals("Feedback from LannPya v2.0.0", m.subject)
            assertTrue((m.content as String).contains("Phone Number - 09450012345"))
            assertFalse(shown(R.id.layoutToSubmit))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun sendFailureShowsTheError() {
        val mail = GreenMail(ServerSetupTest.SMTP.dynamicPort())
        // Starting and then stopping GreenMail leaves a known port with nothing listening, so the
        // send fails to connect.
        mail.start()
        val port = mail.smtp.port
        mail.stop()
        send(port) { ShadowToast.getTextOfLatestToast().orEmpty().contains("connect") }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Couldn't connect to host"))
        // After the failure the form layout stays visible.
        assertTrue(shown(R.id.layoutToSubmit))
    }
}
