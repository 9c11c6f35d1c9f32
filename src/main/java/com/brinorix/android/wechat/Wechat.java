/*
 * Wraps the WeChat Open SDK in a single shared instance for payments and for sharing images, text
 * or web pages to a chat or to Moments. init, usually reached through the library observers, reads
 * an app id from metadata and creates api; until then every call either does nothing or reports
 * failure. The pay and share methods build a request and send it through api, keeping a callback
 * as shared state. WeChat's reply arrives only when the host passes the returned intent to
 * handleIntent. The SDK then calls onResp, which routes pay results to the stored WechatCallback
 * and share results to the stored ShareCallback.
 */
package com.brinorix.android.wechat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brinorix.android.image_loader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 微信分享
 */
public class Wechat extends InitializableObject implements IWXAPIEventHandler {

    /**
     * Created lazily, under the class lock in getInstance.
     */
    private static Wechat instance;
    /**
     * Stays null when no app id was found, and each pay, share and check method tests it before
     * using it.
     */
    public IWXAPI api;//入口Api
    /**
     * Held weakly, so the caller must keep its own reference until the result comes back. Only the
     * most recent pay's callback is kept.
     */
    private WeakReference<WechatCallback> callback;
    /**
     * Held strongly and overwritten by each share that passes its checks, so a reply goes to
     * whichever share was started last.
     */
    private ShareCallback shareCallback;//分享回调

    private Wechat() {
        super();
    }

    public static Wechat getInstance() {
        synchronized (Wechat.class) {
            if (instance == null) {
                instance = new Wechat();
            }
            return instance;
        }
    }

    /**
     * 初始化
     *
     * @param context
     */
    @Override
    protected void doInitialWork(Context context) {
        // weixin_app_id takes precedence. brinorix_wechat_app_id is read only when the first is
        // absent or empty.
        String appId = MetaDataUtil.get(context.getApplicationContext(),"weixin_app_id");
        if(appId == null || appId.length() == 0) {
            appId = MetaDataUtil.get(context.getApplicationContext(),"brinorix_wechat_app_id");
        }
        // When neither key gives a non-empty id, api stays null and checkInstall reports WeChat as
        // not installed.
        if (appId != null && appId.length() > 0) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(context, appId);
        }
    }

    /**
     * Releases nothing: api keeps its value after destroy and is replaced only when a later init
     * finds an app id.
     */
    @Override
    protected void doDestroyWork(Context context) {

    }

    /**
     * 检查是否安转微信
     */
    public boolean checkInstall() {
        if (api != null) {
            return api.isWXAppInstalled();
        }
        return false;
    }

    /**
     * 向微信注册应用
     *
     * @param appId
     * @return
     */
    public boolean register(String appId) {
        // doInitialWork never calls registerApp, so callers must register through this method
        // themselves.
        if (api != null) {
            return api.registerApp(appId);
        }
        return false;
    }

    /**
     * 检查手机上的微信是否是支持支付的api
     * @return
     */
    public boolean checkSupportApi() {
        // The check is strictly greater than the SDK's pay constant, so a WeChat reporting exactly
        // that level counts as unsupported.
        return api != null && api.getWXAppSupportAPI() > com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 微信支付
     */
    public void pay(WechatPayRequest payRequest, WechatCallback callback) {
        // With no api, nothing is sent and the callback is neither stored nor ever called.
        if (api != null) {
            PayReq request = new PayReq();
            request.appId = payRequest.getAppId();
            request.partnerId = payRequest.getPartnerId();
            request.prepayId = payRequest.getPrepayId();
            request.packageValue = payRequest.getPackageValue();
            request.nonceStr = payRequest.getNonceStr();
            request.timeStamp = payRequest.getTimeStamp();
            request.sign = payRequest.getSign();
            api.sendReq(request);
            // Stored after sending. The reply still comes later through handleIntent and then
            // onResp, which reads this reference.
            this.callback = new WeakReference<>(callback);
        }
    }

    /**
     * 分享朋友圈图片
     */
    public void shareQuan(Bitmap bitmap, ShareCallback shareCallback) {
        // Checks run in order: installed, api present, bitmap present. Each failure reports
        // through shareCallback at once and sends nothing.
        if (!checkInstall()) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未安装微信");
            }
            return;
        }
        if (api == null) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未初始化");
            }
            return;
        }
        if (bitmap != null) {
            // Stored before sendReq so that onResp, which comes later, can find it.
            this.shareCallback = shareCallback;
            WXMediaMessage msg = new WXMediaMessage();
            WXImageObject imgObj = new WXImageObject(bitmap);
            // A downscaled JPEG copy. The full bitmap travels separately in imgObj.
            msg.thumbData = createThumb(bitmap);
            msg.mediaObject = imgObj;
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // onResp does not read transaction for shares, so this tag only labels the request.
            req.transaction = "share_bitmap";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //分享至朋友圈
            api.sendReq(req);
        } else {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "图片不存在");
            }
        }
    }

    /**
     * 分享好友图片
     */
    public void shareFriend(Bitmap bitmap, ShareCallback shareCallback) {
        // Same flow as the Moments image share; only the scene differs.
        if (!checkInstall()) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未安装微信");
            }
            return;
        }
        if (api == null) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未初始化");
            }
            return;
        }
        if (bitmap != null) {
            this.shareCallback = shareCallback;
            WXMediaMessage msg = new WXMediaMessage();
            WXImageObject imgObj = new WXImageObject(bitmap);
            msg.thumbData = createThumb(bitmap);
            msg.mediaObject = imgObj;
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share_bitmap";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession; //分享至会话
            api.sendReq(req);
        } else {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "图片不存在");
            }
        }
    }

    /**
     * 分享文字朋友圈
     */
    public void shareQuan(WechatText weChatText, ShareCallback shareCallback) {
        if (!checkInstall()) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未安装微信");
            }
            return;
        }
        if (api == null) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未初始化");
            }
            return;
        }
        // Content must be non-null and non-empty; otherwise the callback gets "内容不存在".
        if (weChatText != null && weChatText.getContent() != null && weChatText.getContent().length() > 0) {
            this.shareCallback = shareCallback;
            WXMediaMessage msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject();
            textObj.text = weChatText.getContent();
            msg.mediaObject = textObj;
            // Only null triggers a fallback: an empty description or title is sent as it is. With
            // content "hi" and no description, the description becomes "hi".
            if (weChatText.getDescription() != null) {
                msg.description = weChatText.getDescription();
            } else {
                msg.description = weChatText.getContent();
            }
            if (weChatText.getTitle() != null) {
                msg.title = weChatText.getTitle();
            } else {
                msg.title = "分享文字";
            }
            // The app's launcher icon. This is null when the icon cannot be found or decoded, and
            // the message is then sent without a thumbnail.
            msg.thumbData = getIconBytes();
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share_text";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //分享至朋友圈
            api.sendReq(req);
        } else {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "内容不存在");
            }
        }
    }

    /**
     * 分享文字好友
     */
    public void shareFriend(WechatText weChatText, ShareCallback shareCallback) {
        // Same flow as the Moments text share; only the scene differs.
        if (!checkInstall()) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未安装微信");
            }
            return;
        }
        if (api == null) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未初始化");
            }
            return;
        }
        if (weChatText != null && weChatText.getContent() != null && weChatText.getContent().length() > 0) {
            this.shareCallback = shareCallback;
            WXMediaMessage msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject();
            textObj.text = weChatText.getContent();
            msg.mediaObject = textObj;
            if (weChatText.getDescription() != null) {
                msg.description = weChatText.getDescription();
            } else {
                msg.description = weChatText.getContent();
            }
            if (weChatText.getTitle() != null) {
                msg.title = weChatText.getTitle();
            } else {
                msg.title = "分享文字";
            }
            msg.thumbData = getIconBytes();
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share_text";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession; //分享至会话
            api.sendReq(req);
        } else {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "内容不存在");
            }
        }
    }

    /**
     * 分享网页朋友圈
     */
    public void shareQuan(WechatWeb weChatWeb, ShareCallback shareCallback) {
        if (!checkInstall()) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未安装微信");
            }
            return;
        }
        if (api == null) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未初始化");
            }
            return;
        }
        // The URL must be non-null and non-empty. Without a description, the URL itself is used as
        // the description.
        if (weChatWeb != null && weChatWeb.getUrl() != null && weChatWeb.getUrl().length() > 0) {
            this.shareCallback = shareCallback;
            WXMediaMessage msg = new WXMediaMessage();
            WXWebpageObject pageObj = new WXWebpageObject();
            pageObj.webpageUrl = weChatWeb.getUrl();
            msg.mediaObject = pageObj;
            if (weChatWeb.getDescription() != null) {
                msg.description = weChatWeb.getDescription();
            } else {
                msg.description = weChatWeb.getUrl();
            }
            if (weChatWeb.getTitle() != null) {
                msg.title = weChatWeb.getTitle();
            } else {
                msg.title = "分享网页";
            }
            msg.thumbData = getIconBytes();
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share_web_url";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //分享至朋友圈
            api.sendReq(req);
        } else {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "内容不存在");
            }
        }
    }

    /**
     * 分享网页好友
     */
    public void shareFriend(WechatWeb weChatWeb, ShareCallback shareCallback) {
        // Same flow as the Moments web-page share; only the scene differs.
        if (!checkInstall()) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未安装微信");
            }
            return;
        }
        if (api == null) {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "未初始化");
            }
            return;
        }
        if (weChatWeb != null && weChatWeb.getUrl() != null && weChatWeb.getUrl().length() > 0) {
            this.shareCallback = shareCallback;
            WXMediaMessage msg = new WXMediaMessage();
            WXWebpageObject pageObj = new WXWebpageObject();
            pageObj.webpageUrl = weChatWeb.getUrl();
            msg.mediaObject = pageObj;
            if (weChatWeb.getDescription() != null) {
                msg.description = weChatWeb.getDescription();
            } else {
                msg.description = weChatWeb.getUrl();
            }
            if (weChatWeb.getTitle() != null) {
                msg.title = weChatWeb.getTitle();
            } else {
                msg.title = "分享网页";
            }
            msg.thumbData = getIconBytes();
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share_web_url";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession; //分享至会话
            api.sendReq(req);
        } else {
            if (shareCallback != null) {
                shareCallback.onFinished(false, "内容不存在");
            }
        }
    }

    /**
     * 创建thumb
     */
    private byte[] createThumb(Bitmap bitmap) {
        // A null bitmap or one with zero width or height gives an empty array, not null.
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // 500 by 500 is the target passed to ImageLoader.compress. The result is written as
            // JPEG starting at quality 70, lowered until it fits the SDK's 64 KB thumbnail limit.
            int width = 500;
            int height = 500;
            Bitmap newBitmap = ImageLoader.compress(bitmap, width, height);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int quality = 70;
            newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            // Each pass lowers quality by 10 and re-encodes, so quality goes 70, 60 … 0, with at
            // most seven retries. If the output is still over the limit at quality 0, that
            // oversized result is returned.
            while (output.size() > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0) {
                quality = Math.max(0, quality - 10);
                output.reset();
                newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            }
            // compress may return the input bitmap itself. Recycling it only when it is a
            // different object keeps the caller's bitmap usable.
            if (newBitmap != bitmap) {
                newBitmap.recycle();
            }
            // The bytes are copied out before close, so a failure in close does not affect the
            // result.
            byte[] result = output.toByteArray();
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }
        return new byte[0];
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 微信返回回调
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Null when no pay was started or its callback has been garbage-collected. In that
            // case the result is dropped.
            WechatCallback callback = getCallback();
            if (callback != null) {
                final JSONObject result = new JSONObject();
                // A failing put only prints the error. The partly filled result is still passed
                // on.
                try {
                    result.put("errStr", resp.errStr);
                    result.put("errCode", resp.errCode);
                    result.put("openId", resp.openId);
                    result.put("transaction", resp.transaction);
                    if (resp instanceof PayResp) {
                        PayResp payResp = (PayResp) resp;
                        result.put("returnKey", payResp.returnKey);
                        result.put("prepayId", payResp.prepayId);
                        result.put("extData", payResp.extData);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // ERR_OK is the only success. Any code not matched below is reported with its
                // number, for example "未知错误:-5".
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    callback.onResult(true, "支付成功", result);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                    callback.onResult(false, "支付失败", result);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    callback.onResult(false, "用户取消支付", result);
                } else {
                    callback.onResult(false, "未知错误:" + resp.errCode, result);
                }
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Success means exactly ERR_OK. The message is the SDK's errStr, which can be null.
            if (shareCallback != null) {
                shareCallback.onFinished(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr);
            }
        }
    }

    /**
     * activity的intent有改变的话，微信这里就会返回的
     * 所以这个方法最好在重载了的activity的onNewIntent方法里调用了
     *
     * @param intent onNewIntent方法的那个参数
     */
    public void handleIntent(Intent intent) {
        // Without api the intent is ignored, and neither callback fires.
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    /**
     * 获取支付回调，可能为空
     */
    private WechatCallback getCallback() {
        WechatCallback result = null;
        if (this.callback != null) {
            result = callback.get();
        }
        return result;
    }

    /**
     * 获取icon字节
     */
    private byte[] getIconBytes() {
        // Returns null when the icon cannot be loaded. The decoded bitmap belongs to this method,
        // so it is recycled once encoded. There is no size loop here, unlike createThumb.
        byte[] result = null;
        Bitmap bitmap = getIcon();
        if (bitmap != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            bitmap.recycle();
            result = bos.toByteArray();
        }
        return result;
    }

    /**
     * 获得应用程序图标
     */
    private Bitmap getIcon() {
        Bitmap result = null;
        Context context = getContext();
        if (context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
                    if (info != null) {
                        // getIdentifier gives 0 when there is no such resource and getIconResource
                        // gives -1 on failure, so the iconId > 0 test catches both.
                        int iconId = getIconResource();
                        if (iconId > 0) {
                            Resources res = pm.getResourcesForApplication(info);
                            Bitmap iconBmp = null;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                options.outConfig = Bitmap.Config.ARGB_8888;
                            }
                            iconBmp = BitmapFactory.decodeResource(res, iconId, options);
                            result = iconBmp;
                        }
                    }
                }
            } catch (Exception ex) {
                // Failures such as a missing package are only printed, and getIcon then returns
                // null.
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取app图标资源ID
     */
    private int getIconResource() {
        // Stays -1 when there is no context or the package lookup throws.
        int result = -1;
        Context context = getContext();
        if (context != null) {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                try {
                    ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
                    if (info != null) {
                        Resources res = manager.getResourcesForApplication(info);
                        // Looks only for a mipmap named ic_launcher in the app's own package. An
                        // icon under any other name or type is not found.
                        result = res.getIdentifier("ic_launcher", "mipmap", context.getPackageName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }
}
