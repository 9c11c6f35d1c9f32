/*
 * Orientation keys for the design-width table, parsed from manifest key tokens through fromName.
 */
package com.brinorix.android.density_util;

public enum Orientation {
    Portrait,
    Landscape;

    /**
     * Matches constant names ignoring case and returns null for null or unknown input, which
     * callers treat as no orientation given.
     */
    public static Orientation fromName(String name) {
        if (name != null) {
            String lowerCaseName = name.toLowerCase();
            for (Orientation item : Orientation.values()) {
                if (item.name().toLowerCase().contentEquals(lowerCaseName)) {
                    return item;
                }
            }
        }
        return null;
    }

}
