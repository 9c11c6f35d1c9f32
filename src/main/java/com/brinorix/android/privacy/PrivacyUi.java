/*
 * Contract for a privacy prompt: showUi displays it and reports through the handler, and hideUi
 * removes it.
 */
package com.brinorix.android.privacy;

public interface PrivacyUi {
    void showUi(PrivacyHandler handler);
    void hideUi();
}
