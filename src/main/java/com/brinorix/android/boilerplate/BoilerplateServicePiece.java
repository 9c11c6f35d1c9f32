/*
 * Service-side piece that, on a "showServicePiece" call, places a start GUI piece into the first
 * and/or second screen box on the UI thread, then asks the calling client to close. onCreate reads
 * the launch mode once from manifest metadata. That mode decides whether screen two reuses the
 * start piece, pulling it out of any other box (SingleInstance), or uses its own second piece
 * (Normal). Both pieces are loaded lazily and cached in fields. The clientId stored by onCalled is
 * the target of closeActivityProcess.
 */
package com.brinorix.android.boilerplate;

import android.app.Service;
import android.text.TextUtils;

import com.brinorix.android.application.Applications;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.presentation_util.PresentationApp;
import com.brinorix.android.service.Callback;
import com.brinorix.android.service.ClientProxy;
import com.brinorix.android.service.ServicePiece;

public class BoilerplateServicePiece extends ServicePiece implements IAutoArrow<ServicePiece> {
    /**
     * In this class the key is only used by onDestroy to drop pending executor messages.
     */
    private static final String SHOW_SERVICE_PIECE = "SHOW_SERVICE_PIECE";
    //在进程startup模版的AndroidManifest里填这个key, 填上LaunchMode里对应的value值来控制进程内上下屏如何启动Activity
    private static final String META_KEY_LAUNCH_MODE = "com.brinorix.android.boilerplate.launch_mode";
    //启动Activity模式， begin时determine这个值，之后上下屏不应该改变
    private LaunchMode launchMode;
    /**
     *   启动用例中的用例，用以启动activity，可能为null
     */
    private GuiPiece startPiece;
    /**
     *   下屏启动用例中的用例，用以启动activity，可能为null
     */
    private GuiPiece secondPiece;
    /**
     * Id of the latest caller of onCalled; each call overwrites it, so closeActivityProcess always
     * targets the most recent client.
     */
    private String clientId;

    @Override
    public void onCreate(Service service) {
        super.onCreate(service);
        // fromXml maps a missing or unrecognised metadata value to Normal, so launchMode is
        // non-null once onCreate has run.
        if(launchMode == null) launchMode = LaunchMode.fromXml(MetaDataUtil.get(service.getApplicationContext(), META_KEY_LAUNCH_MODE));
    }

    @Override
    public ServicePiece get() {
        return this;
    }


    public void onCalled(String clientName,String clientId, String action, String method, Callback callback) {
        this.clientId = clientId;
        try {


            if(!TextUtils.isEmpty(action) && "showServicePiece".equals(action)){
                Executors.getInstance().ui(()-> {
                    // Nothing opens without at least one box and a live Application, but the
                    // client is still told to close afterwards. Otherwise method "first" uses the
                    // configured mode on screen one and "second" on screen two. Any other value,
                    // null included, opens both with Normal, so screen two then gets secondPiece
                    // instead of the start piece.
                    if (Boxes.getInstance().getSize() > 0 && Applications.getInstance().getApplication() != null) {
                        //根据目标屏幕做相应的打开方式
                        if("first".equals(method)) openInFirst(launchMode);
                        else if("second".equals(method)) openInSecond(launchMode);
                        else{
                            //其他情况上下屏都打开首页
                            openInFirst(LaunchMode.Normal);
                            openInSecond(LaunchMode.Normal);
                        }
                    }
                    //打开Activity以后可以直接关闭
                    closeActivityProcess();
                });
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The start piece is loaded lazily: when StartUseCaseLoader.load reports false, the
     * manifest-metadata loader is used, and a null result means nothing happens. In SingleInstance
     * mode, a piece sitting in another box has that whole box cleared. An empty box 0 then gets
     * the piece with setBack(false), while a non-empty one only has its main presentation shown.
     */
    private void openInFirst(LaunchMode launchMode){
        if( startPiece == null
             &&  !StartUseCaseLoader.load(Applications.getInstance().getApplication().getApplicationContext())){
            startPiece = PieceLoader.loadByMetaData(Applications.getInstance().getApplication().getApplicationContext());
        }
        if(startPiece != null ) {
            if(launchMode == LaunchMode.SingleInstance){
                Box piecesBox = startPiece.getBox();
                if(piecesBox != null && piecesBox != Boxes.getInstance().getBox(0)) {
                    piecesBox.removeAllPieces();
                }
            }
            if (Boxes.getInstance().getBox(0).getPieces().size() == 0) {
                startPiece.setBack(false);
                Boxes.getInstance().getBox(0).add(startPiece);
            } else {
                PresentationApp.getInstance().showMainDisplayPresentation();
            }
            closeActivityProcess();
        }
    }

    /**
     * Does nothing unless a second box exists (size > 1). SingleInstance shares the start piece
     * with screen one and clears any other box holding it, so a piece on box 0 moves to box 1.
     * Normal uses the separately loaded secondPiece.
     */
    private void openInSecond(LaunchMode launchMode){
        if (Boxes.getInstance().getSize() > 1)
        {
            if(launchMode == LaunchMode.SingleInstance ) {
                if(startPiece == null
                        &&  !StartUseCaseLoader.load(Applications.getInstance().getApplication().getApplicationContext()) ){
                    startPiece = PieceLoader.loadByMetaData(Applications.getInstance().getApplication().getApplicationContext());
                }
                if(startPiece != null) {
                    Box piecesBox = startPiece.getBox();
                    if (piecesBox != null && piecesBox != Boxes.getInstance().getBox(1)) {
                        piecesBox.removeAllPieces();
                    }
                    if (Boxes.getInstance().getBox(1).getPieces().size() == 0) {
                        startPiece.setBack(false);
                        Boxes.getInstance().getBox(1).add(startPiece);
                    } else {
                        PresentationApp.getInstance().showSecondDisplayPresentation();
                    }
                }
            }else {
                if(secondPiece == null
                        &&  !StartUseCaseLoader.loadSecond(Applications.getInstance().getApplication().getApplicationContext()) ){
                    secondPiece = PieceLoader.loadSecondByMetaData(Applications.getInstance().getApplication().getApplicationContext());
                }
                if(secondPiece != null) {
                    if (Boxes.getInstance().getBox(1).getPieces().size() == 0) {
                        secondPiece.setBack(false);
                        Boxes.getInstance().getBox(1).add(secondPiece);
                    } else {
                        PresentationApp.getInstance().showSecondDisplayPresentation();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy(Service service) {
        try{
            // Failures here are only printed, so super.onDestroy still runs.
            Executors.getInstance().removeMessage(SHOW_SERVICE_PIECE);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy(service);
    }

    /**
     * Exact string match on method: "isBinderAlive" is always true and "isEnableServiceWindow" is
     * delegated. Empty, null or any other method gives false, and the other arguments are not
     * read.
     */
    public boolean onCalledBool(String name, String arg, String method, String remark) {
        if(!TextUtils.isEmpty(method)){
            if(method.contentEquals("isBinderAlive")){
                return true;
            }else if(method.contentEquals("isEnableServiceWindow")){
                return PresentationApp.getInstance().isEnableServiceWindow();
            }
        }
        return false;
    }

    public void closeActivityProcess() {
        // Without a stored client id there is nobody to close; a missing proxy is skipped and a
        // failing call is printed.
        if(!TextUtils.isEmpty(clientId)){
            try {
                ClientProxy clientProxy = this.getClient(clientId);
                if(clientProxy != null){
                    clientProxy.call("close", "");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
