package com.brinorix.android.log.util;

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
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
        } catch (Exception e) {
            return null;
        }
    }
}
