/*
 * The HTTP methods a request can be sent with.
 */
package com.brinorix.android.http;

public enum HttpMethod {
    POST,
    GET,
    HEAD,
    PUT,
    DELETE,
}
