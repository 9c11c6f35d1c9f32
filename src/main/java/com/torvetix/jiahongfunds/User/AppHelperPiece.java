/*
 * Embeds the AppHelper library list in a sub-box and closes this piece when that sub-box runs
 * empty. The constructor registers the delegate and builds an output port. Once the piece is
 * shown, a UI-thread task wires the port to the sub-box and then fills the box.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.AppHelperPieceBinding;
import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.BoxOutputPort;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.GuiSubBoxDelegate;
import com.brinorix.android.executor.singleton.Executors;

public class AppHelperPiece extends BaseViewPiece<AppHelperPieceBinding> {

    private final GuiSubBoxDelegate subBoxDelegate = new GuiSubBoxDelegate(R.id.fragment_container_view);
    private BoxOutputPort outputPort;

    public AppHelperPiece() {
        addSubBox("sub", subBoxDelegate);

        outputPort = new BoxOutputPort(){
            @Override
            public void onPiecesChanged(Box box) {
                // Zero pieces left means the helper's last page is gone, so this wrapper removes
                // itself rather than showing an empty container.
                if(box.getPieces().size() == 0){
                    remove();
                }
            }
        };
    }

    @Override
    public void onShown() {
        super.onShown();
        Executors.getInstance().ui(new Runnable(){
            @Override
            public void run() {
                // The port is attached before the libraries are shown, so every later change in
                // the box reaches onPiecesChanged.
                subBoxDelegate.getBox().addOutputPort(outputPort);
                AppHelper.getInstance().showLibraries((GuiBox) subBoxDelegate.getBox());
            }
        });
    }

    @Override
    protected Class<AppHelperPieceBinding> getBindingClass() {
        return AppHelperPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "开发助手";
    }

}
