/*
 * Serves the picture selector's image loading: every load variant ends in one
 * ImageView.setImageURI call on the parsed url string, and createGlideEngine hands out one shared
 * instance.
 */
package com.torvetix.jiahongfunds.View.picture_selector;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Image engine for the picture selector library; loads local pictures with ImageView.setImageURI.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Shared instance, created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // setImageURI decodes the picture on the calling thread, so each load finishes before this
        // returns.
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers and grid thumbnails go through the same plain load.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
