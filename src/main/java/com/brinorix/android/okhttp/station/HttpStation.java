package com.brinorix.android.okhttp.station;

/**
 * One step of turning a request into an OkHttp call; false stops the run.
 */
public abstract class HttpStation {
    public abstract boolean doStationWork(OkHttpStationCargo cargo);
}
