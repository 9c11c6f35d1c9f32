/*
 * Runs each settings change once in a single logged-in session on tab 3, and each change ends back
 * on UserSettingPiece after its success message. The order matters: the login password becomes
 * Abc12345 here, and the cancel-account step at the end must type that new password. The new phone
 * number is checked on the settings page right after it is changed.
 */
package com.torvetix.jiahongfunds.User;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.UserSetting.AboutUsPiece;
import com.torvetix.jiahongfunds.User.UserSetting.CancelAccountPiece;
import com.torvetix.jiahongfunds.User.UserSetting.CancelAccountResultPiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeLoginPasswordPiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangePhonePiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeTradePasswordPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Change login password (new passwords mismatched once), trade password, phone; about us; cancel account. */
    @Test
    public void settings() {
        startMain();
        logIn();
        tab(3);
        click(R.id.setting_layout);
        assertTrue(shown() instanceof UserSettingPiece);

        click(R.id.fix_tra_password);
        assertTrue(shown() instanceof ChangeLoginPasswordPiece);
        type(R.id.current_password, "Test1234");
        type(R.id.new_password, "Abc12345");
        // The confirmation differs in its last digit, so commit must refuse it and stay on the
        // page.
        type(R.id.confirm_password, "Abc12346");
        click(R.id.commit_btn);
        assertTrue(shows("密码不匹配"));
        assertTrue(shown() instanceof ChangeLoginPasswordPiece);
        // Only the confirmation is retyped; the other two fields keep their values from the
        // refused try.
        type(R.id.confirm_password, "Abc12345");
        click(R.id.password_image); // the eye beside 新密码 shows that password alone
        assertTrue(((TextView) view(R.id.new_password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertFalse(((TextView) view(R.id.confirm_password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(R.id.commit_btn);
        assertTrue(shows("修改成功"));
        assertTrue(shown() instanceof UserSettingPiece);

        click(R.id.fix_trade_password);
        assertTrue(shown() instanceof ChangeTradePasswordPiece);
        type(R.id.current_password, "123456");
        type(R.id.new_password, "654321");
        type(R.id.confirm_password, "654321");
        click(R.id.commit_btn);
        assertTrue(shows("修改成功"));
        assertTrue(shown() instanceof UserSettingPiece);

        click(R.id.fix_phone_btn);
        // Changing the phone asks a question first, and yes opens the change page.
        click(R.id.yes);
        assertTrue(shown() instanceof ChangePhonePiece);
        type(R.id.current_phone, "13800000001");
        // Each code is requested before smsCode is read for that same number: first for the
        // current phone, then for the new one.
        click(R.id.get_current_phone_code);
        type(R.id.current_phone_code, smsCode("13800000001"));
        type(R.id.new_phone, "13900000009");
        click(R.id.get_new_phone_code);
        type(R.id.new_phone_code, smsCode("13900000009"));
        click(R.id.commit_btn);
        assertTrue(shows("修改成功"));
        assertTrue(shown() instanceof UserSettingPiece);

        // The new number 13900000009 shows its first three and last four digits with four stars
        // between them: 139****0009.
        assertTrue(shows("139****0009"));
        click(R.id.about_us);
        assertTrue(shown() instanceof AboutUsPiece);
        assertTrue(shows("400-000-0000\n") && shows("1.2.0\n"));
        // The eye shows the hidden layout, and clicking the shown image hides it again.
        click(R.id.look_image);
        assertEquals(View.VISIBLE, view(R.id.show_layout).getVisibility());
        click(R.id.show_image);
        assertFalse(view(R.id.show_image).isShown());
        // The page's own back button is used here rather than back().
        click(R.id.back_button);

        click(R.id.cancel_account);
        assertTrue(shown() instanceof CancelAccountPiece);
        // Abc12345 is the login password set earlier in this test.
        type(R.id.password, "Abc12345");
        click(R.id.register_check_bg);
        click(R.id.commit_btn);
        assertTrue(shown() instanceof CancelAccountResultPiece);
        assertTrue(shows("账户注销受理中"));
        assertTrue(shows("您的注销申请已受理，我们将在3个工作日内处理"));
    }
}
