package com.torvetix.jiahongfunds;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeBitmapFactory;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

/**
 * Android's own closing of a file descriptor (libcore IoBridge/IoUtils) fails on the JDK: Robolectric's FileDescriptor
 * interceptor needs java.io opened, and with it opened libcore calls FileDescriptor.getOwnerId$, which the JDK lacks.
 * These shadows close the JDK file instead, where Robolectric's run the libcore close.
 */
public final class FileShadows {
    private FileShadows() {
    }

    /** ParcelFileDescriptor.close: closes the file Robolectric's shadow opened (shared by wrappers) and marks it closed. */
    @Implements(ParcelFileDescriptor.class)
    public static class Pfd extends ShadowParcelFileDescriptor {
        @Implementation
        @Override
        protected void close() throws IOException {
            RandomAccessFile file = getField(this, "file");
            if (file != null) file.close();
            ParcelFileDescriptor real = getField(this, "realObject"), wrapped = getField(real, "mWrapped");
            if (wrapped != null) wrapped.close();
            setField(real, "mClosed", true);
            callInstanceMethod(getField(real, "mGuard"), "close");
        }
    }

    /** BitmapFactory.decodeFile (native graphics), whose libcore close fails the same way: decodes from a JDK file stream. */
    @Implements(value = BitmapFactory.class, callNativeMethodsByDefault = true, isInAndroidSdk = false)
    public static class Decode extends ShadowNativeBitmapFactory {
        @Implementation
        protected static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
            try (InputStream in = new FileInputStream(pathName)) {
                return BitmapFactory.decodeStream(in, null, opts);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
