package com.brinorix.android.log.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the log: day folders are named yyyy-MM-dd.
 */
public class LogTimeFormatUtil {

    /**
     * Returns null when the name is not a day.
     */
    public static Date parseDayFolder(String day) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(day, position);
            return position.getIndex() == day.length() ? date : null;
        } catch (Exception e) {
            return null;
        }
    }
}
