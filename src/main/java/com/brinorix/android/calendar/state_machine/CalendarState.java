/*
 * States of the calendar machine; INIT is the start state passed by CalendarStateMachine.
 */
package com.brinorix.android.calendar.state_machine;

public enum CalendarState {
    INIT,
    CHECKING_PICK_TYPE,
    TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY,
    TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME,
    TO_CHOOSE_DAY_CHOOSING_DAY,
    TO_CHOOSE_TIME_CHOOSING_TIME
}
