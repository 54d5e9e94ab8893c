/*
 * Turns a timestamp string into a phrase relative to the current moment, such as "1 minute ago"
 * for a time 90 seconds back, using DateUtils at minute resolution; a ParseException from
 * dateTimeFormat reaches the caller.
 */
package com.vellalor.myjustice.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RelativeTimeFormatter {

    private DateFormats formats;

    public RelativeTimeFormatter() {
        formats = new DateFormats();
    }

    public String toRelativeTime(String dateValue) throws ParseException {
        long ivalue;

        // Every "T" becomes a space before parsing, so a "date T time" value goes through the same
        // pattern as a space-separated one.
        if (dateValue.contains("T"))
            ivalue = formats.dateTimeFormat.parse(dateValue.replace("T", " ")).getTime();
        else
            ivalue = formats.dateTimeFormat.parse(dateValue).getTime();

        // "now" is passed through the same format so both times share its precision
        SimpleDateFormat format = formats.dateTimeFormat;
        return DateUtils.getRelativeTimeSpanString(ivalue,
                format.parse(format.format(Calendar.getInstance().getTime())).getTime(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
