/*
 * One weekday header label; CalendarUseCase makes seven, Sunday first.
 */
package com.brinorix.android.calendar.ui;

public class WeekDayViewModel {
    public final String name;

    public WeekDayViewModel(String name) {
        this.name = name;
    }
}
