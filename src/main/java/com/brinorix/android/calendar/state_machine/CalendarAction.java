/*
 * CalendarUseCase implements these. Its do-methods change the shown month, the grid or the picked
 * time, the notify-methods push results to CalendarView, and checkPickType answers by sending one
 * of three choose events back.
 */
package com.brinorix.android.calendar.state_machine;

/**
 * The action names used in CalendarTransitions.
 */
public interface CalendarAction {
    void checkPickType();

    void initDays();

    void initWeekDays();

    void doUpdateYears();

    void doUpdateMonth();

    void doUpdateDays();

    void doPickDay();

    void doUpdateTime();

    void doPickTime();

    void notifyPickTypeChangedToDay();

    void notifyPickTypeChangedToTime();

    void notifyDaysChanged();

    void notifyWeekChanged();

    void notifyDateChanged();

    void notifyTimeChanged();

    void notifyDatePicked();

    void notifyCancel();
}
