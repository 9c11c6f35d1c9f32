/*
 * Receives the HTTP log entry whose checked state changed.
 */
package com.brinorix.android.http_ui.http_logger.ui;

import com.brinorix.android.http.http_logger.HttpLogEntity;

public interface OnHttpLogClickListener {
    void onCheckedChanged(HttpLogEntity entity);
}
