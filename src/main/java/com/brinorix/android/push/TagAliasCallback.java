/*
 * Receives tag and alias results from TagAliasHelper; Push forwards each to its pending callback.
 */
package com.brinorix.android.push;

interface TagAliasCallback {
    void onTagResult(boolean result, int code);

    void onAliasResult(boolean result, int code);
}
