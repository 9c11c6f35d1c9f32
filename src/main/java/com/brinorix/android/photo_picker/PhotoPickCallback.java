/*
 * Receives the outcome of a photo pick as one PhotoPickResult.
 */
package com.brinorix.android.photo_picker;

public interface PhotoPickCallback {
    void onResult(PhotoPickResult result);
}
