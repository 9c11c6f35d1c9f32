package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.UserSetting.CancelAccountPiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeLoginPasswordPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    /** Form rules of the settings and bank card pages, and the server's refusals they show. */
    @Test
    public void refusals() throws Exception {
        start(true);
        click("menuYinhangka");
        click("addBankCard");
        click("chooseBankBranch");
        assertTrue(shows("请先选择银行"));
        type("bankNumber", "12");
        click("getPhoneCode");
        assertTrue(shows("请填写上述信息"));
        assertTrue(top() instanceof BindBankCardNewPiece);
        back();
        back();

        click("settingLayout");
        click("fixTraPassword");
        type("currentPassword", "Test1234");
        type("newPassword", "abc");
        type("confirmPassword", "abc");
        click("commitBtn");
        assertTrue(shows("密码为6-8位的字母、数字"));
        type("currentPassword", "Wrong123");
        type("newPassword", "Abc12345");
        type("confirmPassword", "Abc12345");
        click("commitBtn");
        assertTrue(shows("原密码错误"));
        assertTrue(top() instanceof ChangeLoginPasswordPiece);
        back();

        click("jibenxinxi");
        click("chengxinjiluLayout");
        pick("是");
        type("reason", "已结清");
        click("nextBtn");
        back();
        assertTrue(shows("您的修改未确认"));
        click("no");
        assertTrue(top() instanceof UserSettingPiece);

        click("cancelAccount");
        type("password", "Wrong123");
        click("registerCheckBg");
        click("commitBtn");
        assertTrue(shows("登录密码错误"));
        assertTrue(top() instanceof CancelAccountPiece);
    }
}
