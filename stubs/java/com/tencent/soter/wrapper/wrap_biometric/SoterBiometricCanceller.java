// Stand-in for Tencent soter's SoterBiometricCanceller: handle for cancelling an authentication.
package com.tencent.soter.wrapper.wrap_biometric;

public class SoterBiometricCanceller {
}
