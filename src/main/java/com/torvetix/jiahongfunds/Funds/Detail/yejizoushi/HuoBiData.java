/*
 * Holds one money-market fund point: income per ten thousand shares, seven-day yield and the
 * timestamp text ed. getSimpleDate lazily parses ed as year-month-day hour:minute:second through
 * getDate and caches the Date and its month-day label, the same way Data does.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HuoBiData {
    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "MM-dd";
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN);

    private double fundUnitIncomePer10kshares;
    private double last7DaysYield;
    private String ed;//日期

    private Date date;
    private String simpleDate;

    public double getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public double getLast7DaysYield() {
        return last7DaysYield;
    }

    public String getEd() {
        return ed;
    }

    public String getSimpleDate() {
        if (simpleDate == null) {
            Date d = getDate();
            // Returns an empty string without caching when ed is null or fails to parse, so the
            // parse is retried on each call.
            if (d == null) {
                return "";
            }
            simpleDate = SIMPLE_DATE_FORMAT.format(d);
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
