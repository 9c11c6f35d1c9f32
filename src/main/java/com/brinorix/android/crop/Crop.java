/*
 * Crop is a lazily created singleton whose crop calls add a CropGuiPiece to a Box and turn the
 * piece's result into a single CropCallback.onCropFinish call. The four-argument overload forwards
 * with null options. An OK result delivers the original and cropped bitmaps. Any other result
 * delivers null images and a message. The initialise and destroy hooks do nothing.
 */
package com.brinorix.android.crop;

import android.content.Context;
import android.net.Uri;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;

public class Crop extends InitializableObject {

    private static Crop instance;

    /**
     * The instance is created on the first call and reused after that. The constructor is private,
     * so this is the only way to obtain one.
     */
    public static Crop getInstance() {
        if (instance == null) {
            instance = new Crop();
        }
        return instance;
    }

    private Crop() {

    }

    @Override
    protected void doInitialWork(Context context) {

    }

    @Override
    protected void doDestroyWork(Context context) {

    }


    public void crop(Box box, Uri inputImageUri, Uri outputImageUri, CropCallback cropCallback) {
        crop(box, inputImageUri, outputImageUri, cropCallback, null);
    }

    /**
     * 跳到图片剪裁页面
     *
     * @param box         容器，为null时添加到默认容器里
     * @param srcUri      原始图片的Uri
     * @param destUri     结果图片应保存到路径的Uri
     * @param cropOptions 图片剪裁的选项
     */
    public void crop(Box box, Uri srcUri, Uri destUri, CropCallback cropCallback, CropOptions cropOptions) {

        // A null box falls back to the Boxes container at index 0.
        if (box == null)
            box = Boxes.getInstance().getBox(0);

        box.add(new CropGuiPiece(srcUri, destUri, cropOptions), new ResultCallback<CropGuiPiece>() {
            @Override
            public void onResult(Result result, CropGuiPiece guiPiece) {
                if (result == Result.OK) {
                    cropCallback.onCropFinish(
                            true, "完成",
                            guiPiece.getOriginImage(),
                            guiPiece.getResultImage()
                    );
                } else {
                    // The message comes from the piece's error when there is one. Otherwise the
                    // result is reported with the cancel text.
                    String msg;
                    if (guiPiece.getError() != null)
                        msg = guiPiece.getError().getMessage();
                    else
                        msg = "取消";
                    cropCallback.onCropFinish(
                            false, msg, null, null
                    );
                }
            }
        });
    }


}
