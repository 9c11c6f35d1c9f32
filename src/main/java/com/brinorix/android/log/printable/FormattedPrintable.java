package com.brinorix.android.log.printable;

import java.util.Arrays;
import java.util.List;

/**
 * A message built with String.format; a format that does not fit its arguments is logged as the
 * format followed by the arguments.
 */
public class FormattedPrintable implements Printable {
    private final String format;
    private final Object[] args;

    public FormattedPrintable(String format, Object... args) {
        this.format = format;
        this.args = args;
    }

    @Override
    public String getName() {
        return "Formatted";
    }

    @Override
    public List<String> toLines() {
        String text;
        try {
            text = String.format(format, args);
        } catch (Exception e) {
            text = format + " " + Arrays.toString(args);
        }
        return Arrays.asList(text.split("\n"));
    }
}
