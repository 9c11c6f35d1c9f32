/*
 * One shared instance adds a fresh AppHelperUiViewPiece to a box on show and removes that piece on
 * hide, keeping one piece per box in a map.
 */
package com.brinorix.android.app_helper_ui;

import com.brinorix.android.app_helper.AppHelperUi;
import com.brinorix.android.block.gui.GuiBox;

import java.util.WeakHashMap;

/**
 * Shows the helper's menus as an AppHelperUiViewPiece in the given box.
 */
public class DefaultAppHelperUi implements AppHelperUi {
    private static final DefaultAppHelperUi instance = new DefaultAppHelperUi();
    /**
     * Weak keys mean this map does not by itself keep a box alive.
     */
    private final WeakHashMap<GuiBox, AppHelperUiViewPiece> pieces = new WeakHashMap<>();

    public static DefaultAppHelperUi getInstance() {
        return instance;
    }

    @Override
    public void showLibraries(GuiBox box) {
        AppHelperUiViewPiece piece = new AppHelperUiViewPiece();
        pieces.put(box, piece);
        box.add(piece);
    }

    @Override
    public void hideLibraries(GuiBox box) {
        AppHelperUiViewPiece piece = pieces.remove(box);
        // Hiding a box that was never shown, or is already hidden, finds no piece and does
        // nothing.
        if (piece != null) {
            piece.remove();
        }
    }
}
