package com.vellalor.myjustice.util.mail

import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage

/**
 * Sends a plain-text mail over SMTP, signed in as user. The server is read from the system
 * properties myjustice.smtp.host and myjustice.smtp.port; port 465 is SMTP over SSL.
 */
class EmailSender(private val user: String, private val password: String) {

    /** recipients is a comma-separated address list. Throws MessagingException on failure. */
    fun send(subject: String, body: String, sender: String, recipients: String) {
        val port = System.getProperty("myjustice.smtp.port", "465")
        val props = Properties().apply {
            put("mail.smtp.host", System.getProperty("myjustice.smtp.host", "smtp.gmail.com"))
            put("mail.smtp.port", port)
            put("mail.smtp.auth", "true")
            put("mail.smtp.ssl.enable", (port == "465").toString())
            put("mail.smtp.starttls.enable", (port != "465").toString())
        }
        val session = Session.getInstance(props, object : Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication(user, password)
        })
        Transport.send(MimeMessage(session).apply {
            setFrom(InternetAddress(sender))
            setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients))
            setSubject(subject, "UTF-8")
            setText(body, "UTF-8")
        })
    }
}
