/*
 * Formats a byte count as text with one decimal, using Locale.CHINA so the decimal point is always
 * '.'.
 */
package com.brinorix.android.http.response.format;

import java.util.Locale;

public final class ByteLengthFormatter {
    private ByteLengthFormatter() {
    }

    /**
     * With si the base is 1000 (kB, MB), otherwise 1024 (KiB, MiB).
     */
    public static String format(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // E.g. 1500 with si: exp 1, prefix "k", giving "1.5 kB"; 2048 without si gives "2.0 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.CHINA, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
