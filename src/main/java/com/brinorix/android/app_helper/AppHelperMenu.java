/*
 * Holds a menu entry's module name, menu name and one click handler; each constructor sets only
 * one of the two listener fields, so the other getter returns null.
 */
package com.brinorix.android.app_helper;

/**
 * One helper menu: its module, its name and what runs when it is clicked.
 */
public class AppHelperMenu {
    private final String moduleName;
    private final String menuName;
    private OnMenuClickListener onMenuClickListener;
    private MenuClickListener listener;

    public AppHelperMenu(String moduleName, String menuName, OnMenuClickListener onMenuClickListener) {
        this.moduleName = moduleName;
        this.menuName = menuName;
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Older form taking a MenuClickListener; for menus built this way getOnMenuClickListener
     * returns null.
     */
    @Deprecated
    public AppHelperMenu(String moduleName, String menuName, MenuClickListener listener) {
        this.moduleName = moduleName;
        this.menuName = menuName;
        this.listener = listener;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getMenuName() {
        return menuName;
    }

    public OnMenuClickListener getOnMenuClickListener() {
        return onMenuClickListener;
    }

    public MenuClickListener getListener() {
        return listener;
    }
}
