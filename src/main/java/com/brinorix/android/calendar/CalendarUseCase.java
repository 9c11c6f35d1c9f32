/*
 * Holds the calendar picker's state and serves as the action target of its own
 * CalendarStateMachine. Each public method from the view stores its argument in delta or
 * pickIndex, then sends one event. The transitions given to CalendarStateMachine decide which
 * CalendarAction methods below run, and those methods read the stored fields. They move shown (the
 * month on screen) or picked (the chosen instant), rebuild the 42-cell grid and push copies to the
 * CalendarView. start must come before any other call, because the notify methods use view, and a
 * pick ends with the request callback getting picked's time or a cancel.
 */
package com.brinorix.android.calendar;

import com.brinorix.android.calendar.state_machine.CalendarAction;
import com.brinorix.android.calendar.state_machine.CalendarEvent;
import com.brinorix.android.calendar.state_machine.CalendarStateMachine;
import com.brinorix.android.calendar.ui.CalendarView;
import com.brinorix.android.calendar.ui.DayViewModel;
import com.brinorix.android.calendar.ui.WeekDayViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Runs one date pick through the calendar state machine; the view only forwards clicks here.
 */
public class CalendarUseCase implements CalendarAction {
    /**
     * Sunday first, which is the same order as the grid that doUpdateDays builds.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final CalendarRequest request;
    private final CalendarStateMachine stateMachine;
    /** The month shown and the picked day and time. */
    private final Calendar shown = Calendar.getInstance();
    private final Calendar picked = Calendar.getInstance();
    private final List<DayViewModel> days = new ArrayList<>();
    private final List<WeekDayViewModel> weekDays = new ArrayList<>();
    private CalendarView view;
    /**
     * Shared by year, month, hour and minute changes. It counts years or months for the first two
     * and minutes for time, so every event must be preceded by setting it.
     */
    private int delta;
    /**
     * Grid position from pickDay; 0 to 41 when valid, and doPickDay ignores any other value.
     */
    private int pickIndex;

    /**
     * Without a current date, picked keeps the time of construction, and shown starts at the same
     * instant.
     */
    public CalendarUseCase(CalendarRequest request) {
        this.request = request;
        if (request.getCurrentDate() != null) {
            picked.setTime(request.getCurrentDate());
        }
        shown.setTime(picked.getTime());
        stateMachine = new CalendarStateMachine(this);
    }

    public void start(CalendarView view) {
        this.view = view;
        view.show();
        stateMachine.handleEvent(CalendarEvent.ON_REQUEST_START);
    }

    public void addYear() {
        change(CalendarEvent.ON_CHANGE_YEAR, 1);
    }

    public void minusYear() {
        change(CalendarEvent.ON_CHANGE_YEAR, -1);
    }

    public void addMonth() {
        change(CalendarEvent.ON_CHANGE_MONTH, 1);
    }

    public void minusMonth() {
        change(CalendarEvent.ON_CHANGE_MONTH, -1);
    }

    /**
     * An hour is 60 minutes through doUpdateTime, so the date can roll: 23:30 plus one hour gives
     * 00:30 on the next day.
     */
    public void addHour() {
        delta = 60;
        stateMachine.handleEvent(CalendarEvent.ON_CHANGE_HOUR);
    }

    public void minusHour() {
        delta = -60;
        stateMachine.handleEvent(CalendarEvent.ON_CHANGE_HOUR);
    }

    public void addMinute() {
        delta = 1;
        stateMachine.handleEvent(CalendarEvent.ON_CHANGE_MINUTE);
    }

    public void minusMinute() {
        delta = -1;
        stateMachine.handleEvent(CalendarEvent.ON_CHANGE_MINUTE);
    }

    public void pickDay(int position) {
        pickIndex = position;
        stateMachine.handleEvent(CalendarEvent.ON_PICK_DAY);
    }

    public void confirmTime() {
        stateMachine.handleEvent(CalendarEvent.ON_CONFIRM_TIME);
    }

    public void cancelTimePick() {
        stateMachine.handleEvent(CalendarEvent.ON_CANCEL_PICK_TIME);
    }

    public void cancelPick() {
        stateMachine.handleEvent(CalendarEvent.ON_CANCEL);
    }

    private void change(CalendarEvent event, int delta) {
        this.delta = delta;
        stateMachine.handleEvent(event);
    }

    @Override
    public void checkPickType() {
        int type = request.getPickType();
        // The pick type is a bit set. Both bits choose day and time, the time bit alone chooses
        // time, and a type with neither bit falls to the day-only branch.
        boolean day = (type & CalendarRequest.PICK_DAY) != 0;
        boolean time = (type & CalendarRequest.PICK_TIME) != 0;
        if (day && time) {
            stateMachine.handleEvent(CalendarEvent.ON_CHOOSE_PICK_DAY_AND_TIME);
        } else if (time) {
            stateMachine.handleEvent(CalendarEvent.ON_CHOOSE_PICK_TIME);
        } else {
            stateMachine.handleEvent(CalendarEvent.ON_CHOOSE_PICK_DAY);
        }
    }

    @Override
    public void initDays() {
        doUpdateDays();
    }

    @Override
    public void initWeekDays() {
        weekDays.clear();
        for (String name : WEEK_DAYS) {
            weekDays.add(new WeekDayViewModel(name));
        }
    }

    @Override
    public void doUpdateYears() {
        shown.add(Calendar.YEAR, delta);
    }

    @Override
    public void doUpdateMonth() {
        shown.add(Calendar.MONTH, delta);
    }

    /**
     * Six weeks from the Sunday on or before the first of the shown month.
     */
    @Override
    public void doUpdateDays() {
        days.clear();
        Calendar day = (Calendar) shown.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.SUNDAY is 1, so a first that falls on a Wednesday (4) moves back 3 days to the
        // Sunday before, and a Sunday first stays where it is.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        Calendar today = Calendar.getInstance();
        // 42 cells are six full weeks, enough for any month wherever its first day falls.
        for (int i = 0; i < 42; i++) {
            DayViewModel vm = new DayViewModel();
            vm.year = day.get(Calendar.YEAR);
            vm.month = day.get(Calendar.MONTH);
            vm.day = day.get(Calendar.DAY_OF_MONTH);
            // Only the month is compared. Six weeks span at most three consecutive months, so days
            // from the neighbouring months never match it.
            vm.inMonth = vm.month == shown.get(Calendar.MONTH);
            vm.selected = sameDay(day, picked);
            vm.today = sameDay(day, today);
            days.add(vm);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Year plus day of year identifies a date and ignores time of day, so picked's hour never
     * affects selection.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void doPickDay() {
        // An out-of-range position leaves both picked and shown unchanged.
        if (pickIndex >= 0 && pickIndex < days.size()) {
            DayViewModel vm = days.get(pickIndex);
            // Sets only the date and keeps picked's hour and minute. shown jumps to the picked
            // day's month, so tapping a greyed day from the next month moves the grid there.
            picked.set(vm.year, vm.month, vm.day);
            shown.set(vm.year, vm.month, 1);
        }
    }

    @Override
    public void doUpdateTime() {
        picked.add(Calendar.MINUTE, delta);
    }

    @Override
    public void doPickTime() {
        // Zeroing seconds and milliseconds makes the delivered time exact to the minute.
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public void notifyPickTypeChangedToDay() {
        view.showDayView();
        view.hideTimeView();
    }

    @Override
    public void notifyPickTypeChangedToTime() {
        view.showTimeView();
        view.hideDayView();
    }

    @Override
    public void notifyDaysChanged() {
        // The copy keeps the view's list intact when the next doUpdateDays clears days.
        view.showDays(new ArrayList<>(days));
    }

    @Override
    public void notifyWeekChanged() {
        view.showWeeks(new ArrayList<>(weekDays));
    }

    @Override
    public void notifyDateChanged() {
        // Four-digit year and two-digit month of shown, each followed by its unit character.
        view.showDate(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(shown.getTime()));
    }

    @Override
    public void notifyTimeChanged() {
        // Hour of day is on the 24-hour clock, and both fields are zero-padded, so 9:05 shows as
        // 09 and 05.
        view.showHour(String.format(Locale.CHINA, "%02d", picked.get(Calendar.HOUR_OF_DAY)));
        view.showMinute(String.format(Locale.CHINA, "%02d", picked.get(Calendar.MINUTE)));
    }

    @Override
    public void notifyDatePicked() {
        // The view is finished before the callback runs; with no callback, picking just closes the
        // picker.
        view.finishView();
        if (request.getCallback() != null) {
            request.getCallback().onDatePicked(picked.getTime());
        }
    }

    @Override
    public void notifyCancel() {
        view.finishView();
        if (request.getCallback() != null) {
            request.getCallback().onCanceled();
        }
    }
}
