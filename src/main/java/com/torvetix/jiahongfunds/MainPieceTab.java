/*
 * Plain data for one main-screen tab: its label, icon resource and page, plus two mutable flags.
 * One flag picks the large icon when the tab is selected, and the other requires a login check
 * before the page opens.
 */
package com.torvetix.jiahongfunds;

import com.brinorix.android.block.gui.ViewPiece;

public class MainPieceTab {
    private boolean bigIcon;
    private boolean needLogin;
    private final String name;
    private final int icon;
    /**
     * Page added to the main screen's container when this tab is chosen.
     */
    private final ViewPiece<?> viewPiece;

    public MainPieceTab(String name, int icon, ViewPiece<?> viewPiece) {
        this(name, icon, viewPiece, false, false);
    }

    /**
     * The three-argument constructor delegates here with both flags false.
     */
    public MainPieceTab(String name, int icon, ViewPiece<?> viewPiece, boolean bigIcon, boolean needLogin) {
        this.name = name;
        this.icon = icon;
        this.viewPiece = viewPiece;
        this.bigIcon = bigIcon;
        this.needLogin = needLogin;
    }

    public String getName() {
        return name;
    }

    public ViewPiece<?> getViewPiece() {
        return viewPiece;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(boolean bigIcon) {
        this.bigIcon = bigIcon;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
