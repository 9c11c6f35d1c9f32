/*
 * A log message as a kind name and its text split into lines.
 */
package com.brinorix.android.log.printable;

import java.util.List;

public interface Printable {

    String getName();

    List<String> toLines();
}
