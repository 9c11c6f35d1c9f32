/*
 * Process-wide cache for the current user's profile, fetched from the user info endpoint. Each
 * getAndUpdateUser call runs on a background thread under one static lock. It reuses the cached
 * response if it was stored less than MIN_UPDATE_DURATION ms ago, otherwise it fetches again. It
 * then hands a deep copy to the callback on the UI thread. clearUser drops the cache under the
 * same lock, so the next call fetches again.
 */
package com.torvetix.jiahongfunds.User;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.UserResponse;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.log.singleton.Logs;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetUserGateway {
    private static GetUserGateway instance;
    private UserResponse userResponse;
    /**
     * Time in milliseconds of the last successful fetch; 0 means no fetch has succeeded yet.
     */
    private long updateTime = 0;
    private final Gson gson = new Gson();
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Cache window in ms: with a fetch stored at t=5000, a call at t=5800 reuses it, while one at
     * t=6000 fetches again since 1000 is not below 1000.
     */
    private static final long MIN_UPDATE_DURATION = 1000;

    private GetUserGateway() {

    }

    /**
     * Creation is guarded by the class monitor, so concurrent first calls share a single instance.
     */
    public static GetUserGateway getInstance() {
        synchronized (GetUserGateway.class) {
            if (instance == null) {
                instance = new GetUserGateway();
            }
            return instance;
        }
    }

    /**
     * Static, so it serializes fetches and clearUser across the whole process.
     */
    private static final Object lock = new Object();

    public interface Callback {
        void onResult(Response<GetUserResponseDto> resp);
    }

    public void getAndUpdateUser(boolean tokenLogin, boolean uilogin, Callback callback) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    //1秒内不要更新了，直接返回缓存的数据
                    if (userResponse != null && updateTime > 0 && System.currentTimeMillis() - updateTime < MIN_UPDATE_DURATION) {
                        Logs.get().w("上次更新：" + sdf.format(new Date(updateTime)) + "直接返回数据");
                    } else {
                        UserResponse resp = HttpUtil.postDto(HttpRequest.create()
                                .url("/h5/api/user/info/0")
                                .build(), UserResponse.class);
                        // A failed or non-200 fetch leaves the previous cache and timestamp
                        // untouched, so the callback may get older data with its original code.
                        if (resp != null && resp.getCode() == 200) {
                            userResponse = resp;
                            updateTime = System.currentTimeMillis();
                        }
                    }
                    final Response<GetUserResponseDto> copy = new Response<>();
                    GetUserResponseDto data = new GetUserResponseDto();
                    // Round-tripping through JSON gives the caller an object that shares nothing
                    // with the cache; when no data exists the callback still gets an empty DTO
                    // rather than null.
                    if (userResponse != null && userResponse.getData() != null) {
                        //深拷贝
                        String jsonStr = gson.toJson(userResponse.getData());
                        data = gson.fromJson(jsonStr, GetUserResponseDto.class);
                    }
                    copy.setData(data);
                    // With nothing cached at all, the callback gets code -1 and a network-error
                    // message.
                    copy.setMsg(userResponse != null ? userResponse.getMsg() : "网络错误");
                    copy.setCode(userResponse != null ? userResponse.getCode() : -1);
                    // Every path ends here, so the callback runs on the UI thread even when the
                    // cached data is reused.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResult(copy);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the cached DTO itself rather than a copy, or null when nothing is cached, and it
     * does not take the lock.
     */
    public GetUserResponseDto getUserResponseDto() {
        return userResponse != null ? userResponse.getData() : null;
    }

    /**
     * updateTime is left as is, but with userResponse null the cache check fails and the next call
     * fetches again.
     */
    public void clearUser() {
        synchronized (lock) {
            userResponse = null;
        }
    }
}
