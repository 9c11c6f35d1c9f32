/*
 * Checks a server for an app version above the hard-coded 1.2.0 and, if one is found, shows an
 * UpdateDialog whose confirm button opens the app's market page. checkUpdate is the entry point:
 * it claims the shared working flag, then either reuses cached version data less than ten minutes
 * old or fetches fresh data on a background thread and passes it to checkData on the UI thread.
 * checkData builds either a forced, non-cancelable dialog or a dismissible one that the user can
 * mute per version through SpUtil, and it releases the flag on each exit. checkUpdateFir is a
 * separate path against another endpoint and does not touch the flag, while compareVersion orders
 * dotted numeric version strings.
 */
package com.torvetix.jiahongfunds.View.UpdateApp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.torvetix.jiahongfunds.Dto.GetAppVersionResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.UpdateResponseDto;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.executor.singleton.Executors;

public class UpdateUtil {
    /**
     * Lock object for the working flag, so that the test and the set in checkUpdate happen as one
     * step across threads.
     */
    private static final Object signal = new Object();
    /**
     * Set from the moment checkUpdate claims a check until checkData finishes or the online
     * request fails; while it is set, further checkUpdate calls return at once.
     */
    private static volatile boolean working = false;
    /**
     * Holds the dialog most recently built by either check path; hide removes it before a
     * replacement is created, so dialogs do not stack.
     */
    private static UpdateDialog dialog;
    /**
     * Holds the version data from the last successful response; it stays set across calls so that
     * checkUpdate can reuse it while it is fresh.
     */
    private static GetAppVersionResponseDto data;
    /**
     * Stores the start time in milliseconds of the last online request, and it is set even when
     * that request fails; zero means no request has been made yet.
     */
    private static long lastCheckTime;

    /**
     * Returns with no effect if a check is already running. With cached data, a gap of more than
     * 600000 ms (ten minutes) since the last request triggers a new fetch, and otherwise the
     * cached data is shown again; with no data yet, it always fetches.
     */
    public static void checkUpdate(Context context) {
        synchronized (signal) {
            if (working) return;
            working = true;
        }
        if (data != null) {
            // For example, a request that started 11 minutes ago gives a gap of 660000 ms, which
            // is above the limit, so the server is asked again.
            if (lastCheckTime == 0 || System.currentTimeMillis() - lastCheckTime > 600000) {
                checkUpdateOnline(context);
            } else {
                checkData(context);
            }
        } else {
            checkUpdateOnline(context);
        }
    }

    private static void checkUpdateOnline(Context context) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Stamped before the request, so a failed fetch still counts as the last check; if
                // older data exists, that cached copy is used for the next ten minutes.
                lastCheckTime = System.currentTimeMillis();
                Response<GetAppVersionResponseDto> response = HttpUtil.get("/gm/business/version/getAppVersion/2", GetAppVersionResponseDto.class);
                // Only a non-null body with code 200 replaces the cache; on any other outcome the
                // old data is kept and the flag is released, so a later call can try again.
                if (response != null && response.getData() != null && response.getCode() == 200) {
                    data = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            checkData(context);
                        }
                    });
                } else {
                    synchronized (signal) {
                        working = false;
                    }
                }
            }
        });
    }

    /**
     * Must run on the UI thread with data non-null. Nothing is shown when the version number is
     * missing or not above 1.2.0.
     */
    private static void checkData(Context context) {
        // Integer.parseInt inside compareVersion throws NumberFormatException when a segment is
        // not numeric, for example "1.3.0-beta".
        if (data.getVersionNo() != null && compareVersion(data.getVersionNo(), "1.2.0") > 0) {
            // A force flag of exactly "1" gives a dialog with no dismiss button that cannot be
            // cancelled, so the only action left to the user is going to the store.
            if (data.getVersionForceUpdate() != null && data.getVersionForceUpdate().contentEquals("1")) {
                hide(context);
                dialog = new UpdateDialog(context);
                dialog.setShowTitle(true);
                dialog.setCancelable(false);
                dialog.setMessageStr(TextUtils.isEmpty(data.getVersionDescribe()) ? "优化使用体验，修复问题" : data.getVersionDescribe());
                dialog.setShowNo(false);
                dialog.setTitleStr("发现新版本");
                dialog.setVersion(data.getVersionNo());
                dialog.setYesOnclickListener(new UpdateDialog.OnYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        Uri uri = Uri.parse("market://details?id=com.torvetix.jiahongfunds");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Activities.getInstance().start(intent);
                    }
                });
                dialog.setNoOnclickListener(new UpdateDialog.OnNoOnclickListener() {
                    @Override
                    public void onNoClick() {

                    }
                });
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                hide(context);
                // The mute key is the version with dots turned into underscores, so 1.3.0 gives
                // ignore_1_3_0; a stored "Y" means the user dismissed that version earlier, and
                // the flag is cleared before returning.
                if (SpUtil.getString("ignore_" + data.getVersionNo().replaceAll("\\.", "_")).contentEquals("Y")) {
                    synchronized (signal) {
                        working = false;
                    }
                    return;
                }
                dialog = new UpdateDialog(context);
                dialog.setShowTitle(true);
                dialog.setCancelable(true);
                dialog.setShowNo(true);
                dialog.setMessageStr(TextUtils.isEmpty(data.getVersionDescribe()) ? "优化使用体验，修复问题" : data.getVersionDescribe());
                dialog.setTitleStr("发现新版本");
                dialog.setVersion(data.getVersionNo());
                dialog.setYesOnclickListener(new UpdateDialog.OnYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        Uri uri = Uri.parse("market://details?id=com.torvetix.jiahongfunds");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Activities.getInstance().start(intent);
                    }
                });
                dialog.setNoOnclickListener(new UpdateDialog.OnNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        // Writes "Y" under the same key that is read above, so this version is
                        // skipped on later checks, while a newer version number makes a new key
                        // and is shown again.
                        SpUtil.setString("ignore_" + data.getVersionNo().replaceAll("\\.", "_"), "Y");
                    }
                });
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
        // The flag is released right after show and not when the dialog closes, so another
        // checkUpdate can run while this dialog is still open and will replace it through hide.
        synchronized (signal) {
            working = false;
        }
    }

    /**
     * Fetches the latest release from a separate service on a background thread and shows a
     * dismissible dialog whose confirm button opens the update_url from that response. It never
     * reads or writes working, data or lastCheckTime.
     */
    public static void checkUpdateFir(final Context context) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                UpdateResponseDto response = HttpUtil.getDto("https://api.bq04.com/apps/latest/YOUR_APP_ID?api_token=YOUR_API_TOKEN",
                        UpdateResponseDto.class);
                if (response != null && response.getVersionShort() != null && compareVersion(response.getVersionShort(), "1.2.0") > 0) {
                    // The key here is "ignore" followed directly by the underscored version, with
                    // no separator, so it is a different key from the one checkData writes.
                    if (SpUtil.getString("ignore" + response.getVersionShort().replaceAll("\\.", "_")).contentEquals("Y")) return;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            hide(context);
                            dialog = new UpdateDialog(context);
                            dialog.setShowTitle(true);
                            dialog.setCancelable(true);
                            dialog.setShowNo(true);
                            // The changelog is passed as received, without the default text that
                            // checkData substitutes for an empty description.
                            dialog.setMessageStr(response.getChangelog());
                            dialog.setTitleStr("发现新版本");
                            dialog.setVersion(response.getVersionShort());
                            dialog.setYesOnclickListener(new UpdateDialog.OnYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    Uri uri = Uri.parse(response.getUpdate_url());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Activities.getInstance().start(intent);
                                }
                            });
                            dialog.setNoOnclickListener(new UpdateDialog.OnNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    SpUtil.setString("ignore" + response.getVersionShort().replaceAll("\\.", "_"), "Y");
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            }
        });
    }

    /**
     * 比较两个版本号如果version1 < version2 则返回-1，
     * 如果相等，返回0，否则返回1.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        // Segments are compared as integers pair by pair up to the shorter length, so "1.10"
        // against "1.9" gives 10 - 9 > 0 and returns 1.
        int length = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int i = 0;
        for (i = 0; i < length; i++) {
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                break;
            }
        }
        // When the loop ends with no difference, i equals the shorter length, and the remaining
        // segments of the longer version decide the result.
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        }
        // Any non-zero trailing segment makes that side newer and zeros are ignored, so "1.2.0"
        // against "1.2" reaches return 0, while "1.2.1" against "1.2" returns 1.
        for (int j = i; j < version1Array.length; j++) {
            if (Integer.parseInt(version1Array[j]) > 0) return 1;
        }
        for (int j = i; j < version2Array.length; j++) {
            if (Integer.parseInt(version2Array[j]) > 0) return -1;
        }
        return 0;
    }

    /**
     * The field keeps pointing at the removed dialog, so a second call calls remove on that same
     * dialog again.
     */
    public static void hide(Context context) {
        if (dialog != null) {
            dialog.remove();
        }
    }
}
