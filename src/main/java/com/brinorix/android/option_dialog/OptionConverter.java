/*
 * Maps a caller's own value type to an OptionItem for display.
 */
package com.brinorix.android.option_dialog;

public interface OptionConverter<T> {
    OptionItem convert(T t);
}
