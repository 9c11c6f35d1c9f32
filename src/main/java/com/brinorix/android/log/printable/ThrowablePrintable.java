/*
 * Renders a throwable through printStackTrace into an in-memory writer and splits the text at
 * newlines, so the message, each frame and each cause line become separate log lines.
 */
package com.brinorix.android.log.printable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

/**
 * A throwable with its stack trace, one frame a line.
 */
public class ThrowablePrintable implements Printable {
    private final Throwable throwable;

    public ThrowablePrintable(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String getName() {
        return "Throwable";
    }

    @Override
    public List<String> toLines() {
        StringWriter sw = new StringWriter();
        // A null throwable leaves the buffer empty, and splitting "" gives a one-element list
        // holding an empty string.
        if (throwable != null) {
            throwable.printStackTrace(new PrintWriter(sw));
        }
        return Arrays.asList(sw.toString().split("\n"));
    }
}
