/*
 * Runs each request, and when its JSON body carries code 401, opens AuthActivity and blocks the
 * request thread until login reports back through Global.authCallback. On success it repeats the
 * request once with the new Authorization header. Requests marked "App-Request-Auth: N" skip the
 * check, and the retry carries that mark, so it cannot trigger a second login.
 */
package com.torvetix.jiahongfunds.Application;

import android.content.Intent;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.Constant.Global;
import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.http.interceptor.Interceptor;
import com.dravaria.android.http.request.HttpRequest;
import com.dravaria.android.http.request.HttpRequestConfig;
import com.dravaria.android.http.response.ByteArrayResponse;
import com.dravaria.android.http.singleton.HttpTools;

class AuthInterceptor implements Interceptor {
    /**
     * signal guards the result flags and carries the wake-up; loginLock lets only one thread run a
     * login at a time, so a second 401 waits, then opens its own login.
     */
    private static final Object signal = new Object();
    private static final Object loginLock = new Object();

    private final Gson gson = new Gson();

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest httpRequest, HttpRequestConfig httpRequestConfig) {
        ByteArrayResponse response = executor.execute(httpRequest, httpRequestConfig);

        if (httpRequest.getHeaders().containsKey("App-Request-Auth") && httpRequest.getHeaders().get("App-Request-Auth").contentEquals("N"))
            return response;

        // A null body is returned unchanged.
        if(response.response == null) return response;

        try {
            String bodyString = new String(response.response);
            // A body that does not parse into AuthResponseDto throws, and the catch returns the
            // first response.
            AuthResponseDto responseDto = gson.fromJson(bodyString, AuthResponseDto.class);
            if (responseDto.code == 401) {
                MyApplication application = MyApplication.getInstance();
                if (application != null) synchronized (loginLock) {
                    // One-element arrays let the anonymous callback write results that this thread
                    // reads after waking.
                    final boolean[] result = {false};
                    final boolean[] done = {false};
                    Global.authCallback = new AuthCallback() {
                        @Override
                        public void onAuth(boolean success) {
                            synchronized (signal) {
                                result[0] = success;
                                done[0] = true;
                                signal.notifyAll();
                            }
                        }
                    };

                    // The activity is started from the application context on the UI thread, which
                    // is why FLAG_ACTIVITY_NEW_TASK is set.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(application, AuthActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            application.startActivity(intent);
                        }
                    });

                    // done is set under this same lock, so a callback that fires before wait is
                    // still seen, and the loop absorbs spurious wakeups.
                    synchronized (signal) {
                        while (!done[0]) signal.wait();
                    }

                    if (result[0]) {
                        HttpRequest newRequest = httpRequest.newBuilder()
                                .header("App-Request-Auth", "N")
                                .header("Authorization", HttpTools.getInstance().getHeader("Authorization"))
                                .build();

                        // The retry runs on a copy of the executor; if login failed, the original
                        // 401 response is returned.
                        response = executor.copy().execute(newRequest, httpRequestConfig);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return response;
    }
}
