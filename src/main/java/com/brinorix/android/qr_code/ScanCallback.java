/*
 * Receives scan outcomes; QrCode delivers decoded text through onResult.
 */
package com.brinorix.android.qr_code;

public interface ScanCallback {
    void onResult(String result);

    void onCancle();
}
