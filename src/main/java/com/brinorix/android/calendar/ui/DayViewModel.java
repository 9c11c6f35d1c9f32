/*
 * One cell of the 42-day grid that doUpdateDays builds and DayViewHolder draws.
 */
package com.brinorix.android.calendar.ui;

public class DayViewModel {
    public int year;
    /** Calendar.MONTH, from 0. */
    public int month;
    public int day;
    public boolean inMonth;
    public boolean selected;
    public boolean today;
}
