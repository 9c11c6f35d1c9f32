/*
 * Room row for one HTTP exchange in the HttpLog table, written by HttpDatabaseLogger.
 */
package com.brinorix.android.http.http_logger;

import androidx.room.Entity;

import com.brinorix.android.room.RoomEntity;

/**
 * One logged HTTP exchange; request holds the whole JSON log text.
 */
@Entity(tableName = "HttpLog")
public class HttpLogEntity extends RoomEntity {
    /**
     * Copied from the request's "requestId" header; HttpDatabaseLogger uses it to find the row it
     * updates on response.
     */
    private String requestId;
    private String url;
    /**
     * Epoch milliseconds, from the request date or response.finalRequestDate, or the time the row
     * was made.
     */
    private long startTime;
    /**
     * Epoch milliseconds, from the response date, or the time of the write when the response has
     * none.
     */
    private long endTime;
    /**
     * -1 while only the request is logged, then the response's HTTP status.
     */
    private int code;
    /**
     * Copied from the response as given; it is not computed from endTime minus startTime.
     */
    private long duration;
    private String request;
    /**
     * The response serialized by its toJson.
     */
    private String response;
    /**
     * Holds the request's id, not a free-form label.
     */
    private String tag;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
