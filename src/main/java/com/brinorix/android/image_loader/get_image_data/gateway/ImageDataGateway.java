/*
 * Fetches image bytes for a path.
 */
package com.brinorix.android.image_loader.get_image_data.gateway;

public interface ImageDataGateway {
    byte[] getImage(String path);
}
