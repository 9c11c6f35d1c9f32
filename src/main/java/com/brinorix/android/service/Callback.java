package com.brinorix.android.service;

/**
 * Reply channel handed to a service piece with a client's call.
 */
public interface Callback {
}
