/*
 * Receives the picked date. Implementing onCanceled is optional, since it does nothing by default.
 */
package com.brinorix.android.calendar;

import java.util.Date;

public interface CalendarCallback {
    void onDatePicked(Date date);

    default void onCanceled() {
    }
}
