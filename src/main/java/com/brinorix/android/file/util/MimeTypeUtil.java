/*
 * Maps a file name to a MIME type through Android's MimeTypeMap, using the lower-cased text after
 * the last dot. It is an InitializableObject whose init and destroy hooks do nothing.
 */
package com.brinorix.android.file.util;

import android.content.Context;
import android.webkit.MimeTypeMap;

/**
 * MIME type from a file name or extension; unknown ones give "application/octet-stream".
 */
public class MimeTypeUtil extends InitializableObject {
    private static final MimeTypeUtil instance = new MimeTypeUtil();

    public static MimeTypeUtil getInstance() {
        return instance;
    }

    public String getMimeType(String name) {
        // lastIndexOf gives -1 when there is no dot, so the whole name is taken: "photo.JPG" gives
        // "jpg", "README" gives "readme", and "a." gives "".
        String extension = name == null ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        // An empty extension skips the lookup and falls through to the octet-stream default.
        String type = extension.length() == 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    protected void doInitialWork(Context context) {
    }

    @Override
    protected void doDestroyWork(Context context) {
    }
}
