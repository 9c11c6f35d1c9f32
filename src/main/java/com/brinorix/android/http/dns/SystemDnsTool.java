/*
 * Resolves hosts through the platform resolver, InetAddress.getAllByName.
 */
package com.brinorix.android.http.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public class SystemDnsTool extends BaseDnsTool {
    @Override
    public List<InetAddress> getIpAddresses(String host) throws UnknownHostException {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(InetAddress.getAllByName(host));
    }
}
