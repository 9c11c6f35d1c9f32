package com.brinorix.android.boilerplate;

import android.content.Context;
import android.text.TextUtils;

import com.brinorix.android.block.gui.GuiPiece;

/**
 * Creates the start piece of a display from the class named in the manifest meta-data
 * (com.brinorix.android.boilerplate.start_piece, and .second_start_piece for the second display).
 * Returns null when none is named or it cannot be created.
 */
class PieceLoader {

    static GuiPiece loadByMetaData(Context context) {
        return load(context, "com.brinorix.android.boilerplate.start_piece");
    }

    static GuiPiece loadSecondByMetaData(Context context) {
        return load(context, "com.brinorix.android.boilerplate.second_start_piece");
    }

    private static GuiPiece load(Context context, String key) {
        String className = MetaDataUtil.get(context, key);
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            return (GuiPiece) Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
