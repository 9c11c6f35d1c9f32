/*
 * Collects the lines of one log in order and hands them out as a Printable named "Http"; toLines
 * returns the live list, not a copy.
 */
package com.brinorix.android.http.log;

import com.brinorix.android.log.printable.Printable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of one HTTP log, printed together.
 */
public class Writer implements Printable {
    private final List<String> lines = new ArrayList<>();

    public void add(String line) {
        lines.add(line);
    }

    @Override
    public String getName() {
        return "Http";
    }

    @Override
    public List<String> toLines() {
        return lines;
    }
}
