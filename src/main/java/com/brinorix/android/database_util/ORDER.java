/*
 * Two sort directions: ASC for ascending, DESC for descending order.
 */
package com.brinorix.android.database_util;

public enum ORDER {
    ASC, DESC
}
