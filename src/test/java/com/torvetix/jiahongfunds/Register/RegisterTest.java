/*
 * Covers several things for an account that has not been opened. A new phone registers through a
 * code login and password setup, and the status gateway then checks a user with no opened account.
 * Other cases are the ID card page when its data fails to load and the password format rules.
 * Every gateway callback appends one line to the shared results list through record. A single
 * assertion then checks the order and the form of each line, and that form shows whether onSuccess
 * or onFail ran.
 */
package com.torvetix.jiahongfunds.Register;

import android.Manifest;
import android.app.Activity;

import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.ShadowDecodeFile;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900000009";
    /**
     * JUnit makes a fresh test instance for each test method, so lines never carry over from one
     * test to another.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * A new phone logs in with a code and must set a password (not matching once), then is sent to the ID card
     * page; skipping it leaves a logged-in user without an account, whom CheckStatusGateway stops before signing and
     * before trading.
     */
    @Test
    public void registerWithCodeThenGatewayStopsUnopenedAccount() {
        startMain();
        tab(3);
        click(R.id.user_name_info);
        // There is no switch to password login here: an unregistered phone goes through the code
        // form directly.
        type(R.id.login_userName, PHONE);
        click(R.id.get_phone_code);
        type(R.id.login_password, smsCode(PHONE));
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof SetPasswordPiece);
        type(R.id.password1, "Abc12345");
        type(R.id.password2, "Abc1234");
        click(R.id.register_check_bg);
        click(R.id.register_btn);
        assertTrue(shows("密码不匹配"));
        type(R.id.password2, "Abc12345");
        click(R.id.register_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardPiece);
        click(R.id.skip);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof MainPiece);
        assertTrue(shows("未实名"));

        CheckStatusGateway gateway = CheckStatusGateway.getInstance();
        gateway.checkLogin(false, record("login"));
        gateway.checkSign(record("sign"));
        // The sign check answers with a dialog once the server replies. Idling lets it appear
        // before it is looked for, and 取消 closes it before the risk check opens its own.
        idle(1500);
        assertTrue(shows("请先完成实名绑卡认证"));
        clickText("取消");
        gateway.checkRisk(record("risk"));
        idle(1500);
        assertTrue(shows("基金交易前需要先完成风险测评"));
        clickText("取消");
        // Traced through record: "login true token" can only come from onSuccess, since onFail
        // always writes false. "sign false 未实名认证" has a single space before the message, which is
        // onFail's form, because onSuccess would put " " or " token" after false. "risk false "
        // fits either callback with nothing after it.
        assertEquals("[login true token, sign false 未实名认证, risk false ]", results.toString());
    }

    /** The ID card page's account data fails to load (the server refuses it); a front photo taken anyway must not leave the page stuck under its loading dialog. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowDecodeFile.class)
    public void idCardPhotoAfterFailedLoadLeavesNoLoadingDialog() throws IOException {
        Activity a = startMain().get();
        // The piece is pushed straight onto Boxes with no login, so its account data load is
        // refused.
        Boxes.getInstance().add(new IdCardPiece());
        idle(1500);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.upload_front_idcard_button);
        clickText("拍照");
        answerCamera(a, 900, 600);
        idle(1500);
        click(R.id.confirm);
        // IdCardPiece still being the top piece shows that no loading dialog sits above it after
        // the crop is confirmed.
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardPiece);
    }

    /** Login and trade passwords: 6 to 8 letters or digits. */
    @Test
    public void passwordRule() {
        assertTrue(Utils.isPassword("Abc123") && Utils.isPassword("12345678") && Utils.isTradePassword("123456"));
        // Each rejected case breaks one part of the rule. Abc12 has 5 characters, Abc123456 has 9,
        // Abc 123 contains a space, and 密码123456 has non-Latin letters although it is 8 long.
        assertFalse(Utils.isPassword("Abc12") || Utils.isPassword("Abc123456") || Utils.isPassword("Abc 123") || Utils.isPassword("密码123456"));
    }

    private CheckStatusGateway.Callback record(String name) {
        return new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                results.add(name + " " + result.isSuccess() + (result.isTokenValid() ? " token" : " ") + result.getErrorMessage());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
                results.add(name + " false " + result.getErrorMessage());
            }
        };
    }
}
