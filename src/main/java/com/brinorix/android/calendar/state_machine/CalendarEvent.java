/*
 * Inputs to the calendar machine, all sent by CalendarUseCase: the three choose events come from
 * checkPickType, and the rest come from start or view clicks.
 */
package com.brinorix.android.calendar.state_machine;

public enum CalendarEvent {
    ON_REQUEST_START,
    ON_CHOOSE_PICK_DAY_AND_TIME,
    ON_CHOOSE_PICK_DAY,
    ON_CHOOSE_PICK_TIME,
    ON_CHANGE_YEAR,
    ON_CHANGE_MONTH,
    ON_PICK_DAY,
    ON_CHANGE_HOUR,
    ON_CHANGE_MINUTE,
    ON_CANCEL_PICK_TIME,
    ON_CONFIRM_TIME,
    ON_CANCEL
}
