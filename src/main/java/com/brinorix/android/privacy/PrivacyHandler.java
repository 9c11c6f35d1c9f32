/*
 * Receives the user's answer from a privacy prompt: agree or disagree.
 */
package com.brinorix.android.privacy;

public interface PrivacyHandler {
    void onAgree();

    void onDisagree();
}
