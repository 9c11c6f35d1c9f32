/*
 * Gets a MIME type from the file extension in a URL through Android's MimeTypeMap, giving an empty
 * string when none is known.
 */
package com.brinorix.android.http.request;

import android.webkit.MimeTypeMap;

public class AndroidMimeDetector {
    public String detect(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = extension != null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                : null;
        return type != null ? type : "";
    }
}
