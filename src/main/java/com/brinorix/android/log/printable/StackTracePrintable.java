/*
 * Captures the creating thread's call stack and renders each frame as a tab-indented "at" line, in
 * the same shape as a Java stack trace.
 */
package com.brinorix.android.log.printable;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the thread that created it, taken at creation.
 */
public class StackTracePrintable implements Printable {
    /**
     * Read once at construction, so toLines, called later and on any thread, shows the creator's
     * stack and not the printer's.
     */
    private final StackTraceElement[] elements = Thread.currentThread().getStackTrace();

    @Override
    public String getName() {
        return "StackTrace";
    }

    @Override
    public List<String> toLines() {
        List<String> lines = new ArrayList<>();
        // One line per frame with no header line; an empty array gives an empty list.
        for (StackTraceElement element : elements) {
            lines.add("\tat " + element);
        }
        return lines;
    }
}
