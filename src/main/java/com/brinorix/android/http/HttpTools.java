/*
 * Routes HTTP requests, WebSocket opening, header and base-URL settings through one shared facade
 * that forwards to a pluggable BaseHttp engine and adds typed parsing on top. Config,
 * interceptors, suffix interceptors and a proxy set before an engine is plugged in are held in
 * fields and replayed by setHttpTool, so callers may configure early. The forwarding request
 * methods, by contrast, need setHttpTool to have run first. The inherited init runs doInitialWork,
 * which waits for the config and download libraries, opens the Room database and then reports this
 * library as ready. Screen requests go to an optional HttpUi.
 */
package com.brinorix.android.http;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brinorix.android.block.Box;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http.interceptor.Interceptor;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.BitmapResponse;
import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.http.response.DataParseUtil;
import com.brinorix.android.http.response.DataResponse;
import com.brinorix.android.http.response.ParseUtil;
import com.brinorix.android.http.response.StringResponse;
import com.brinorix.android.http.util.GenericOf;
import com.brinorix.android.http.web_socket.WebSocketCallback;
import com.brinorix.android.http.web_socket.WebSocketManager;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.room.DatabaseCreateCallback;
import com.brinorix.android.room.DatabaseRequest;
import com.brinorix.android.room.Rooms;

import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpTools extends InitializableObject implements Http {
    private static HttpTools instance;

    private HttpTools() {
    }

    /**
     * Locks on the class object so concurrent first calls still create just one instance; later
     * calls return the same object.
     */
    public static HttpTools getInstance() {
        synchronized (HttpTools.class) {
            if (instance == null) {
                instance = new HttpTools();
            }
        }
        return instance;
    }
    
    /**
     * Engine that every forwarding method calls; stays null until setHttpTool receives a non-null
     * value.
     */
    private BaseHttp httpTool;
    private HttpUi ui;
    /**
     * Interceptors added before an engine exists, kept without duplicates and replayed in
     * insertion order by setHttpTool.
     */
    private List<Interceptor> notAddInterceptors;
    private List<Interceptor> notAddSuffixInterceptors;
    /**
     * Proxy set before an engine exists; the latest call wins, since each call overwrites it.
     */
    private Proxy unsetProxy;
    /**
     * Config merged before an engine exists, folded through HttpRequestConfig.merge so several
     * early setConfig calls collapse into one value.
     */
    private HttpRequestConfig unmergeConfig;
    public BaseHttp getHttpTool() {
        return httpTool;
    }
    /**
     * A null argument is ignored, so the current engine and any pending settings stay as they are.
     * Each pending setting is applied to the new engine, then dropped so a later setHttpTool call
     * does not apply it again.
     */
    public void setHttpTool(BaseHttp httpTool) {
        if (httpTool != null) {
            this.httpTool = httpTool;
            // Config is applied before interceptors and proxy; after this, mergeConfig goes
            // straight to the engine.
            if (unmergeConfig != null) {
                httpTool.mergeConfig(unmergeConfig);
                unmergeConfig = null;
            }
            if (notAddInterceptors != null && notAddInterceptors.size() > 0) {
                for (Interceptor interceptor : notAddInterceptors) {
                    httpTool.addInterceptor(interceptor);
                }
                // Setting the list to null makes later addInterceptor calls go directly to the
                // engine.
                notAddInterceptors.clear();
                notAddInterceptors = null;
            }
            if (notAddSuffixInterceptors != null && notAddSuffixInterceptors.size() > 0) {
                for (Interceptor interceptor : notAddSuffixInterceptors) {
                    httpTool.addSuffixInterceptor(interceptor);
                }
                notAddSuffixInterceptors.clear();
                notAddSuffixInterceptors = null;
            }
            if (unsetProxy != null) {
                httpTool.setProxy(unsetProxy);
                unsetProxy = null;
            }
        }
    }
    public HttpUi getUi() {
        return ui;
    }
    public void setUi(HttpUi ui) {
        this.ui = ui;
    }

    //region Http封装
    @Override
    public ByteArrayResponse getBytes(String url) {
        // Each overridden Http method forwards its arguments unchanged to httpTool and returns its
        // result; none of them checks whether an engine is set.
        return httpTool.getBytes(url);
    }
    @Override
    public ByteArrayResponse getBytes(String url, HttpRequestConfig config) {
        return httpTool.getBytes(url, config);
    }
    @Override
    public ByteArrayResponse getBytes(HttpRequest request) {
        return httpTool.getBytes(request);
    }
    @Override
    public ByteArrayResponse getBytes(HttpRequest request, HttpRequestConfig config) {
        return httpTool.getBytes(request, config);
    }
    @Override
    public BitmapResponse getBitmap(String url) {
        return httpTool.getBitmap(url);
    }
    @Override
    public BitmapResponse getBitmap(String url, HttpRequestConfig config) {
        return httpTool.getBitmap(url, config);
    }
    @Override
    public BitmapResponse getBitmap(HttpRequest request) {
        return httpTool.getBitmap(request);
    }
    @Override
    public BitmapResponse getBitmap(HttpRequest request, HttpRequestConfig config) {
        return httpTool.getBitmap(request, config);
    }
    @Override
    public StringResponse get(String url) {
        return httpTool.get(url);
    }
    /**
     * Sends the plain GET, then has DataParseUtil turn the body into a DataResponse of dtoClass; a
     * null StringResponse gives null instead of a parse.
     */
    public <T> DataResponse<T> get(String url, Class<T> dtoClass) {
        StringResponse response = httpTool.get(url);
        if (response != null) {
            return DataParseUtil.parseResponse(response, dtoClass);
        }
        return null;
    }
    @Override
    public StringResponse get(String url, String... params) {
        return httpTool.get(url, params);
    }
    @Override
    public StringResponse get(String url, Map<String, String> queryMap) {
        return httpTool.get(url, queryMap);
    }
    /**
     * Like the typed variants but keeps the data as a String; this and the following request
     * helpers share the same null-in, null-out rule.
     */
    public DataResponse<String> getData(HttpRequest request) {
        StringResponse response = get(request);
        if (response != null) {
            return DataParseUtil.parseResponse(response);
        }
        return null;
    }
    public <T> DataResponse<T> get(HttpRequest request, Class<T> dtoClass) {
        StringResponse response = get(request);
        if (response != null) {
            return DataParseUtil.parseResponse(response, dtoClass);
        }
        return null;
    }
    /**
     * Parses the body as a list of dtoClass elements rather than a single object.
     */
    public <T> DataResponse<List<T>> getList(HttpRequest request, Class<T> dtoClass) {
        StringResponse response = get(request);
        if (response != null) {
            return DataParseUtil.parseResponseToList(response, dtoClass);
        }
        return null;
    }
    @Override
    public StringResponse get(HttpRequest request) {
        return httpTool.get(request);
    }
    @Override
    public StringResponse post(String url) {
        return httpTool.post(url);
    }
    public <T> DataResponse<T> post(String url, Class<T> dtoClass) {
        StringResponse response = httpTool.post(url);
        if (response != null) {
            return DataParseUtil.parseResponse(response, dtoClass);
        }
        return null;
    }
    @Override
    public StringResponse post(String url, String... params) {
        return httpTool.post(url, params);
    }
    @Override
    public StringResponse post(String url, Map<String, String> parameterMap) {
        return httpTool.post(url, parameterMap);
    }
    public DataResponse<String> postData(HttpRequest request) {
        StringResponse response = post(request);
        if (response != null) {
            return DataParseUtil.parseResponse(response);
        }
        return null;
    }
    public <T> DataResponse<T> post(HttpRequest request, Class<T> dtoClass) {
        StringResponse response = post(request);
        if (response != null) {
            return DataParseUtil.parseResponse(response, dtoClass);
        }
        return null;
    }
    public <T> DataResponse<List<T>> postList(HttpRequest request, Class<T> dtoClass) {
        StringResponse response = post(request);
        if (response != null) {
            return DataParseUtil.parseResponseToList(response, dtoClass);
        }
        return null;
    }
    @Override
    public StringResponse post(HttpRequest request) {
        return httpTool.post(request);
    }
    /**
     * Goes through request(HttpRequest), so the engine, not the caller, picks the HTTP method.
     */
    public DataResponse<String> requestData(HttpRequest request) {
        StringResponse response = request(request);
        if (response != null) {
            return DataParseUtil.parseResponse(response);
        }
        return null;
    }
    public <T> DataResponse<T> request(HttpRequest request, Class<T> dtoClass) {
        StringResponse response = request(request);
        if (response != null) {
            return DataParseUtil.parseResponse(response, dtoClass);
        }
        return null;
    }
    public <T> DataResponse<List<T>> requestList(HttpRequest request, Class<T> dtoClass) {
        StringResponse response = request(request);
        if (response != null) {
            return DataParseUtil.parseResponseToList(response, dtoClass);
        }
        return null;
    }
    @Override
    public StringResponse request(HttpRequest request) {
        return httpTool.request(request);
    }
    /**
     * Same as requestList above, but the per-call config is passed on to the engine along with the
     * request.
     */
    public <T> DataResponse<List<T>> requestList(HttpRequest request, HttpRequestConfig config, Class<T> dtoClass) {
        StringResponse response = request(request, config);
        if (response != null) {
            return DataParseUtil.parseResponseToList(response, dtoClass);
        }
        return null;
    }
    public <T> DataResponse<T> request(HttpRequest request, HttpRequestConfig config, Class<T> dtoClass) {
        StringResponse response = request(request, config);
        if (response != null) {
            return DataParseUtil.parseResponse(response, dtoClass);
        }
        return null;
    }
    @Override
    public StringResponse request(HttpRequest request, HttpRequestConfig config) {
        return httpTool.request(request, config);
    }
    @Override
    public void cancel(String messageTag) {
        httpTool.cancel(messageTag);
    }
    @Override
    public void setBaseUrl(String baseUrl) {
        httpTool.setBaseUrl(baseUrl);
    }
    @Override
    public String getBaseUrl() {
        return httpTool.getBaseUrl();
    }
    @Override
    public void addHeader(String key, String value) {
        httpTool.addHeader(key, value);
    }
    @Override
    public void removeHeader(String key) {
        httpTool.removeHeader(key);
    }
    @Override
    public String getHeader(String headerKey) {
        return httpTool.getHeader(headerKey);
    }
    @Override
    public Map<String, String> getHeaders() {
        return httpTool.getHeaders();
    }
    @Override
    public void onNetworkConnect() {
        httpTool.onNetworkConnect();
    }
    @Override
    public WebSocketManager openWebSocket(String url, WebSocketCallback callback, boolean autoReconnect) {
        return httpTool.openWebSocket(url, callback, autoReconnect);
    }
    //endregion

    public void showLog(Box visible) {
        // With no HttpUi set, this and the other show methods do nothing.
        if (ui != null) {
            ui.showLog(visible);
        }
    }


    /**
     * Behaves exactly like mergeConfig, so it combines with earlier settings rather than replacing
     * them.
     */
    public void setConfig(HttpRequestConfig config) {
        mergeConfig(config);
    }
    public void mergeConfig(HttpRequestConfig config) {
        if (httpTool != null) {
            httpTool.mergeConfig(config);
        } else {
            if (unmergeConfig != null) {
                // The returned merged config replaces the pending one, so for example two early
                // calls with different timeouts end up as a single merged object.
                unmergeConfig = unmergeConfig.merge(config);
            } else {
                unmergeConfig = config;
            }
        }
    }

    public void showHttpTest(Box visible) {
        if (ui != null) {
            ui.showHttpTest(visible);
        }
    }
    public void showHttpTest(String server, String api, Box visible) {
        if (ui != null) {
            ui.showHttpTest(server, api, visible);
        }
    }

    public void showProxySetting(Box visible) {
        if (ui != null) {
            ui.showProxySetting(visible);
        }
    }
    public void showTimeoutSetting(Box visible) {
        if (ui != null) {
            ui.showTimeoutSetting(visible);
        }
    }
    public void showOtherSetting(Box visible) {
        if (ui != null) {
            ui.showOtherSetting(visible);
        }
    }

    /**
     * Goes to DownloadFileManager, not HttpUi, so it works even when no UI is set.
     */
    public void showDownload(Box visible) {
        DownloadFileManager.getInstance().showRecords(visible);
    }
    public void showDownloadingTask(Box visible) {
        DownloadFileManager.getInstance().showDownloadingTask(visible);
    }

    /**
     * Before an engine exists only the last proxy is kept; with an engine it is applied at once.
     */
    public void setProxy(Proxy proxy) {
        if (httpTool != null) {
            httpTool.setProxy(proxy);
        } else {
            unsetProxy = proxy;
        }
    }

    @Override
    protected void doInitialWork(Context appContext) {
        // Runs only after the HttpConfig and DownloadFileManager library names have been notified
        // through LifeCycleManager, so the database is created once those are ready.
        LifeCycleManager.getInstance().wait(HttpConfig.getInstance().getLibraryName())
                .wait(DownloadFileManager.getInstance().getLibraryName())
                .then(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        // Creates the Room database named Http; Room applies the migration to
                        // existing version 1 files when opening them at version 2.
                        Rooms.getInstance().createDatabase(DatabaseRequest.<HttpDatabase>create(HttpDatabase.class)
                                        .name("Http")
                                        .migration(new Migration(1, 2) {
                                            @Override
                                            public void migrate(SupportSQLiteDatabase database) {
                                                // Adds the tempPath column so older HttpDownload
                                                // tables match the current schema without losing
                                                // rows.
                                                database.execSQL("ALTER TABLE HttpDownload ADD COLUMN \"tempPath\" TEXT");
                                            }
                                        })
                                        .build(),
                                new DatabaseCreateCallback<HttpDatabase>() {
                                    @Override
                                    public void onCreateDaoSuccess(HttpDatabase dao) {
                                        // Stores the DAO before notifying, so listeners woken by
                                        // the notify already see a non-null getDatabase.
                                        database = dao;

                                        LifeCycleManager.getInstance().notify(getLibraryName());
                                    }

                                    // On failure the database stays null and no ready notification
                                    // is sent for this library.
                                    @Override
                                    public void onCreateFailed() {

                                    }
                                });
                    }
                });
    }
    /**
     * Both overloads hand the root straight to DownloadFileManager; HttpTools keeps no copy.
     */
    public void setDownloadRoot(String strPath) {
        DownloadFileManager.getInstance().setRoot(strPath);
    }
    public void setDownloadRoot(FileWrapper file) {
        DownloadFileManager.getInstance().setRoot(file);
    }

    /**
     * No teardown is done here: the engine, UI, database and pending settings all outlive destroy.
     */
    @Override
    protected void doDestroyWork(Context appContext) {

    }

    /**
     * Name this library is announced under in LifeCycleManager once its database is ready.
     */
    public String getLibraryName() {
        return "Http";
    }

    /**
     * Null until database creation succeeds in doInitialWork.
     */
    private HttpDatabase database;
    public HttpDatabase getDatabase() {
        return database;
    }

    /**
     * With an engine, goes straight to it and dedupe is left to the engine; without one, it is
     * queued for setHttpTool.
     */
    public void addInterceptor(Interceptor interceptor) {
        if (httpTool != null) {
            httpTool.addInterceptor(interceptor);
        } else {
            if (notAddInterceptors == null) {
                notAddInterceptors = new ArrayList<>();
            }
            // An interceptor already queued is not added twice, so it is not registered twice on
            // replay.
            if (!notAddInterceptors.contains(interceptor)) {
                notAddInterceptors.add(interceptor);
            }
        }
    }
    /**
     * Removes from both the engine and the queue, so it works whether the interceptor was added
     * before or after the engine was set.
     */
    public void removeInterceptor(Interceptor interceptor) {
        if (httpTool != null) {
            httpTool.removeInterceptor(interceptor);
        }
        if (notAddInterceptors != null) {
            notAddInterceptors.remove(interceptor);
        }
    }
    /**
     * Same queuing rules as addInterceptor, but replayed through addSuffixInterceptor.
     */
    public void addSuffixInterceptor(Interceptor interceptor) {
        if (httpTool != null) {
            httpTool.addSuffixInterceptor(interceptor);
        } else {
            if (notAddSuffixInterceptors == null) {
                notAddSuffixInterceptors = new ArrayList<>();
            }
            if (!notAddSuffixInterceptors.contains(interceptor)) {
                notAddSuffixInterceptors.add(interceptor);
            }
        }
    }
    public void removeSuffixInterceptor(Interceptor interceptor) {
        if (httpTool != null) {
            httpTool.removeSuffixInterceptor(interceptor);
        }
        if (notAddSuffixInterceptors != null) {
            notAddSuffixInterceptors.remove(interceptor);
        }
    }

    //    在StringResponse基础上的解析方式，减少对response为null的判断
    public <C, T> C parseResponse(StringResponse response, Class<C> containerClass, Class<T> fieldClass) {
        // Wraps the container and element classes into a GenericOf type, for example a List of
        // some DTO class, then parses through the Type overload.
        return parseResponse(response, new GenericOf<C, T>(containerClass, fieldClass));
    }
    /**
     * Returns null when either the response or its body is null, so callers need not check them;
     * otherwise ParseUtil parses the body.
     */
    public <T> T parseResponse(StringResponse response, Class<T> tClass) {
        if (response != null && response.response != null) {
            return ParseUtil.parseDto(response.response, tClass);
        }
        return null;
    }
    public <T> T parseResponse(StringResponse response, Type type) {
        if (response != null && response.response != null) {
            return ParseUtil.parseDto(response.response, type);
        }
        return null;
    }
}
