/*
 * Holds one fund net-value point with its unit value, accumulated value, cumulative return and the
 * timestamp text ed in year-month-day hour:minute:second form. getSimpleDate parses ed through
 * getDate on first use and caches both the Date and its month-day text, so the chart helpers can
 * label points without parsing again.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Data {
    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "MM-dd";
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN);

    private double accumNv;
    private String ed;//日期
    private double unitNv;//单位净值
    private double cror;//累计收益

    private Date date;
    private String simpleDate;

    public double getAccumNv() {
        return accumNv;
    }

    public double getUnitNv() {
        return unitNv;
    }

    public double getCror() {
        return cror;
    }

    public String getEd() {
        return ed;
    }

    public String getSimpleDate() {
        if (simpleDate == null) {
            Date parsed = getDate();
            // A missing or unparseable ed is not cached, so every later call parses again and
            // again returns an empty string.
            if (parsed == null) {
                return "";
            }
            simpleDate = SIMPLE_DATE_FORMAT.format(parsed);
        }
        return simpleDate;
    }

    private Date getDate() {
        if (date == null && ed != null) {
            try {
                date = ORIGIN_DATE_FORMAT.parse(ed);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }
}
