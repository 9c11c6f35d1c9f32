package com.brinorix.android.block;

/**
 * Runs once for each declared sub box of a piece.
 */
interface SubBoxDelegateRunner {
    void run(String id, SubBoxDelegate subBoxDelegate);
}
