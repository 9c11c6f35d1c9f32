/*
 * Holds one menu row's label, icon and arrow; the name and icon are fixed at construction, while
 * setArrow can replace the arrow later.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;

/**
 * One row of the user menu; -1 means no icon or no arrow.
 */
public class UserMenuViewModel {
    private final String name;
    private final int icon;
    /**
     * Starts as R.mipmap.right for every row; setArrow(-1) removes it.
     */
    private int arrow = R.mipmap.right;

    public UserMenuViewModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public UserMenuViewModel(String name) {
        // Text-only row: the icon is stored as -1.
        this(name, -1);
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getArrow() {
        return arrow;
    }

    public void setArrow(int arrow) {
        this.arrow = arrow;
    }
}
