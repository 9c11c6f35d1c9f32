package com.torvetix.jiahongfunds.Dto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FundIndexData {

    private double cror;
    private String ctime;
    private String latestIndex;
    private String simpleDate;
    private Date date;

    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    /**
     * Both formatters are static and shared by every instance. ctime must look like "2021-03-05
     * 14:30:00".
     */
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN);

    public void setCror(double cror) {
        this.cror = cror;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setLatestIndex(String latestIndex) {
        this.latestIndex = latestIndex;
    }

    public double getCror() {
        return cror;
    }

    public String getCtime() {
        return ctime;
    }

    public String getLatestIndex() {
        return latestIndex;
    }

    /**
     * Derives and caches the date-only text, e.g. "2021-03-05 14:30:00" -> "2021-03-05". If ctime
     * is missing or did not parse, the text is empty.
     */
    public String getSimpleDate() {
        if (this.simpleDate == null) {
            Date parsed = getDate();
            if (parsed == null) {
                return "";
            }
            this.simpleDate = SIMPLE_DATE_FORMAT.format(parsed);
        }
        return simpleDate;
    }

    /**
     * Parses ctime once and caches it. A null ctime is not parsed. After a failed parse date
     * stays null and the next call parses again.
     */
    private Date getDate() {
        if (this.date == null && this.ctime != null) {
            try {
                this.date = ORIGIN_DATE_FORMAT.parse(this.ctime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return this.date;
    }

    @Override
    public String toString() {
        // Lists only the raw fields, not the cached derived dates.
        return "FundIndexData{" +
                "cror=" + cror +
                ", ctime='" + ctime + '\'' +
                ", latestIndex='" + latestIndex + '\'' +
                '}';
    }
}
