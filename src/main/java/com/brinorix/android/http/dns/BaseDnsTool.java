/*
 * The base type for host-name resolvers; a host that cannot be resolved throws
 * UnknownHostException.
 */
package com.brinorix.android.http.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public abstract class BaseDnsTool {
    public abstract List<InetAddress> getIpAddresses(String host) throws UnknownHostException;
}
