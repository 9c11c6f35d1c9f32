/*
 * Builds the transition table for the calendar picker's state machine. Each add call names a
 * source state, an event, a target state and the action names tied to that move, and make returns
 * them as a list. From INIT, ON_REQUEST_START leads to CHECKING_PICK_TYPE, where a pick-type event
 * selects day-and-time, day-only or time-only mode. Every mode returns to INIT when a pick or
 * cancel ends the round.
 */
package com.brinorix.android.calendar.state_machine;

import static com.brinorix.android.calendar.state_machine.CalendarEvent.*;
import static com.brinorix.android.calendar.state_machine.CalendarState.*;

import com.brinorix.android.state_machine.advance.Transition;
import com.brinorix.android.state_machine.advance.TransitionsUtil;

import java.util.List;

public class CalendarTransitions {
    public static List<Transition<CalendarState, CalendarEvent>> make() {
        TransitionsUtil<CalendarState, CalendarEvent> t = new TransitionsUtil<>();
        // INIT has only this entry in the table, so each picking round starts here.
        t.add(INIT, ON_REQUEST_START, CHECKING_PICK_TYPE, "checkPickType");

        // Day-and-time and day-only modes share the same setup actions and differ only in the
        // target state, which decides what ON_PICK_DAY does later.
        t.add(CHECKING_PICK_TYPE, ON_CHOOSE_PICK_DAY_AND_TIME, TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, "notifyPickTypeChangedToDay", "initDays", "initWeekDays", "notifyDaysChanged", "notifyWeekChanged", "notifyDateChanged");
        t.add(CHECKING_PICK_TYPE, ON_CHOOSE_PICK_DAY, TO_CHOOSE_DAY_CHOOSING_DAY, "notifyPickTypeChangedToDay", "initDays", "initWeekDays", "notifyDaysChanged", "notifyWeekChanged", "notifyDateChanged");
        t.add(CHECKING_PICK_TYPE, ON_CHOOSE_PICK_TIME, TO_CHOOSE_TIME_CHOOSING_TIME, "notifyPickTypeChangedToTime", "notifyTimeChanged");

        // to choose day and time
        //  > choosing day
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, ON_CHANGE_YEAR, TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, "doUpdateYears", "notifyDateChanged", "doUpdateDays", "notifyDaysChanged");
        // Each change updates the data first and then reports it, so notifyDaysChanged follows the
        // recomputed days.
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, ON_CHANGE_MONTH, TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, "doUpdateMonth", "notifyDateChanged", "doUpdateDays", "notifyDaysChanged");
        // Example: request start, choose day and time, pick a day, confirm time passes through
        // CHECKING_PICK_TYPE and both choosing states, then ends in INIT with notifyDatePicked.
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, ON_PICK_DAY, TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, "doPickDay", "doUpdateDays", "notifyDaysChanged", "notifyDateChanged", "notifyPickTypeChangedToTime");
        //  > choosing time
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, ON_CHANGE_HOUR, TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, "doUpdateTime", "notifyTimeChanged");
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, ON_CHANGE_MINUTE, TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, "doUpdateTime", "notifyTimeChanged");
        // Cancelling the time step here goes back to choosing a day, unlike time-only mode, where
        // it ends the round.
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, ON_CANCEL_PICK_TIME, TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, "notifyPickTypeChangedToDay");
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, ON_CONFIRM_TIME, INIT, "doPickTime", "notifyDatePicked");

        // to choose day
        t.add(TO_CHOOSE_DAY_CHOOSING_DAY, ON_CHANGE_YEAR, TO_CHOOSE_DAY_CHOOSING_DAY, "doUpdateYears", "notifyDateChanged", "doUpdateDays", "notifyDaysChanged");
        t.add(TO_CHOOSE_DAY_CHOOSING_DAY, ON_CHANGE_MONTH, TO_CHOOSE_DAY_CHOOSING_DAY, "doUpdateMonth", "notifyDateChanged", "doUpdateDays", "notifyDaysChanged");
        // In day-only mode, picking a day finishes the round directly.
        t.add(TO_CHOOSE_DAY_CHOOSING_DAY, ON_PICK_DAY, INIT, "doPickDay", "doUpdateDays", "notifyDaysChanged", "notifyDatePicked");

        // to choose time
        t.add(TO_CHOOSE_TIME_CHOOSING_TIME, ON_CHANGE_HOUR, TO_CHOOSE_TIME_CHOOSING_TIME, "doUpdateTime", "notifyTimeChanged");
        t.add(TO_CHOOSE_TIME_CHOOSING_TIME, ON_CHANGE_MINUTE, TO_CHOOSE_TIME_CHOOSING_TIME, "doUpdateTime", "notifyTimeChanged");
        t.add(TO_CHOOSE_TIME_CHOOSING_TIME, ON_CANCEL_PICK_TIME, INIT, "notifyCancel");
        t.add(TO_CHOOSE_TIME_CHOOSING_TIME, ON_CONFIRM_TIME, INIT, "doPickTime", "notifyDatePicked");

        // cancel
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_DAY, ON_CANCEL, INIT, "notifyCancel");
        // Along with the entry above and the two below, ON_CANCEL is accepted only in the four
        // choosing states; CHECKING_PICK_TYPE has no cancel entry.
        t.add(TO_CHOOSE_DAY_AND_TIME_CHOOSING_TIME, ON_CANCEL, INIT, "notifyCancel");
        t.add(TO_CHOOSE_DAY_CHOOSING_DAY, ON_CANCEL, INIT, "notifyCancel");
        t.add(TO_CHOOSE_TIME_CHOOSING_TIME, ON_CANCEL, INIT, "notifyCancel");

        return t.toList();
    }

}
