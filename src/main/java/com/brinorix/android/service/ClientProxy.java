package com.brinorix.android.service;

/**
 * A client connected to the service; call sends it a method with an argument.
 */
public interface ClientProxy {
    void call(String method, String arg);
}
