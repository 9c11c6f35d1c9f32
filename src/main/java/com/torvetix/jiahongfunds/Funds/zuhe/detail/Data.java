/*
 * Holds one record of a yield rate, a value, an id and a yyyy-MM-dd date text. It turns that text
 * into a month-day label on first request and caches both the parsed Date and the label.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Data {
    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "MM-dd";
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN);

    private int zuheId;
    private double shouYiLv;// 收益率
    private String riqi;
    private double jingZhi;

    private Date date;
    private String simpleDate;

    public int getZuheId() {
        return zuheId;
    }

    public double getShouYiLv() {
        return shouYiLv;
    }

    public String getRiqi() {
        return riqi;
    }

    public double getJingZhi() {
        return jingZhi;
    }

    /**
     * Parses riqi once through getDate and formats it as MM-dd, keeping month and day. If riqi is
     * null or unparseable it returns an empty string and caches nothing, so the next call tries
     * again.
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
     * A parse failure is printed and leaves date null, so each later call re-parses the same text.
     */
    private Date getDate() {
        if (date == null && riqi != null) {
            try {
                date = ORIGIN_DATE_FORMAT.parse(riqi);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }
}
