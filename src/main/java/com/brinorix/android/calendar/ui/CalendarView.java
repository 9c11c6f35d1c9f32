/*
 * Display calls made by CalendarUseCase: list and text updates for the grid, header and time,
 * switches between the day and time pages, and finishView once the pick ends or is cancelled.
 */
package com.brinorix.android.calendar.ui;

import java.util.List;

/**
 * What CalendarUseCase asks of the calendar's view.
 */
public interface CalendarView {
    void show();

    void showDays(List<DayViewModel> days);

    void showWeeks(List<WeekDayViewModel> viewModels);

    void showDate(String format);

    void showHour(String format);

    void showMinute(String format);

    void showDayView();

    void hideDayView();

    void showTimeView();

    void hideTimeView();

    void finishView();
}
