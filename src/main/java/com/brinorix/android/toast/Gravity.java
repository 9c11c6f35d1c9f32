/*
 * Placement values that Toast stores through setGravity and returns from getGravity.
 */
package com.brinorix.android.toast;

public enum Gravity {
    Top,Center,Bottom
}
