package com.brinorix.android.file_log;

import com.brinorix.android.log.writer.LoggableWriter;

/**
 * Placeholder writer used until file permission is granted: lines are dropped.
 */
public class StubWriter implements LoggableWriter<String> {
    @Override
    public void write(String s) {
    }
}
