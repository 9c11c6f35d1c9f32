/*
 * Checks that the bank card, password, account info and cancel-account pages refuse bad input and
 * stay open, all in one logged-in session on tab 3. Each block ends with back() calls or a dialog
 * choice that return to the page the next click needs.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.UserSetting.CancelAccountPiece;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeLoginPasswordPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    /** Form rules of the settings and bank card pages, and the server's refusals they show. */
    @Test
    public void refusals() {
        startMain();
        logIn();
        tab(3);
        click(R.id.menu_yinhangka);
        click(R.id.add_bank_card);
        // Choosing a branch before a bank must prompt for the bank first.
        click(R.id.choose_bank_branch);
        assertTrue(shows("请先选择银行"));
        type(R.id.bank_number, "12");
        type(R.id.bank_phone_number, "13800000001");
        // A code request is refused while the bank is still unchosen, even though a card number
        // and phone are typed.
        click(R.id.get_phone_code);
        assertTrue(shows("请填写上述信息"));
        assertTrue(shown() instanceof BindBankCardNewPiece);
        back();
        back();

        click(R.id.setting_layout);
        click(R.id.fix_tra_password);
        type(R.id.current_password, "Test1234");
        type(R.id.new_password, "abc");
        type(R.id.confirm_password, "abc");
        click(R.id.commit_btn);
        // "abc" has three characters, which is below the 6-8 rule the message states.
        assertTrue(shows("密码为6-8位的字母、数字"));
        // This time the new password is valid, so the refusal must come from the wrong current
        // password.
        type(R.id.current_password, "Wrong123");
        type(R.id.new_password, "Abc12345");
        type(R.id.confirm_password, "Abc12345");
        click(R.id.commit_btn);
        assertTrue(shows("原密码错误"));
        assertTrue(shown() instanceof ChangeLoginPasswordPiece);
        back();

        click(R.id.jibenxinxi);
        click(R.id.chengxinjilu_layout);
        clickText("是");
        type(R.id.reason, "已结清");
        click(R.id.next_btn);
        // Leaving account info after saving an unconfirmed change asks first, and choosing no
        // lands on the settings page.
        back();
        assertTrue(shows("您的修改未确认"));
        click(R.id.no);
        assertTrue(shown() instanceof UserSettingPiece);

        click(R.id.cancel_account);
        type(R.id.password, "Wrong123");
        click(R.id.register_check_bg);
        click(R.id.commit_btn);
        assertTrue(shows("登录密码错误"));
        assertTrue(shown() instanceof CancelAccountPiece);
    }
}
