/*
 * Writes HTTP logs to the HttpLog table through HttpLogDatabaseGateway, keyed by the "requestId"
 * request header. A request-time write inserts a row with code -1. The response-time write looks
 * up that row by requestId and updates it, or inserts a new row when none is found or the header
 * is absent. For example, header "r1" first inserts a row with code -1, then a 200 response
 * updates that same row to code 200.
 */
package com.brinorix.android.http.http_logger;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.HttpResponse;

/**
 * Keeps HTTP logs in the HttpLog table, one row per requestId: a request-only log is inserted and
 * the response log later fills in the same row.
 */
public class HttpDatabaseLogger {
    private static HttpDatabaseLogger instance;

    /**
     * Lazily creates the one instance; synchronizing the method keeps two threads from making two
     * loggers.
     */
    public static synchronized HttpDatabaseLogger getInstance() {
        if (instance == null) {
            instance = new HttpDatabaseLogger();
        }
        return instance;
    }

    private HttpDatabaseLogger() {
    }

    public void write(HttpRequest request, String log, HttpRequestConfig config) {
        HttpLogEntity entity = newEntity(request);
        entity.setRequest(log);
        // -1 marks a row that has no response yet.
        entity.setCode(-1);
        HttpLogDatabaseGateway.getInstance().insert(entity);
    }

    public <K> void write(HttpResponse<K> response, String log, HttpRequestConfig config) {
        HttpRequest request = response.request;
        HttpLogEntity entity = null;
        // Without a requestId header there is nothing to look up, so each response write inserts a
        // new row.
        if (request != null && request.getHeaders().get("requestId") != null) {
            entity = HttpLogDatabaseGateway.getInstance().findId(request.getHeaders().get("requestId"));
        }
        boolean isNew = entity == null;
        if (isNew) {
            entity = newEntity(request);
        }
        // Keeps the request-time start unless the response reports when the final request was
        // sent.
        if (response.finalRequestDate != null) {
            entity.setStartTime(response.finalRequestDate.getTime());
        }
        // Falls back to the current time when the response has no date.
        entity.setEndTime(response.date != null ? response.date.getTime() : System.currentTimeMillis());
        entity.setCode(response.httpCode);
        entity.setDuration(response.duration);
        // Replaces the request column with this log text, which may differ from what the
        // request-time write stored.
        entity.setRequest(log);
        entity.setResponse(response.toJson().toString());
        if (isNew) {
            HttpLogDatabaseGateway.getInstance().insert(entity);
        } else {
            HttpLogDatabaseGateway.getInstance().update(entity);
        }
    }

    /**
     * Start and end default to now; the request date, if any, then overrides the start. The tag
     * column holds the request's id.
     */
    private HttpLogEntity newEntity(HttpRequest request) {
        HttpLogEntity entity = new HttpLogEntity();
        long now = System.currentTimeMillis();
        entity.setStartTime(now);
        entity.setEndTime(now);
        if (request != null) {
            entity.setRequestId(request.getHeaders().get("requestId"));
            entity.setUrl(request.getUrl());
            entity.setTag(request.getId());
            if (request.getDate() != null) {
                entity.setStartTime(request.getDate().getTime());
            }
        }
        return entity;
    }
}
