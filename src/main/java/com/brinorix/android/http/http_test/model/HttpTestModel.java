/*
 * Room row in the HttpTest table, recording one run of the HTTP test screen: its tag, target URL,
 * count, request type and date.
 */
package com.brinorix.android.http.http_test.model;

import androidx.room.Entity;

import com.brinorix.android.room.RoomEntity;

/**
 * One run of the HTTP test screen.
 */
@Entity(tableName = "HttpTest")
public class HttpTestModel extends RoomEntity {
    private String tag;
    private String url;
    /**
     * Stored as text (a TEXT column), so it is not validated as a number.
     */
    private String count;
    private String requestType;
    /**
     * Kept in a NOT NULL INTEGER column; an unset value is 0.
     */
    private long date;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
