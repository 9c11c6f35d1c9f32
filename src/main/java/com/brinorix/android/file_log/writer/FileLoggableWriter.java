/*
 * Appends each string it is given to the log file that LogFileUtil currently supplies. It opens a
 * new stream on every write and closes it afterwards, and any failure is only printed, never
 * passed back to the caller.
 */
package com.brinorix.android.file_log.writer;

import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file_log.util.LogFileUtil;
import com.brinorix.android.log.writer.LoggableWriter;

import java.io.OutputStream;

public class FileLoggableWriter implements LoggableWriter<String> {

    private final LogFileUtil logFileUtil;

    public FileLoggableWriter(LogFileUtil logFileUtil) {
        this.logFileUtil = logFileUtil;
    }

    @Override
    public void write(String string) {
        OutputStream os = null;
        try {
            FileWrapper wrapper = logFileUtil.getLogFile();
            // When no log file is available, the string is dropped without any error.
            if (wrapper != null) {
                os = wrapper.createOutputStream(true);
                // getBytes() without an argument encodes with the platform default charset.
                os.write(string.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ex) {
                }
            }
        }
    }

}
