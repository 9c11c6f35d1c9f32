/*
 * When the config's useIp is on, looks up the URL's host in the repository and, if an IP is known,
 * sends the request to that IP with the original host name in the Host header.
 */
package com.brinorix.android.http.interceptor;

import android.net.Uri;

import com.brinorix.android.http.IpHostRepository;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

/**
 * With useIp on, a host that has a known IP is replaced by it and sent as the Host header.
 */
public class HostToIpInterceptor implements Interceptor {
    private final IpHostRepository repository;

    public HostToIpInterceptor(IpHostRepository repository) {
        this.repository = repository;
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        // useIp is a Boolean, so null counts as off.
        if (config.useIp() != null && config.useIp() && request.getUrl() != null) {
            String host = Uri.parse(request.getUrl()).getHost();
            String ip = repository.getIp(host);
            if (ip != null) {
                request = request.newBuilder().url(request.getUrl().replaceFirst(host, ip)).header("Host", host).build();
            }
        }
        return executor.execute(request, config);
    }
}
