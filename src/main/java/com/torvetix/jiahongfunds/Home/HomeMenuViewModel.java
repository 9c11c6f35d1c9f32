/*
 * Immutable pair of an int icon value and a display name, both fixed at construction and read
 * through getters.
 */
package com.torvetix.jiahongfunds.Home;

/**
 * One home menu tile: icon and name.
 */
public class HomeMenuViewModel {
    private final int icon;
    private final String name;

    public HomeMenuViewModel(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
