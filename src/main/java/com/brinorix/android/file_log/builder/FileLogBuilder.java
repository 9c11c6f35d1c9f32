/*
 * Turns one Loggable into text lines for the log file. It builds a shared prefix from whichever of
 * time, level, app version and tag are present, then adds one entry per printable line, each
 * ending in "\n" when isNewline is set.
 */
package com.brinorix.android.file_log.builder;

import com.brinorix.android.log.Loggable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Formats one Loggable into the lines written to the log file:
 * "time level [appVersion] tag: text", one per printable line.
 */
public class FileLogBuilder {

    public List<String> build(Loggable loggable) {
        List<String> result = new ArrayList<>();
        StringBuilder head = new StringBuilder();
        if (loggable.getTime() != null) {
            // A new SimpleDateFormat per call avoids sharing that class, which is not thread-safe,
            // across logging threads.
            head.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(loggable.getTime())).append(' ');
        }
        if (loggable.getLevel() != null) {
            // The check is on getLevel, but the text written comes from getLevelString.
            head.append(loggable.getLevelString()).append(' ');
        }
        if (loggable.getAppVersion() != null && loggable.getAppVersion().length() > 0) {
            head.append('[').append(loggable.getAppVersion()).append("] ");
        }
        if (loggable.getTag() != null && loggable.getTag().length() > 0) {
            head.append(loggable.getTag()).append(": ");
        }
        // A null printable and an empty line list are handled alike, both giving a single
        // head-only entry.
        List<String> lines = loggable.getPrintable() == null ? null : loggable.getPrintable().toLines();
        if (lines == null || lines.isEmpty()) {
            result.add(head + (loggable.isNewline() ? "\n" : ""));
            return result;
        }
        // For example, with no time, level "D", version "1.2", tag "Net", lines ["a","b"] and
        // newline set, the result is "D [1.2] Net: a\n" and "D [1.2] Net: b\n".
        for (String line : lines) {
            result.add(head + line + (loggable.isNewline() ? "\n" : ""));
        }
        return result;
    }
}
