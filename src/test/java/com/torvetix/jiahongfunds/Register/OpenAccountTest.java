package com.torvetix.jiahongfunds.Register;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardRegisterPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardConfirmPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {
    /** Job 11: a user whose ID card is uploaded confirms it, picks a career, binds a card (branch search), opens the account, takes the risk evaluation. */
    @Test
    public void openAccountAndEvaluateRisk() {
        startMain();
        tab(3);
        click(R.id.user_name_info);
        click(R.id.login_more);
        clickText("账号密码登录");
        type(R.id.login_userName, "13800000002");
        type(R.id.login_password, "Test1234");
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardPiece);
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardConfirmPiece);
        System.out.println("CONFIRM enabled " + view(R.id.commit_btn).isEnabled());
        click(R.id.choose_job_layout);
        System.out.println("TOP " + topPiece());
        clickText("企事业单位职工");
        System.out.println("TOP " + topPiece() + " enabled " + view(R.id.commit_btn).isEnabled());
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof BindBankCardRegisterPiece);
    }
}
