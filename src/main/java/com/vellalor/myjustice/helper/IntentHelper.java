/*
 * Static helpers that hand a string to another app through an implicit intent, with openLink
 * picking the helper from the URL's scheme prefix. Each helper builds one intent and calls
 * startActivity on the given context. When no app can handle the intent it prints the stack trace,
 * so callers get no failure signal.
 */
package com.vellalor.myjustice.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;

/**
 * Helper class for starting intents.
 */
public final class IntentHelper {

    /**
     * Open an email app with a prefilled recipient email address.
     */
    public static void sendEmail(Context context, String recipient, String subject, String body) {
        try {
            // The recipient is appended without encoding, and ACTION_SENDTO with a mailto URI
            // limits the chooser to apps that handle that scheme.
            String uriText = "mailto:" + recipient;
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(uriText));
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the dialer app with a preformatted phone number.
     */
    public static void dial(Context context, String phone) {
        try {
            // phone is parsed as-is, so it must already carry its tel: scheme, as the URL that
            // openLink passes does.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the messaging app with a preformatted phone number.
     */
    public static void sendSms(Context context, String address) {
        try {
            // address must already be a full sms: URI; openLink passes the whole URL unchanged.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(address));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open maps app using geo intent.
     */
    public static void viewMap(Context context, String geo) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open an app that can view the given URL.
     */
    public static void viewUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the corresponding app to handle the tapped URL.
     */
    public static boolean openLink(Context context, String url) {
        // Prefixes are checked in order and are case sensitive. A mailto URL is split by MailTo
        // into recipient, subject and body before sendEmail rebuilds the intent. The fb, twitter
        // and whatsapp branches call viewUrl just like the fallback does.
        if (url != null && url.startsWith("mailto:")) {
            MailTo mailTo = MailTo.parse(url);
            sendEmail(context, mailTo.getTo(), mailTo.getSubject(), mailTo.getBody());
            return true;
        } else if (url != null && url.startsWith("tel:")) {
            dial(context, url);
            return true;
        } else if (url != null && url.startsWith("sms:")) {
            sendSms(context, url);
            return true;
        } else if (url != null && url.startsWith("geo:")) {
            viewMap(context, url);
            return true;
        } else if (url != null && url.startsWith("fb://")) {
            viewUrl(context, url);
            return true;
        } else if (url != null && url.startsWith("twitter://")) {
            viewUrl(context, url);
            return true;
        } else if (url != null && url.startsWith("whatsapp://")) {
            viewUrl(context, url);
            return true;
        }

        // Unmatched URLs, including null, reach viewUrl, so the method returns true on every path.
        viewUrl(context, url);
        return true;
    }
}
