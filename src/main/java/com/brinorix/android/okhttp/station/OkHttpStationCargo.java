/*
 * Mutable holder passed to the stations: the executor fills in the config and the request, and a
 * station sets the call.
 */
package com.brinorix.android.okhttp.station;

import com.brinorix.android.http.request.HttpRequestConfig;

import okhttp3.Call;
import okhttp3.Request;

/**
 * What the stations pass along.
 */
public class OkHttpStationCargo {
    public HttpRequestConfig config;
    public Request okHttpRequest;
    public Call okHttpCall;
}
