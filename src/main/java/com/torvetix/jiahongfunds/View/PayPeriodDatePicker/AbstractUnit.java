/*
 * Holds one pay-period unit: a label, a numeric value, its selectable dates, the labels derived
 * from them, and the date currently chosen. The static factories build the date lists that the
 * picker passes in: one blank entry, five weekdays, or days 1 to 28. The picker shows
 * getDateLabels, writes the user's choice back by position, and getFormatted joins both labels.
 */
package com.torvetix.jiahongfunds.View.PayPeriodDatePicker;

import java.util.ArrayList;
import java.util.List;

public class AbstractUnit {
    private final int value;
    private final String label;
    private final List<AbstractDate> dates;
    private final List<String> dateLabels;
    private AbstractDate selectedDate;


    public AbstractUnit(int value, String label, List<AbstractDate> dates){
        this.value = value;
        this.label = label;
        this.dates = dates;
        // An empty list gets one blank date, and since that list object is the same as this.dates,
        // index 0 exists for the initial selectedDate.
        if(dates == null || dates.size() == 0){dates.add(new AbstractDate(0, ""));}
        dateLabels = new ArrayList<>();
        // Labels are copied once here, so dates added to the list later do not show up in
        // getDateLabels.
        for(int i = 0; i < this.dates.size(); i++){
            dateLabels.add(this.dates.get(i).getLabel());
        }
        selectedDate = this.dates.get(0);
    }


    //日期创建
    public static List<AbstractDate> dayDates() {
        List<AbstractDate> days = new ArrayList<>();
        days.add(new AbstractDate(0, ""));
        return days;
    }
    public static List<AbstractDate> weekDates() {
        List<AbstractDate> weeks = new ArrayList<>();
        weeks.add(new AbstractDate(1, "周一"));
        weeks.add(new AbstractDate(2, "周二"));
        weeks.add(new AbstractDate(3, "周三"));
        weeks.add(new AbstractDate(4, "周四"));
        weeks.add(new AbstractDate(5, "周五"));
        return weeks;
    }
    public static List<AbstractDate> monthDates() {
        List<AbstractDate> months = new ArrayList<>();
        for(int i = 1; i <= 28; i++){
            months.add(new AbstractDate(i, i + "日"));
        }
        return months;
    }


    public int getValue(){
        return value;
    }
    public String getLabel(){
        return label;
    }
    public List<AbstractDate> getDates(){
        return dates;
    }

    public AbstractDate getSelectedDate(){
        return selectedDate;
    }
    public void setSelectedDate(AbstractDate selected){
        selectedDate = selected;
    }
    public void setSelectedDate(int position){
        setSelectedDate(dates.get(position));
    }
    public int getSelectedDatePosition(){
        // Returns -1 when the selected date is not an element of the list, e.g. after
        // setSelectedDate with a date taken from another unit's list.
        return dates.indexOf(selectedDate);
    }

    public List<String> getDateLabels(){
        return dateLabels;
    }

    public String getFormatted(){
        // E.g. "每月" with a selected "15日" gives "每月15日", and the daily unit's blank date gives
        // just "每日".
        return String.format("%s%s", getLabel(), getSelectedDate().getLabel());
    }
}
