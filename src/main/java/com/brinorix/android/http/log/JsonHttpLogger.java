/*
 * Serializes a request, or a request with its response, into pretty-printed JSON text for logging.
 * Both write methods fill one JsonObject under fixed upper-case keys, and helper methods build
 * each section. Any header, param or response field named in the config's sensitive lists is
 * replaced with the HIDDEN_INFO mask. A response body is included only when printContent is on,
 * either as a JSON tree or as text cut to maxResponseLength. The shared date formatter is used
 * only while locked, because SimpleDateFormat keeps mutable state.
 */
package com.brinorix.android.http.log;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.body.HttpBody;
import com.brinorix.android.http.request.params.Param;
import com.brinorix.android.http.request.parts.HttpPart;
import com.brinorix.android.http.response.HttpResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class JsonHttpLogger {

    private static final String DATE_FORMAT_STR = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Shared by all threads, which is why formatDate locks on it.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT_STR, Locale.CHINA);

    public static final String HIDDEN_INFO = "****";

    /**
     * Lenient and pretty-printing, with HTML escaping off and null members kept, so logged values
     * appear as received.
     */
    private final Gson gson;
    private static JsonHttpLogger instance;

    private JsonHttpLogger() {
        gson = new GsonBuilder()
                .setLenient()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
    }

    public static JsonHttpLogger getInstance() {
        synchronized (JsonHttpLogger.class) {
            if (instance == null) {
                instance = new JsonHttpLogger();
            }
        }
        return instance;
    }

    public <K> String write(HttpResponse<K> httpResponse, HttpRequestConfig config) {
        // Returns null when neither console nor database logging is enabled, and HttpLogger then
        // writes nothing.
        if (config == null || (!config.isLog() && !config.isDatabaseLog())) {
            return null;
        }
        HttpRequest httpRequest = httpResponse.request;
        JsonObject jsonObject = new JsonObject();
        // This overload logs the headers actually sent (finalRequestHeaders) and the sent length;
        // the request-only overload has just the request's own headers.
        jsonObject.addProperty("ORIGIN_URL", httpRequest.getOriginUrl());
        jsonObject.addProperty("URL", httpRequest.getUrl());
        jsonObject.addProperty("HTTP_METHOD", httpRequest.getMethod().toString());

        // REQUEST INFO
        jsonObject.add("REQUEST_HEADER", headers(config, httpResponse.finalRequestHeaders));
        jsonObject.add("REQUEST_CONFIG", requestConfig(config));
        jsonObject.addProperty("REQUEST_LENGTH", humanReadableByteCount(httpResponse.finalRequestLength, true));
        if (httpRequest.getDate() != null) {
            jsonObject.addProperty("CREATE_TIME", formatDate(httpRequest.getDate()));
        }
        if (httpResponse.finalRequestDate != null) {
            jsonObject.addProperty("REQUEST_TIME", formatDate(httpResponse.finalRequestDate));
        }
        jsonObject.add("PARAMS", params(config, httpRequest.getParams()));
        jsonObject.add("PARTS", parts(httpRequest.getParts()));
        jsonObject.add("REQUEST_BODY", body(httpRequest.getBody()));

        // RESPONSE INFO
        jsonObject.addProperty("DURATION", httpResponse.duration + "ms");
        jsonObject.addProperty("HTTP_CODE", String.valueOf(httpResponse.httpCode));
        jsonObject.add("RESPONSE_HEADER", headers(config, httpResponse.headers));
        jsonObject.addProperty("RESPONSE_LENGTH", humanReadableByteCount(httpResponse.contentLength, true));
        if (httpResponse.date != null) {
            jsonObject.addProperty("RESPONSE_TIME", formatDate(httpResponse.date));
        }

        // printContent is a Boolean, so null counts as off; a positive maxResponseLength selects
        // the truncated text form, and otherwise the full JSON tree is used.
        if (Boolean.TRUE.equals(config.getPrintContent())) {
            if (config.getMaxResponseLength() != null && config.getMaxResponseLength() > 0) {
                jsonObject.addProperty("RESPONSE_BODY", strResponse(config, httpResponse));
            } else {
                jsonObject.add("RESPONSE_BODY", response(config, httpResponse));
            }
        }

        // Errors are always written as an array, with empty entries dropped.
        jsonObject.add("ERROR", error(httpResponse.getErrors()));

        return gson.toJson(jsonObject);
    }

    public String write(HttpRequest httpRequest, HttpRequestConfig config) {
        // Request-only form: it has no response, timing or length fields.
        if (config == null || (!config.isLog() && !config.isDatabaseLog())) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ORIGIN_URL", httpRequest.getOriginUrl());
        jsonObject.addProperty("URL", httpRequest.getUrl());
        jsonObject.addProperty("HTTP_METHOD", httpRequest.getMethod().toString());

        // REQUEST INFO
        jsonObject.add("REQUEST_HEADER", headers(config, httpRequest.getHeaders()));
        jsonObject.add("REQUEST_CONFIG", requestConfig(config));
        if (httpRequest.getDate() != null) {
            jsonObject.addProperty("CREATE_TIME", formatDate(httpRequest.getDate()));
        }
        jsonObject.add("PARAMS", params(config, httpRequest.getParams()));
        jsonObject.add("PARTS", parts(httpRequest.getParts()));
        jsonObject.add("REQUEST_BODY", body(httpRequest.getBody()));

        return gson.toJson(jsonObject);
    }

    /**
     * A missing body is logged as an empty object.
     */
    private JsonObject body(HttpBody body) {
        JsonObject elementJson = new JsonObject();
        return body != null ? body.toJsonObject() : elementJson;
    }

    /**
     * The cast requires the response's toJson to yield an object; a null response gives an empty
     * object, and a censored response comes back as a newly built object.
     */
    public <K> JsonObject response(HttpRequestConfig config, HttpResponse<K> response) {
        JsonObject res;
        List<String> responseCensors = config.getSensitiveResponse();
        if (response != null) {
            JsonElement json = response.toJson();
            res = (JsonObject) json;
            if (responseCensors.size() > 0) {
                JsonElement censoredResponse = censorResponse(responseCensors, json);
                res = (JsonObject) censoredResponse;
            }
        } else {
            res = new JsonObject();
        }
        return res;
    }

    /**
     * Censors the same way as response, but returns compact JSON text cut to at most
     * maxResponseLength characters; for example, a 25-character text with limit 10 keeps its first
     * 10 characters. A null response gives an empty string.
     */
    public <K> String strResponse(HttpRequestConfig config, HttpResponse<K> response) {
        JsonElement res;
        List<String> responseCensors = config.getSensitiveResponse();
        if (response != null) {
            JsonElement json = response.toJson();
            res = json;
            if (responseCensors.size() > 0) {
                res = censorResponse(responseCensors, json);
            }
        } else {
            return "";
        }
        String str = res.toString();
        if (str.length() > config.getMaxResponseLength()) {
            str = str.substring(0, config.getMaxResponseLength());
        }
        return str;
    }

    /**
     * Walks the tree recursively. In objects, any listed key is masked at any depth, whatever its
     * value type, and other values are censored in turn; arrays are rebuilt element by element;
     * primitives and JSON nulls are returned unchanged. Example: with censors ["token"],
     * {"data":[{"token":"x","id":1}]} becomes {"data":[{"token":"****","id":1}]}.
     */
    private JsonElement censorResponse(List<String> censors, JsonElement r) {
        if (r == null) {
            return null;
        }

        if (r.isJsonObject()) {
            JsonObject o = r.getAsJsonObject();
            JsonObject censoredObject = new JsonObject();
            for (String s : o.keySet()) {
                // Matching is exact and case-sensitive, because List.contains uses equals.
                if (censors.contains(s)) {
                    censoredObject.addProperty(s, HIDDEN_INFO);
                } else {
                    censoredObject.add(s, censorResponse(censors, o.get(s)));
                }
            }
            return censoredObject;
        } else {
            if (r.isJsonArray()) {
                JsonArray a = r.getAsJsonArray();
                JsonArray censoredArray = new JsonArray();
                for (int i = 0; i < a.size(); i++) {
                    censoredArray.add(censorResponse(censors, a.get(i)));
                }
                return censoredArray;
            } else {
                return r;
            }
        }
    }

    /**
     * Masks listed param names and lets each other Param add its own JSON form. It then rebuilds
     * the object with keys sorted ignoring case, so "b", "A", "c" come out as "A", "b", "c".
     */
    private JsonObject params(HttpRequestConfig config, Map<String, Param> params) {
        JsonObject res = new JsonObject();
        List<String> paramCensors = config.getSensitiveParam();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Param> kv : params.entrySet()) {
                String k = kv.getKey();
                Param p = kv.getValue();
                if (paramCensors.contains(k)) {
                    res.addProperty(k, HIDDEN_INFO);
                } else {
                    p.addToJson(res, k);
                }
            }
        }
        // JsonObject keeps insertion order, so re-adding the keys in sorted order is what sorts
        // the output.
        List<String> keys = new ArrayList<>(res.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareToIgnoreCase(o2);
            }
        });
        JsonObject result = new JsonObject();
        for (String str : keys) {
            result.add(str, res.get(str));
        }
        return result;
    }

    /**
     * Each part describes itself through toJsonObject; a null or empty list gives an empty array.
     */
    private JsonArray parts(List<HttpPart> parts) {
        JsonArray res = new JsonArray();
        if (parts != null && parts.size() > 0) {
            for (HttpPart p : parts) {
                res.add(p.toJsonObject());
            }
        }
        return res;
    }

    /**
     * Copies headers in map order and masks values whose name is in the sensitive header list,
     * using exact, case-sensitive matching.
     */
    private JsonObject headers(HttpRequestConfig config, Map<String, String> headers) {
        JsonObject res = new JsonObject();
        List<String> headerCensors = config.getSensitiveHeader();
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> kv : headers.entrySet()) {
                String k = kv.getKey();
                String v = kv.getValue();
                if (headerCensors.contains(k)) {
                    res.addProperty(k, HIDDEN_INFO);
                } else {
                    res.addProperty(k, v);
                }
            }
        }
        return res;
    }

    /**
     * Boolean settings left null are written as "false". Timeouts get an "ms" suffix and are
     * omitted when null. The proxy port is written only together with a non-empty proxy address.
     */
    private JsonObject requestConfig(HttpRequestConfig config) {
        JsonObject res = new JsonObject();
        if (config != null) {
            boolean writeLog = config.getLog() != null && config.getLog();
            res.addProperty("log", writeLog ? "true" : "false");
            boolean writeDatabase = config.getDatabaseLog() != null && config.getDatabaseLog();
            res.addProperty("dataBaseLog", writeDatabase ? "true" : "false");
            boolean skipHttps = config.getSkipHttps() != null && config.getSkipHttps();
            res.addProperty("skipHttps", skipHttps ? "true" : "false");
            boolean printContent = config.getPrintContent() != null && config.getPrintContent();
            res.addProperty("printContent", printContent ? "true" : "false");
            res.addProperty("encryption", config.isEncrypt());
            if (config.getTimeout() != null) {
                res.addProperty("timeOut", config.getTimeout() + "ms");
            }
            if (config.getConnectTimeout() != null) {
                res.addProperty("connectTimeOut", config.getConnectTimeout() + "ms");
            }
            if (config.getDnsTimeout() != null) {
                res.addProperty("dnsTimeOut", config.getDnsTimeout() + "ms");
            }
            if (config.getMaxResponseLength() != null) {
                res.addProperty("maxResponseLength", String.valueOf(config.getMaxResponseLength()));
            }
            if (!TextUtils.isEmpty(config.getProxyAddress())) {
                res.addProperty("proxyAddress", config.getProxyAddress());
                res.addProperty("proxyPort", config.getProxyPort());
            }
        }
        return res;
    }

    /**
     * Skips null and empty messages and flattens line breaks in the rest.
     */
    private JsonArray error(List<String> error) {
        JsonArray errArr = new JsonArray();
        for (int i = 0; i < error.size(); i++) {
            String str = error.get(i);
            if (str != null && str.length() > 0) {
                errArr.add(removeNewLineSymbol(str));
            }
        }
        return errArr;
    }

    /**
     * Scales by powers of 1000 (si) or 1024 and prints one decimal; every caller here passes si
     * true. Trace: 999 gives "999 B", and 1500 gives exp = floor(log 1500 / log 1000) = 1, prefix
     * k, 1500/1000 = 1.5, so "1.5 kB". With si false, 2048 gives "2.0 KiB".
     */
    private String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp is at least 1 here because bytes is at least unit, and the prefix letter is taken at
        // index exp - 1.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.CHINA, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    private String removeExtraLength(String str, Integer maxLen) {
        if (maxLen != null && maxLen >= 0) {
            if (str.length() > maxLen) {
                return str.substring(0, maxLen);
            }
        }
        return str;
    }

    /**
     * Replaces line breaks with the visible text "/r/n" or "/n". CRLF is handled first, so
     * "a\r\nb" becomes "a/r/nb" instead of keeping a lone carriage return before "/n".
     */
    private String removeNewLineSymbol(String s) {
        s = s.replaceAll("\\r\\n", "/r/n");
        s = s.replaceAll("\\n", "/n");
        return s;
    }

    /**
     * Locking on the shared formatter serializes formatting across threads.
     */
    private static String formatDate(Object date) {
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(date);
        }
    }
}
