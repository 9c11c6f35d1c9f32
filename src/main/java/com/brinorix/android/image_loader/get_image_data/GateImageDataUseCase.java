/*
 * Returns image bytes from local files, plain URLs, food codes, plate codes or OSS paths, with a
 * shared cache in front of every remote source. getImage uses PathUtil to send local paths to the
 * file reader and remote paths to the cached URL route. Each remote method reads the cache first
 * and treats null or an empty array as a miss. On a miss it fetches from its HTTP gateway and
 * writes the result back under the same key. Food and plate codes get "food-" and "plate-" key
 * prefixes, so they cannot collide with URL keys or with each other. One lazily created instance
 * owns all five gateways.
 */
package com.brinorix.android.image_loader.get_image_data;

import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.image_loader.get_image_data.gateway.CacheImageDataGateway;
import com.brinorix.android.image_loader.get_image_data.gateway.HttpFoodImageDataGateway;
import com.brinorix.android.image_loader.get_image_data.gateway.HttpImageDataGateway;
import com.brinorix.android.image_loader.get_image_data.gateway.HttpPlateImageDataGateway;
import com.brinorix.android.image_loader.get_image_data.gateway.oss_image.HttpOssImageDataGateway;
import com.brinorix.android.image_loader.get_image_data.gateway.oss_image.OssKeyGateway;
import com.brinorix.android.image_loader.util.PathUtil;

/**
 * desc   :获取图片数据，先查缓存，未命中再从本地或网络读取
 */
public class GateImageDataUseCase {

    private final CacheImageDataGateway cacheImageDataGateway;
    private final HttpImageDataGateway httpImageDataGateway;
    private final HttpFoodImageDataGateway httpFoodImageDataGateway;
    private final HttpPlateImageDataGateway httpPlateImageDataGateway;
    private final HttpOssImageDataGateway httpOssImageDataGateway;

    private static GateImageDataUseCase ourInstance = null;

    /**
     * Created on the first call; later calls return the same object, so every caller shares the
     * gateways built in the constructor.
     */
    public static GateImageDataUseCase getInstance() {
        if (ourInstance == null) {
            ourInstance = new GateImageDataUseCase();
        }
        return ourInstance;
    }

    private GateImageDataUseCase() {
        this.cacheImageDataGateway = new CacheImageDataGateway();
        this.httpImageDataGateway = new HttpImageDataGateway();
        this.httpFoodImageDataGateway = new HttpFoodImageDataGateway();
        this.httpPlateImageDataGateway = new HttpPlateImageDataGateway();
        this.httpOssImageDataGateway = new HttpOssImageDataGateway();
    }

    public byte[] getImage(String path) {
        // Local paths never touch the cache; only remote paths go through the path-keyed cache
        // route.
        if (!PathUtil.isRemotePath(path)) {//如果不是网络地址
            return getLocalImage(path);
        } else {
            return getRemoteImage(path);
        }
    }

    /**
     * Food codes have no local branch, so this always takes the cached remote route.
     */
    public byte[] getFoodImage(String foodCode) {
        return getRemoteFoodImage(foodCode);
    }

    public byte[] getRemoteFoodImage(String foodCode) {
        byte[] image = cacheImageDataGateway.getImage("food-" + foodCode);
        // The HTTP gateways return byte[0] on a non-2xx response, so a failed fetch is never
        // served as a cache hit and the next call fetches again.
        if (image == null || image.length == 0) {
            image = httpFoodImageDataGateway.getImage(foodCode);
            // Example: foodCode "A12" is read and stored under the key "food-A12".
            cacheImageDataGateway.saveCache("food-" + foodCode, image);
        }
        return image;
    }

    public byte[] getPlateImage(String plateCode) {
        return getPlateImage(plateCode, false);
    }

    public byte[] getPlateImage(String plateCode, boolean fromPlatePlatform) {
        return getRemotePlateImage(plateCode, fromPlatePlatform);
    }

    public byte[] getRemotePlateImage(String plateCode, boolean fromPlatePlatform) {
        // The cache key ignores fromPlatePlatform, so both plate endpoints share one entry per plate
        // code.
        byte[] image = cacheImageDataGateway.getImage("plate-" + plateCode);
        if (image == null || image.length == 0) {
            image = httpPlateImageDataGateway.getImage(plateCode, fromPlatePlatform);
            cacheImageDataGateway.saveCache("plate-" + plateCode, image);
        }
        return image;
    }

    public byte[] getRemoteImage(String path) {
        // The raw path is the key. HttpImageDataGateway may shorten a doubled URL before fetching,
        // but the entry is still stored under the original path.
        byte[] image = cacheImageDataGateway.getImage(path);
        if (image == null || image.length == 0) {
            image = httpImageDataGateway.getImage(path);
            cacheImageDataGateway.saveCache(path, image);
        }
        return image;
    }

    public byte[] getOssImage(String path) {
        // The same true flag is passed to both the read and the save, so OSS entries are looked up
        // the same way they were stored.
        byte[] image = cacheImageDataGateway.getImage(path, true);
        if (image == null || image.length == 0) {
            image = httpOssImageDataGateway.getImage(path);
            cacheImageDataGateway.saveCache(path, image, true);
        }
        return image;
    }

    public byte[] getLocalImage(String path) {
        // Reads the whole file into memory through the shared Files helper, with no caching.
        return Files.getInstance().readBytes(
                Files.getInstance().getFile(path)
        );
    }

    /**
     * Forwards the key source to the OSS gateway; none of the other gateways take one.
     */
    public void setOssKeyGateway(OssKeyGateway ossKeyGateway) {
        httpOssImageDataGateway.setOssKeyGateway(ossKeyGateway);
    }

}
