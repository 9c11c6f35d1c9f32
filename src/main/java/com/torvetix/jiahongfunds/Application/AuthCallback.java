/*
 * Carries a login outcome back to the request thread that is waiting for it.
 */
package com.torvetix.jiahongfunds.Application;

public interface AuthCallback {
    void onAuth(boolean success);
}
