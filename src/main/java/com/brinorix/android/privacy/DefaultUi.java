/*
 * Shows the privacy prompt by adding a PrivacyPiece to the shared box from Boxes, and hideUi
 * removes that piece if it was ever built. The piece is built on the first showUi and reused after
 * that.
 */
package com.brinorix.android.privacy;

import com.brinorix.android.block.gui.singleton.Boxes;

class DefaultUi implements PrivacyUi {
    private final String privacyUrl;
    private final String userUrl;
    private PrivacyPiece privacyPiece;

    public DefaultUi() {
        this(null, null);
    }

    public DefaultUi(String privacyUrl, String userUrl) {
        this.privacyUrl = privacyUrl;
        this.userUrl = userUrl;
    }

    @Override
    public void showUi(PrivacyHandler handler) {
        // The piece is built only once, so a handler passed to a later showUi call is ignored and
        // the first handler stays in use.
        if (null == privacyPiece) {
            privacyPiece = new PrivacyPiece(privacyUrl, userUrl, handler);
        }
        Boxes.getInstance().add(privacyPiece);
    }

    @Override
    public void hideUi() {
        if (null != privacyPiece) {
            privacyPiece.remove();
        }
    }
}
