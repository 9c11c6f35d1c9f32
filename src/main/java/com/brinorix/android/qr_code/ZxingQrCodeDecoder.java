/*
 * Decodes one NV21 camera frame into the raw text of a barcode with the HMS scan kit. The bytes
 * are wrapped as a YuvImage, then as an HmsScanFrame, and decoded against the application context
 * using multi-mode, non-photo options with result parsing turned off.
 */
package com.brinorix.android.qr_code;

import android.graphics.ImageFormat;
import android.graphics.YuvImage;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;
import com.brinorix.android.application.Applications;

public class ZxingQrCodeDecoder {
    private final HmsScanFrameOptions mOptions = new HmsScanFrameOptions.Creator()
            .setParseResult(false)
            .setPhotoMode(false)
            .setMultiMode(true)
            .create();

    public String decode(byte[] imageData, int width, int height, int rectSize){
        // Callers get an empty string when nothing is decoded or when any step throws.
        String result = "";
        try{
            YuvImage yuvimage = new YuvImage(
                    imageData,
                    ImageFormat.NV21,
                    width,
                    height,
                    null);
            HmsScanFrame frame = new HmsScanFrame(yuvimage);
            HmsScanResult hmsScanResult = ScanUtil.decode(Applications.getInstance().getContext(), frame, mOptions);
            // A result counts only when its state is 0 and at least one scan is present; in multi
            // mode only the first scan's original value is returned.
            if (hmsScanResult != null && hmsScanResult.getState() == 0 && hmsScanResult.getHmsScans().length > 0) {
                result = hmsScanResult.getHmsScans()[0].getOriginalValue();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
