// Stand-in for Tencent soter's SoterBiometricStateCallback: progress of a biometric authentication.
package com.tencent.soter.wrapper.wrap_biometric;

public interface SoterBiometricStateCallback {
    void onStartAuthentication();

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationError(int errCode, CharSequence errString);

    void onAuthenticationFailed();

    void onAuthenticationCancelled();

    void onAuthenticationSucceed();
}
