/*
 * Shows a web page in a WebView that is loaded only after a user refresh succeeds, with the stored
 * token and the user's phone appended to the address. A download-complete listener is registered
 * when the view is created and removed in onDestroy, so the two calls stay paired by the same
 * action string. Clicked links with mailto, tel, sms or smsto schemes are turned into intents on
 * the UI thread, and other links load in the WebView. Files the page starts downloading, and
 * long-pressed network images, go to the system DownloadManager once file permission is granted. A
 * bearer token header is added to a download only when its address matches the scheme, host and
 * port of API.
 */
package com.torvetix.jiahongfunds.Home.gaoduan;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.GaoduanPieceBinding;
import com.wb.testcloud.H5FaceWebChromeClient;
import com.wb.testcloud.WBH5FaceVerifySDK;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.broadcast_manager.BroadcastListener;
import com.brinorix.android.broadcast_manager.BroadcastManager;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.permission.base.PermissionCallback;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.toast.Toast;

import java.net.URLEncoder;

/**
 * Every listener below is attached to binding.content, the WebView in GaoduanPieceBinding.
 */
public class GaoduanPiece extends BaseViewPiece<GaoduanPieceBinding> {

    @Override
    public void onDestroy() {
        // The key is the same action string used in register in onCreateView, which is how the
        // listener is found for removal.
        BroadcastManager.getInstance().unregister(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        super.onDestroy();
    }

    @Override
    public void onCreateView(ViewGroup viewGroup, Context context) {
        super.onCreateView(viewGroup, context);
        // The listener does not read the download id from the intent, so it shows the toast for
        // any download-complete broadcast it receives, from either download path.
        BroadcastManager.getInstance().register(DownloadManager.ACTION_DOWNLOAD_COMPLETE, new BroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.getInstance().show("下载完成");
            }
        });
        // The SDK applies its settings to the WebView before the WebView and Chrome clients are
        // attached.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(binding.content, getContext());
        binding.content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            // On API 24 and above this overload receives the request. Returning true means the app
            // handled the link and the WebView does not navigate to it.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri u = request.getUrl();
                if (handleMailToTelSmsLink(u)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // This overload serves older API levels and applies the same check after parsing the
            // string.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri u = Uri.parse(url);
                if (handleMailToTelSmsLink(u)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });

        // H5FaceWebChromeClient is set after the SDK has applied its settings to the same WebView.
        // Camera and microphone go only to pages from API's origin.
        binding.content.setWebChromeClient(new H5FaceWebChromeClient(API));
        binding.content.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                // Permission is requested on every download. The callback runs later, so url and
                // mimetype are taken from this enclosing call.
                Permissions.getInstance().requestFilePermissionWithPrompt("下载文件需要文件读写权限", new PermissionCallback() {
                    @Override
                    public void onPermissionResult(PermissionResult permissionResult) {
                        if (permissionResult.allGranted()) {

                            // URLUtil.isNetworkUrl accepts only http and https, so a data or blob
                            // address from the page ends here with a toast.
                            if (!URLUtil.isNetworkUrl(url)) {
                                Toast.getInstance().show("无法下载该文件");
                                return;
                            }
                            Uri uri = Uri.parse(url);
                            String[] paths = uri.getPath().split("/");
                            String fileName = paths[paths.length - 1];
                            if (!fileName.contains(".")) {
                                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype);
                            }

                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            // The token header is attached only when the file comes from API's
                            // scheme, host and port, so other hosts do not receive it.
                            if (isApiOrigin(uri)) {
                                request.addRequestHeader("Authorization", "Bearer " + SpUtil.getString("token"));
                            }
                            // No title or destination is set on this path, unlike the long-press
                            // path, so DownloadManager's defaults apply.
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                            DownloadManager downloadManager = (DownloadManager) getContext()
                                    .getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                        } else {
                            Toast.getInstance().show("无相关权限");
                        }
                    }
                });
            }
        });
        binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The hit test describes the element under the last touch. For the image types,
                // getExtra holds the image address.
                final WebView.HitTestResult hitTestResult = binding.content.getHitTestResult();

                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult != null && hitTestResult.getExtra() != null
                        && URLUtil.isNetworkUrl(hitTestResult.getExtra()) &&
                        (hitTestResult.getExtra().toLowerCase().startsWith("http://") || hitTestResult.getExtra()
                                .toLowerCase().startsWith("https://")) &&
                        (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                                hitTestResult.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE ||
                                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    // The sheet is built on the context returned by Activities rather than on this
                    // piece's context.
                    new ActionSheetDialog(Activities.getInstance().getContext()).builder().setCancelable(true)
                            .setCanceledOnTouchOutside(true).addSheetItem("下载文件", ActionSheetDialog.SheetItemColor.Black, (which) -> {
                        Permissions.getInstance().requestFilePermissionWithPrompt("下载文件需要文件读写权限", new PermissionCallback() {
                            @Override
                            public void onPermissionResult(PermissionResult permissionResult) {
                                if (permissionResult.allGranted()) {
                                    try {
                                        Uri uri = Uri.parse(hitTestResult.getExtra());
                                        // With no content disposition or mime type, the name comes
                                        // from the URL alone, so ".../img/cat.png" gives
                                        // "cat.png".
                                        String fileName = URLUtil.guessFileName(hitTestResult.getExtra(),
                                                null, null);
                                        DownloadManager.Request request = new DownloadManager.Request(uri);
                                        request.allowScanningByMediaScanner();
                                        request.setTitle(getContext().getResources().getString(
                                                R.string.app_name));
                                        if (isApiOrigin(uri)) {
                                            request.addRequestHeader("Authorization", "Bearer " + SpUtil.getString("token"));
                                        }
                                        //设置描述
                                        request.setDescription("正在下载" + fileName);
                                        //是否允许使用按流量计费的网络
                                        request.setAllowedOverMetered(true);
                                        //是否允许漫游时下载
                                        request.setAllowedOverRoaming(true);
                                        //允许WiFi和移动网络下载
                                        request.setAllowedNetworkTypes(
                                                DownloadManager.Request.NETWORK_WIFI |
                                                        DownloadManager.Request.NETWORK_MOBILE);
                                        //指定下载文件的路径
                                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                                                fileName);
                                        //下载的时候显示一个通知栏的显示
                                        request.
                                                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                        DownloadManager manager =
                                                (DownloadManager) getContext().getSystemService(
                                                        Context.DOWNLOAD_SERVICE);
                                        // The returned id is only printed and not kept, so no code
                                        // here tracks this download afterwards.
                                        long downloadId = manager.enqueue(request);
                                        System.out.println("下载:" + downloadId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.getInstance().show("下载失败");
                                    }
                                } else {
                                    Toast.getInstance().show("无相关权限");
                                }
                            }
                        });

                    }).setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                        @Override
                        public void onCancel(ActionSheetDialog dialog) {

                        }
                    }).show();
                }
                // The long press is consumed even when no image was hit, so the WebView's own
                // long-press handling does not run.
                return true;
            }
        });
        loadUrl();
    }


    /**
     * The address ends in a fragment, so the query that loadUrl appends becomes part of the
     * fragment, as in "#/?&token=...", where only the page's script can read it.
     */
    private static final String API = "https://wealth.example/foxfunds/#/";

    private static boolean isApiOrigin(Uri uri) {
        Uri api = Uri.parse(API);
        return uri != null && api.getScheme() != null && api.getHost() != null
                && api.getScheme().equalsIgnoreCase(uri.getScheme())
                && api.getHost().equalsIgnoreCase(uri.getHost())
                && api.getPort() == uri.getPort();
    }

    /**
     * 处理mailto,tel或sms协议
     * 参数：Uri uri 传入Uri
     *
     * @return 如果是mailto,tel或sms协议，跳转至相应界面并返回true。否则不作处理，返回false。
     */
    private boolean handleMailToTelSmsLink(Uri uri) {

        // A URI without a scheme, such as a relative link, is left for the WebView to load.
        if (uri == null || uri.getScheme() == null || uri.toString() == null) {
            return false;
        }

        // Lower-casing lets "TEL:123" match as well. getRest uses only the scheme's length, so the
        // cut is still correct.
        String scheme = uri.getScheme().toLowerCase();
        if (scheme.contentEquals("mailto")) {
            final String rest = getRest(uri.toString(), "mailto");
            if (rest != null && rest.length() > 0) {
                // The handler is posted to the UI thread because it starts an activity.
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        handleEmail(rest);
                    }
                });
            }
            // True is returned even when nothing follows the colon, so a bare "mailto:" is
            // swallowed and opens nothing.
            return true;
        } else if (scheme.contentEquals("tel")) {
            final String rest = getRest(uri.toString(), "tel");
            if (rest != null && rest.length() > 0) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        handleTelephone(rest);
                    }
                });
            }
            return true;
        } else if (scheme.contentEquals("sms")) {
            final String rest = getRest(uri.toString(), "sms");
            if (rest != null && rest.length() > 0) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        handleSms(rest);
                    }
                });
            }
            return true;
        } else if (scheme.contentEquals("smsto")) {
            // smsto shares the sms handler, and its longer name is cut off the same way by
            // getRest.
            final String rest = getRest(uri.toString(), "smsto");
            if (rest != null && rest.length() > 0) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        handleSms(rest);
                    }
                });
            }
            return true;
        }

        return false;
    }

    /**
     * 发送邮箱处理方法
     */
    public void handleEmail(String rest) {
        // The whole remainder, including any "?subject=" part, is passed as a single recipient
        // address.
        if (rest != null && rest.length() > 0) {
            Intent i = new Intent(Intent.ACTION_SENDTO);
            i.setData(Uri.parse("mailto:"));
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{rest});
            // Unlike handleSms, this starts the intent through Activities.start.
            Activities.getInstance().start(i);
        }
    }

    /**
     * 拨打电话处理方法
     */
    public void handleTelephone(String rest) {
        if (rest != null && rest.length() > 0) {
            PhoneUtil.makePhoneCall(rest);
        }
    }

    /**
     * 发送短信处理方法
     */
    public void handleSms(String rest) {
        if (rest != null && rest.length() > 0) {
            // Uri.fromParts rebuilds an sms URI with rest as the scheme-specific part, so "555"
            // becomes "sms:555".
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", rest, null));
            Activities.getInstance().getContext().startActivity(intent);
        }
    }

    /**
     * 获取截取后剩下的字符串
     */
    private String getRest(String url, String scheme) {
        // Cuts off the scheme name plus one character for the colon. "tel:123" gives "123", and
        // anything after the number, such as a query, is kept. When nothing follows the colon, as
        // in "tel:", the result is "". Only the length of scheme is used, so its case does not matter.
        if (url != null && scheme != null && url.length() > (scheme.length() + 1)) {
            return url.substring(scheme.length() + 1);
        }
        return "";
    }

    private void loadUrl() {
        // The loading dialog is shown before the request and hidden at the start of the callback,
        // whatever the outcome.
        DialogUtil.show(getContext());
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> getUserResponse) {
                        DialogUtil.hide(getContext());
                        // Both the 200 code and non-null data are required, because the phone is
                        // read from data.
                        if (getUserResponse.getCode() == 200 && getUserResponse.getData() != null) {


                            String token = SpUtil.getString("token");
                            // Without a stored token, the page is not loaded and a toast is shown
                            // instead.
                            if (token != null && token.length() > 0) {
                                String encodedToken = token;
                                try {
                                    // URLEncoder form-encodes a space as "+", and the replace
                                    // turns that into "%20". A literal plus is already "%2B", so
                                    // "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
                                    encodedToken = URLEncoder.encode(encodedToken, "UTF-8");
                                    encodedToken = encodedToken.replaceAll("\\+", "%20");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The result has the form API + "?&token=<encoded>&phone=<phone>",
                                // with the phone appended exactly as the response returned it.
                                String url = API + "?&token=" + encodedToken + "&phone=" + getUserResponse.getData().getPhone();
                                System.out.println("高端理财链接:" + API);
                                binding.content.loadUrl(url);
                            } else {
                                Toast.getInstance().show("请先登录");
                            }

                        } else {
                            Toast.getInstance().show("网络错误");
                        }
                    }
                });
            }
        });

    }

    @Override
    public boolean consumeBack() {
        return super.consumeBack();
    }

    @Override
    protected Class<GaoduanPieceBinding> getBindingClass() {
        return GaoduanPieceBinding.class;
    }

    @Override
    public boolean back() {
        // Always answers true, without checking the WebView's history.
        return true;
    }

    @Override
    protected String getTitle() {
        return "高端理财";
    }
}
