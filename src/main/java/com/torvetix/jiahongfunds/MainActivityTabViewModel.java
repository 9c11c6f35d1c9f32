package com.torvetix.jiahongfunds;

/**
 * One bottom tab: label, icon selector and the fragment class it shows.
 */
public class MainActivityTabViewModel {
    private final String name;
    private final int icon;
    private final Class<?> clazz;

    public MainActivityTabViewModel(String name, int icon, Class<?> clazz) {
        this.name = name;
        this.icon = icon;
        this.clazz = clazz;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
