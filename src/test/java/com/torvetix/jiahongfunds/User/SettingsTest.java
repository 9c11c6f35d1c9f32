package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.User.UserSetting.AboutUsPiece;
import com.torvetix.jiahongfunds.User.UserSetting.CancelAccountPiece;
import com.torvetix.jiahongfunds.User.UserSetting.CancelAccountResultPiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeLoginPasswordPiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangePhonePiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeTradePasswordPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;

import com.torvetix.jiahongfunds.AppTestRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Job 20: change login password (new passwords mismatched once), trade password, phone; about us; cancel account. */
    @Test
    public void settings() throws Exception {
        start(true);
        click("settingLayout");
        assertTrue(top() instanceof UserSettingPiece);

        click("fixTraPassword");
        assertTrue(top() instanceof ChangeLoginPasswordPiece);
        type("currentPassword", "Test1234");
        type("newPassword", "Abc12345");
        type("confirmPassword", "Abc12346");
        click("commitBtn");
        assertTrue(shows("密码不匹配"));
        assertTrue(top() instanceof ChangeLoginPasswordPiece);
        type("confirmPassword", "Abc12345");
        click("commitBtn");
        assertTrue(shows("修改成功"));
        assertTrue(top() instanceof UserSettingPiece);

        click("fixTradePassword");
        assertTrue(top() instanceof ChangeTradePasswordPiece);
        type("currentPassword", "123456");
        type("newPassword", "654321");
        type("confirmPassword", "654321");
        click("commitBtn");
        assertTrue(shows("修改成功"));
        assertTrue(top() instanceof UserSettingPiece);

        click("fixPhoneBtn");
        click("yes");
        assertTrue(top() instanceof ChangePhonePiece);
        type("currentPhone", "13800000001");
        click("getCurrentPhoneCode");
        type("currentPhoneCode", AppTestRule.smsCode("13800000001"));
        type("newPhone", "13900000009");
        click("getNewPhoneCode");
        type("newPhoneCode", AppTestRule.smsCode("13900000009"));
        click("commitBtn");
        assertTrue(shows("修改成功"));
        assertTrue(top() instanceof UserSettingPiece);

        assertTrue(shows("139****0009"));
        click("aboutUs");
        assertTrue(top() instanceof AboutUsPiece);
        assertTrue(shows("400-000-0000|") && shows("1.2.0|"));
        click("activityCommonToolbar.backButton");

        click("cancelAccount");
        assertTrue(top() instanceof CancelAccountPiece);
        type("password", "Abc12345");
        click("registerCheckBg");
        click("commitBtn");
        assertTrue(top() instanceof CancelAccountResultPiece);
        assertTrue(shows("账户注销受理中"));
    }
}
