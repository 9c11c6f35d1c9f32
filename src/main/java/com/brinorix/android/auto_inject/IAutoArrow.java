package com.brinorix.android.auto_inject;

/**
 * Hands a library's observer on to the gathering code; get() returns the observer.
 */
public interface IAutoArrow<T> {
    T get();
}
