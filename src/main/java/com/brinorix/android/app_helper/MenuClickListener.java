/*
 * Older click handler that gets only the menu; EMPTY does nothing.
 */
package com.brinorix.android.app_helper;

@Deprecated
public interface MenuClickListener {
    MenuClickListener EMPTY = menu -> {
    };

    void onMenuClick(AppHelperMenu menu);
}
