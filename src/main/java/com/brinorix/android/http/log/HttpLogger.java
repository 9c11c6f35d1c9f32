/*
 * Turns a request, or a request with its response, into JSON text through JsonHttpLogger. It sends
 * that text to the console log, the database logger or both, according to the request config. The
 * single instance is created lazily under a class lock.
 */
package com.brinorix.android.http.log;

import com.brinorix.android.http.http_logger.HttpDatabaseLogger;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.HttpResponse;
import com.brinorix.android.log.Level;
import com.brinorix.android.log.Loggable;
import com.brinorix.android.log.singleton.Logs;

public class HttpLogger {

    private static HttpLogger instance;

    private HttpLogger() {
    }

    public static HttpLogger getInstance() {
        synchronized (HttpLogger.class) {
            if (instance == null) {
                instance = new HttpLogger();
            }
        }
        return instance;
    }

    /**
     * Nothing is written when config is null or when JsonHttpLogger returns null, which happens
     * when neither console nor database logging is enabled.
     */
    public <K> void write(HttpResponse<K> httpResponse, HttpRequestConfig config) {
        if (config == null) {
            return;
        }
        String str = JsonHttpLogger.getInstance().write(httpResponse, config);
        if (str == null) {
            return;
        }

        // Each line of the pretty-printed JSON is added to the Writer as its own entry.
        Writer writer = new Writer();
        for (String s : str.split("\\n")) {
            writer.add(s);
        }

        if (config.isLog()) {
            Logs.get().log(Loggable.builder().printable(writer).level(Level.INFO).build());
        }

        // getDatabaseLog is a Boolean, so null counts as off; the database logger also receives
        // the JSON text that was built.
        if (config.getDatabaseLog() != null && config.getDatabaseLog()) {
            HttpDatabaseLogger.getInstance().write(httpResponse, str, config);
        }
    }

    /**
     * Same flow as the response overload, for a request that has no response yet.
     */
    public void write(HttpRequest httpRequest, HttpRequestConfig config) {
        if (config == null) {
            return;
        }
        String str = JsonHttpLogger.getInstance().write(httpRequest, config);
        if (str == null) {
            return;
        }

        Writer writer = new Writer();
        for (String s : str.split("\\n")) {
            writer.add(s);
        }

        if (config.isLog()) {
            Logs.get().log(Loggable.builder().printable(writer).level(Level.INFO).build());
        }

        if (config.getDatabaseLog() != null && config.getDatabaseLog()) {
            HttpDatabaseLogger.getInstance().write(httpRequest, str, config);
        }
    }

}
