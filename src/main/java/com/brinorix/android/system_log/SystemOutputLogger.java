/*
 * Maps the entry's level to an android.util.Log priority, picks a tag, then prints each line of
 * the entry's printable as a separate logcat message.
 */
package com.brinorix.android.system_log;

import android.util.Log;

import com.brinorix.android.log.BaseLogger;
import com.brinorix.android.log.Loggable;

import java.util.List;

/**
 * Logger that prints each line to the system log (logcat), at the entry's level.
 */
public class SystemOutputLogger extends BaseLogger {

    @Override
    public void logLevel(Loggable content) {
        int priority;
        switch (content.getLevel()) {
            case VERBOSE:
                priority = Log.VERBOSE;
                break;
            case WARNING:
                priority = Log.WARN;
                break;
            case ERROR:
                priority = Log.ERROR;
                break;
            // Levels not listed above print at INFO.
            default:
                priority = Log.INFO;
        }
        String tag = content.getTag() == null || content.getTag().length() == 0 ? "System" : content.getTag();
        // A null printable or a null line list prints nothing. A null tag or an empty one becomes
        // System, and a null line inside the list prints as the text null, because Log.println
        // rejects a null message.
        List<String> lines = content.getPrintable() == null ? null : content.getPrintable().toLines();
        if (lines != null) {
            for (String line : lines) {
                Log.println(priority, tag, line == null ? "null" : line);
            }
        }
    }
}
