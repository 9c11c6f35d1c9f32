/*
 * Builds square, black-on-white QR bitmaps from text using the scan kit's ScanUtil.buildBitmap.
 */
package com.brinorix.android.qr_code;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

final class StringToQrCodeBitmapUtil {

    /**
     * One option set is built once and shared; error correction level H is the highest QR level.
     */
    private static final HmsBuildBitmapOption hmsBuildBitmapOption = new HmsBuildBitmapOption.Creator()
            .setBitmapBackgroundColor(Color.WHITE)
            .setBitmapColor(Color.BLACK)
            .setQRErrorCorrection(HmsBuildBitmapOption.ErrorCorrectionLevel.H)
            .create();

    static Bitmap toBitmap(String qrString, int sizeQrQode) {
        try {
            // Width and height both take sizeQrQode, so the bitmap is square. Any exception is
            // printed and yields null.
            return ScanUtil.buildBitmap(qrString, HmsScanBase.QRCODE_SCAN_TYPE, sizeQrQode, sizeQrQode, hmsBuildBitmapOption);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
