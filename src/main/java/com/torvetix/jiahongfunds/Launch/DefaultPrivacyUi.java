/*
 * Shows the privacy prompt as a PrivacyPiece added to the shared box. The piece is built once,
 * from the handler of the first showUi call, and later calls add that same piece again. hideUi
 * removes it only if it was ever created.
 */
package com.torvetix.jiahongfunds.Launch;

import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.privacy.PrivacyHandler;
import com.brinorix.android.privacy.PrivacyUi;

public class DefaultPrivacyUi implements PrivacyUi {
    private PrivacyPiece privacyPiece;

    @Override
    public void showUi(PrivacyHandler privacyHandler) {
        if (privacyPiece==null) {
            privacyPiece = new PrivacyPiece(privacyHandler);
        }
        Boxes.getInstance().getBox().add(privacyPiece, new ResultCallback<PrivacyPiece>() {
            @Override
            public void onResult(Result result, PrivacyPiece privacyPiece) {

            }
        });
    }

    @Override
    public void hideUi() {
        if (privacyPiece!=null){
            privacyPiece.remove();
        }
    }
}
