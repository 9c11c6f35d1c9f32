package com.brinorix.android.service;

import android.app.Service;

/**
 * A part of the service that clients call; lives from onCreate to onDestroy of the service.
 */
public abstract class ServicePiece {

    public void onCreate(Service service) {
    }

    public void onDestroy(Service service) {
    }

    /**
     * The connected client with this id, or null.
     */
    public ClientProxy getClient(String clientId) {
        return ServiceManager.getInstance().clients.get(clientId);
    }
}
