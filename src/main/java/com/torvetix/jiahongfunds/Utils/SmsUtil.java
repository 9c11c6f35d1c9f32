/*
 * Requests an SMS or voice verification code from the auth service. It sends a POST on the calling
 * thread with the phone number, the purpose type, the image captcha answer and that captcha's id.
 */
package com.torvetix.jiahongfunds.Utils;

import com.torvetix.jiahongfunds.Dto.Response;
import com.brinorix.android.http.request.HttpRequest;

public class SmsUtil {
    /**
     * Purpose codes sent as the type parameter; some purposes share a value, e.g. REGISTER and
     * LOGIN are both "1", so they send the same request.
     */
    public static final String REGISTER = "1";
    public static final String LOGIN = "1";
    public static final String FORGET_LOGIN_PASS = "2";
    public static final String FORGET_TRADE_PASS = "2";
    public static final String INVITATION = "3";
    public static final String CHANGE_PHONE = "4";
    public static final String FORGET_LOGIN_PASS_NO_LOGIN = "35";

    public static Response sendSms(String phone, String type, String imgCode, String imgUUID) {
        HttpRequest request = HttpRequest.create()
                .url("/auth/api/captcha/getRegisterSmsCode")
                .param("phone", phone)
                .param("type", type)
                .param("charCode", imgCode)
                .param("charUuid", imgUUID)
                .build();

        // Returns the untyped Response, with the error fallback and the change of code 0 to 200
        // done in HttpUtil.post.
        return HttpUtil.post(request);

    }

    /**
     * Same parameters as sendSms, sent to the voice-message endpoint.
     */
    public static Response voiceSms(String phone, String type, String imgCode, String imgUUID) {
        HttpRequest request = HttpRequest.create()
                .url("/auth/api/captcha/sendVoiceMessage")
                .param("phone", phone)
                .param("type", type)
                .param("charCode", imgCode)
                .param("charUuid", imgUUID)
                .build();
        return HttpUtil.post(request);
    }
}
