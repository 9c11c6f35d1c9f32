/*
 * Holds one point in a fund's value history: unit and accumulated net values, the daily rise, the
 * cumulative change and the timestamp ed. The date-only form of ed is derived on first request and
 * cached. toString prints the raw fields for logging.
 */
package com.torvetix.jiahongfunds.Dto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 unitNv 单位净值
 accumNv 累计净值
 rise 日涨幅
 cror 累计涨跌幅
 */
public class Data {
    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared by all instances and used only to parse ed.
     */
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    /**
     * Shared by all instances and used only to format the parsed date back out without its time.
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private double accumNv;
    private double unitNv;
    private double cror;
    private String ed;
    private double rise;

    /**
     * Caches derived from ed. setEd does not clear them, so after getSimpleDate has succeeded
     * once, a later setEd does not change its result.
     */
    private String simpleDate;
    private Date date;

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

    public double getRise() {
        return rise;
    }

    public void setAccumNv(double accumNv) {
        this.accumNv = accumNv;
    }

    public void setUnitNv(double unitNv) {
        this.unitNv = unitNv;
    }

    public void setCror(double cror) {
        this.cror = cror;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setRise(double rise) {
        this.rise = rise;
    }

    /**
     * Example: ed "yyyy-MM-dd HH:mm:ss" text yields only its date portion. It returns "" uncached
     * when ed is null or fails to parse, so the next call tries again.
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
     * On a ParseException the trace is printed and date stays null.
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

    /**
     * Leaves out the cached simpleDate and date and shows only the stored values.
     */
    @Override
    public String toString() {
        return "Data{" +
                "accumNv=" + accumNv +
                ", unitNv=" + unitNv +
                ", cror=" + cror +
                ", ed='" + ed + '\'' +
                ", rise=" + rise +
                '}';
    }
}
