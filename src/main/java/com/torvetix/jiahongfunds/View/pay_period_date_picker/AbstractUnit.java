/*
 * Models one pay-period unit such as weekly or monthly: its numeric value, its label, the day
 * options within it, and which day is chosen. The constructor builds a date-label list in the same
 * order as the dates and selects the first date. Both position-based selection and
 * getSelectedDatePosition index into the dates list, so a picker position maps to the same date
 * and label.
 */
package com.torvetix.jiahongfunds.View.pay_period_date_picker;

import java.util.ArrayList;
import java.util.List;

public class AbstractUnit {
    private final int value;
    private final String label;
    private final List<String> dateLabels;
    private final List<AbstractDate> dates;
    private AbstractDate selectedDate;

    public AbstractUnit(int value, String label, List<AbstractDate> dates) {
        this.value = value;
        this.label = label;
        this.dates = dates;

        // An empty list gets one placeholder date with value 0 and an empty label, so index 0
        // exists for the initial selection; the caller's own list is held and receives this entry.
        if (dates == null || dates.size() == 0) {
            dates.add(new AbstractDate(0, ""));
        }

        this.dateLabels = new ArrayList<>();
        // Labels are copied once here, in the same order as dates, so a wheel position maps to the
        // same index in both lists.
        for (int i = 0; i < this.dates.size(); i++) {
            AbstractDate abstractDate = this.dates.get(i);
            this.dateLabels.add(abstractDate.getLabel());
        }
        this.selectedDate = this.dates.get(0);
    }

    public static List<AbstractDate> dayDates() {
        List<AbstractDate> values = new ArrayList<>();
        values.add(new AbstractDate(0, ""));
        return values;
    }

    public static List<AbstractDate> weekDates() {
        List<AbstractDate> values = new ArrayList<>();
        values.add(new AbstractDate(1, "周一"));
        values.add(new AbstractDate(2, "周二"));
        values.add(new AbstractDate(3, "周三"));
        values.add(new AbstractDate(4, "周四"));
        values.add(new AbstractDate(5, "周五"));

        return values;
    }

    public static List<AbstractDate> monthDates() {
        List<AbstractDate> values = new ArrayList<>();

        // Month days run from 1 to 28 only; for example, the last entry has value 28 and label
        // "28日".
        int maxDay = 28;
        for (int i = 1; i <= maxDay; i++) values.add(new AbstractDate(i, i + "日"));
        return values;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<AbstractDate> getDates() {
        return dates;
    }

    public AbstractDate getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(AbstractDate date) {
        this.selectedDate = date;
    }

    public void setSelectedDate(int selectedPosition) {
        setSelectedDate(dates.get(selectedPosition));
    }

    /**
     * Returns -1 if indexOf does not find the selected date in the list.
     */
    public int getSelectedDatePosition() {
        return dates.indexOf(selectedDate);
    }

    public List<String> getDateLabels() {
        return dateLabels;
    }

    /**
     * Joins the unit label and the selected date label; for example, "每月" and "15日" give "每月15日".
     * For the daily unit the date label is empty, leaving only the unit label.
     */
    public String getFormatted() {
        return String.format("%s%s", this.getLabel(), this.getSelectedDate().getLabel());
    }
}
