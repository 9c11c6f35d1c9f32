package com.torvetix.jiahongfunds;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * BitmapFactory.decodeFile under native graphics: Android's code closes its file through libcore, which fails on
 * the JDK (see stubs.robolectric.ShadowClosingParcelFileDescriptor), so the file is decoded from a JDK stream.
 */
@Implements(value = BitmapFactory.class, callNativeMethodsByDefault = true, isInAndroidSdk = false)
public class ShadowDecodeFile extends ShadowNativeBitmapFactory {
    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
        try (InputStream in = new FileInputStream(pathName)) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
    }
}
