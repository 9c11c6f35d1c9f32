package com.brinorix.android.service;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the service pieces of the service and the clients connected to it.
 */
public class ServiceManager {
    private static final ServiceManager instance = new ServiceManager();
    private final List<ServicePiece> pieces = new CopyOnWriteArrayList<>();
    final Map<String, ClientProxy> clients = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public List<ServicePiece> getPieces() {
        return pieces;
    }
}
