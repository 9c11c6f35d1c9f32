package com.brinorix.android.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host to IP pairs used when a request config asks for useIp.
 */
public class IpHostRepository {
    private final Map<String, String> ips = new ConcurrentHashMap<>();

    public String getIp(String host) {
        return host == null ? null : ips.get(host);
    }
}
