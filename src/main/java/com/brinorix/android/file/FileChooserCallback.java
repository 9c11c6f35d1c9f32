package com.brinorix.android.file;

import android.net.Uri;

import java.util.List;

/**
 * Single callback for the chooser outcome, carrying the success flag along with the type and the
 * chosen Uris.
 */
public interface FileChooserCallback {
    /**
     * 选择文件的结果
     *
     * @param success true为成功
     * @param type     类型
     * @param uris     Uri列表
     */
    void onResult(boolean success, String type, List<Uri> uris);
}
