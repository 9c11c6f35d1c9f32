/*
 * Adapts OkHttp's Dns lookup to the library's DNS tool. It reads the OkHttp object's global config
 * on every lookup, so a changed tool applies to later connections.
 */
package com.brinorix.android.okhttp;

import com.brinorix.android.http.dns.BaseDnsTool;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves hosts with the DNS tool of the current global config.
 */
public class OkHttpDnsTool implements Dns {
    private final OkHttp okHttp;

    public OkHttpDnsTool(OkHttp okHttp) {
        this.okHttp = okHttp;
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // With no global config, or no DNS tool in it, resolution falls back to OkHttp's system
        // resolver.
        BaseDnsTool dnsTool = okHttp.getGlobalConfig() != null ? okHttp.getGlobalConfig().getDnsTool() : null;
        return dnsTool != null ? dnsTool.getIpAddresses(host) : Dns.SYSTEM.lookup(host);
    }
}
