package com.brinorix.android.log.printable;

import java.util.Arrays;
import java.util.List;

/**
 * A text message; each line of it is one line of the log.
 */
public class StringPrintable implements Printable {
    private final String content;

    public StringPrintable(String content) {
        this.content = content;
    }

    @Override
    public String getName() {
        return "String";
    }

    @Override
    public List<String> toLines() {
        return Arrays.asList(String.valueOf(content).split("\n"));
    }
}
