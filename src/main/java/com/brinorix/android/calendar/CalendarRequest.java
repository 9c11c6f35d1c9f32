/*
 * Holds a calendar request whose fields are set only through Builder; each getter returns what the
 * builder stored, or a default.
 */
package com.brinorix.android.calendar;

import com.brinorix.android.block.Box;

import java.util.Date;

/**
 * What to pick and where. pickType is a set of flags: PICK_DAY, PICK_TIME or both (6).
 */
public class CalendarRequest {
    public static final int PICK_TIME = 2;
    public static final int PICK_DAY = 4;

    private Box box;
    /**
     * Stays null unless the builder sets it.
     */
    private Date currentDate;
    /**
     * Picks a day only, unless pickType is set; PICK_DAY | PICK_TIME asks for both.
     */
    private int pickType = PICK_DAY;
    private CalendarCallback callback;

    private CalendarRequest() {
    }

    public static Builder create() {
        return new Builder();
    }

    public Box getBox() {
        return box;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public int getPickType() {
        return pickType;
    }

    public CalendarCallback getCallback() {
        return callback;
    }

    public static class Builder {
        /**
         * Each builder writes into one request, and build returns that same object, so setter
         * calls made after build still change the built request.
         */
        private final CalendarRequest request = new CalendarRequest();

        public Builder box(Box box) {
            request.box = box;
            return this;
        }

        public Builder currentDate(Date date) {
            request.currentDate = date;
            return this;
        }

        public Builder pickType(int pickType) {
            request.pickType = pickType;
            return this;
        }

        public Builder callback(CalendarCallback callback) {
            request.callback = callback;
            return this;
        }

        public CalendarRequest build() {
            return request;
        }
    }
}
