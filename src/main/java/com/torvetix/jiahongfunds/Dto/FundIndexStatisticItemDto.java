package com.torvetix.jiahongfunds.Dto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same date handling as FundIndexData, but latestIndex is numeric and nothing can be set after
 * construction.
 */
public class FundIndexStatisticItemDto {

    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN);

    private double cror;
    private String ctime;
    private double latestIndex;

    private String simpleDate;

    private Date date;

    public String getSimpleDate() {
        // Cached date-only text, e.g. "2021-03-05 14:30:00" -> "2021-03-05". A ctime that is
        // missing or did not parse gives an empty text.
        if (simpleDate == null) {
            Date parsed = getDate();
            if (parsed == null) {
                return "";
            }
            simpleDate = SIMPLE_DATE_FORMAT.format(parsed);
        }

        return simpleDate;
    }

    private Date getDate() {
        // Parses once. A ParseException leaves date null, so the next call retries; a null ctime
        // is not parsed.
        if (date == null && this.ctime != null) {

            try {
                date = ORIGIN_DATE_FORMAT.parse(this.ctime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return date;
    }

    public  double getCror() {
        return cror;
    }

    public String getCtime() {
        return ctime;
    }

    public double getLatestIndex() {
        return latestIndex;
    }
}
