/*
 * Lists log formats; JSON is the only one.
 */
package com.brinorix.android.http.log;

public enum LogFormat {
    JSON
}
