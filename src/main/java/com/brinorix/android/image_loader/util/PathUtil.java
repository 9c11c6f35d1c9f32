/*
 * Tells whether a path is an http or https URL, ignoring case and surrounding whitespace.
 */
package com.brinorix.android.image_loader.util;

public final class PathUtil {
    private PathUtil() {
    }

    public static boolean isRemotePath(String path) {
        return path != null && path.trim().matches("(?i)^https?://.*");
    }
}
