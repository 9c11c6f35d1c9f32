/*
 * Holds one record with an id, two doubles and a date string, and turns the date string into a
 * normalized 'yyyy-MM-dd' string. getSimpleDate calls the private getDate, which parses riqi. Each
 * of the two caches its result in a field on first success, so later calls reuse it.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PortfolioData {
    private int zuheId;
    private double shouYiLv;
    private String riqi;
    private double jingZhi;

    /**
     * Parsing and output use the same pattern, so the round trip normalizes the text. An unpadded
     * month or day parses leniently and comes back zero-padded, and text with a trailing time part
     * parses up to the day and drops the rest.
     */
    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN);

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
     * When parsing fails, getDate returns null and this method falls back to the raw riqi without
     * caching it, so every later call tries the parse again.
     */
    public String getSimpleDate() {
        if (simpleDate == null) {
            Date parsed = getDate();
            if (parsed == null) {
                return riqi;
            }
            simpleDate = SIMPLE_DATE_FORMAT.format(parsed);
        }
        return simpleDate;
    }

    /**
     * A failed parse is printed and leaves date null, so the next call parses again rather than
     * remembering the failure.
     */
    private Date getDate() {
        if (date == null) {
            try {
                date = ORIGIN_DATE_FORMAT.parse(riqi);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }
}
