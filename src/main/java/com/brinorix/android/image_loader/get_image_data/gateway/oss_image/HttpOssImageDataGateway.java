package com.brinorix.android.image_loader.get_image_data.gateway.oss_image;

import com.brinorix.android.image_loader.get_image_data.gateway.HttpImageDataGateway;
import com.brinorix.android.image_loader.get_image_data.gateway.ImageDataGateway;

/**
 * Fetches an OSS image through the URL the key gateway gives; without one the key is used as the
 * URL.
 */
public class HttpOssImageDataGateway implements ImageDataGateway {
    private final HttpImageDataGateway httpImageDataGateway = new HttpImageDataGateway();
    private OssKeyGateway ossKeyGateway;

    public void setOssKeyGateway(OssKeyGateway ossKeyGateway) {
        this.ossKeyGateway = ossKeyGateway;
    }

    @Override
    public byte[] getImage(String path) {
        String url = ossKeyGateway != null ? ossKeyGateway.getUrl(path) : path;
        return url == null ? new byte[0] : httpImageDataGateway.getImage(url);
    }
}
