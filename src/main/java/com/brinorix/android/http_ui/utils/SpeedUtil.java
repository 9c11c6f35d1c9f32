/*
 * Turns a byte count into a short string with a unit from B up to PB, dividing by 1024 while the
 * value is above 900 and choosing the number of decimals from the scaled magnitude. The public
 * overloads always use the two-decimal mode, and the first also fixes Locale.US.
 */
package com.brinorix.android.http_ui.utils;

import java.util.Locale;

public class SpeedUtil {


    /**
     * 转换文件大小
     */
    public static String formatFileSize(long bytes) {
        return formatFileSize(bytes, false, Locale.US);
    }


    /**
     * The locale decides the decimal separator in the formatted number.
     */
    public static String formatFileSize(long bytes, Locale locale) {
        return formatFileSize(bytes, false, locale);
    }

    private static String formatFileSize(long bytes, boolean noDotIntPart, Locale locale) {
        String unit;
        float size = bytes;
        String fileSizeString;
        // The cutoff is 900 rather than 1024, so 901 bytes becomes 901/1024 ≈ 0.88 and prints
        // "0.88KB", while 900 stays "900B".
        if (size > 9 * 100) {
            size /= 1024;
            unit = "KB";
        } else {
            unit = "B";
        }

        if (size > 9 * 100) {
            size /= 1024;
            unit = "MB";
        }
        if (size > 9 * 100) {
            size /= 1024;
            unit = "GB";
        }
        if (size > 9 * 100) {
            size /= 1024;
            unit = "TB";
        }
        if (size > 9 * 100) {
            size /= 1024;
            unit = "PB";
        }
        // Negative input never scales and lands here, e.g. -5 gives "-5.00B".
        if (size < 1) {
            fileSizeString = String.format(locale, "%.2f", size);
        } else if (size < 10) {
            if (noDotIntPart) {
                fileSizeString = String.format(locale, "%.1f", size);
            } else {
                fileSizeString = String.format(locale, "%.2f", size);
            }
        } else if (size < 100) {
            if (noDotIntPart) {
                fileSizeString = String.format(locale, "%.0f", size);
            } else {
                fileSizeString = String.format(locale, "%.2f", size);
            }
        } else {
            // Values from 100 up to 900 print without decimals; a value above 900 after the PB
            // step stays in PB unchanged.
            fileSizeString = String.format(locale, "%.0f", size);
        }
        return fileSizeString + unit;

    }
}
