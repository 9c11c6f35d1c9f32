package com.brinorix.android.privacy;

/**
 * Told the outcome of Privacy.checkPrivacy.
 */
public interface PrivacyCallback {
    void onAgreed();

    void onDisagreed();
}
