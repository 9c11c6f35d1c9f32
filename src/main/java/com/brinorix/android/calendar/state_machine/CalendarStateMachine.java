/*
 * Binds the calendar enums and CalendarAction to the generic StateMachine base, which starts in
 * INIT with the table from CalendarTransitions.make(). The three Class getters give the base the
 * state, event and action types it works with.
 */
package com.brinorix.android.calendar.state_machine;

import com.brinorix.android.state_machine.advance.StateMachine;

public class CalendarStateMachine extends StateMachine<CalendarState, CalendarEvent, CalendarAction> {

    public CalendarStateMachine(CalendarAction action) {
        super(CalendarState.INIT, action);
        setTransitions(CalendarTransitions.make());
    }

    @Override
    protected Class<CalendarState> getStateEnum() {
        return CalendarState.class;
    }

    @Override
    protected Class<CalendarEvent> getEventEnum() {
        return CalendarEvent.class;
    }

    @Override
    protected Class<CalendarAction> getActionClass() {
        return CalendarAction.class;
    }
}
