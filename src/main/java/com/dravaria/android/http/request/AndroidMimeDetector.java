/*
 * Looks up a MIME type for a URL's file extension through Android's MimeTypeMap, and returns an
 * empty string when none is found.
 */
package com.dravaria.android.http.request;

import android.webkit.MimeTypeMap;

import com.dravaria.android.http.MimeDetector;

public class AndroidMimeDetector implements MimeDetector{
  @Override
  public String detect(String url) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    String type = extension != null
        ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        : null;
    return type != null ? type : "";
  }
}
