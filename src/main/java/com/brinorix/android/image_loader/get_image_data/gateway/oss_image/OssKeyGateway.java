package com.brinorix.android.image_loader.get_image_data.gateway.oss_image;

/**
 * Turns an OSS object key into a URL that can be fetched.
 */
public interface OssKeyGateway {
    String getUrl(String ossKey);
}
