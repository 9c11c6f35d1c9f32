/*
 * Holds one day's figures for a money-market-style fund: income per 10k shares and the 7-day
 * yield. The timestamp string ed is parsed only when first needed and kept in date, and the
 * date-only form is kept in simpleDate.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CurrencyData {
    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private double fundUnitIncomePer10kshares;
    private double last7DaysYield;
    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form, the only pattern getDate can parse.
     */
    private String ed;

    private String simpleDate;
    private Date date;

    public double getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public double getLast7DaysYield() {
        return last7DaysYield;
    }

    public String getEd() {
        return ed;
    }

    /**
     * Drops the time part of ed. It returns "" without caching when ed is null or unparsable, so
     * each later call tries the parse again.
     */
    public String getSimpleDate() {
        if (simpleDate == null) {
            Date parsed = getDate();
            if (parsed == null) {
                return "";
            }
            simpleDate = SIMPLE_DATE_FORMAT.format(parsed);
        }

        return simpleDate;
    }

    /**
     * Caches the parsed Date. On a ParseException the trace is printed and date stays null.
     */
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
