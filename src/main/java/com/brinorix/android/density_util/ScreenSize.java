/*
 * Screen-size classes matching Configuration's SCREENLAYOUT_SIZE values; together with Orientation
 * they key the design-width table.
 */
package com.brinorix.android.density_util;

public enum ScreenSize {
    Small,
    Normal,
    Large,
    XLarge,
    Undefined;

    /**
     * Matches like Orientation.fromName, ignoring case, so xlarge gives XLarge, and returns null
     * when nothing matches.
     */
    public static ScreenSize fromName(String name) {
        if (name != null) {
            String lowerCaseName = name.toLowerCase();
            for (ScreenSize item : ScreenSize.values()) {
                if (item.name().toLowerCase().contentEquals(lowerCaseName)) {
                    return item;
                }
            }
        }
        return null;
    }
}
