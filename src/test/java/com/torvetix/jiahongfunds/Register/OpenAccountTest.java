package com.torvetix.jiahongfunds.Register;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardRegisterPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardConfirmPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationResultPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationViewPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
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
        click(R.id.choose_job_layout);
        clickText("企事业单位职工");
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof BindBankCardRegisterPiece);
        click(R.id.choose_bank_branch);
        assertTrue(shows("请先选择银行"));
        click(R.id.choose_bank);
        clickText("工商银行");
        click(R.id.choose_bank_branch);
        type(R.id.search_edit, "北京");
        idle(1500);
        clickText("中国工商银行北京分行营业部");
        type(R.id.bank_number, "6222020000001234");
        type(R.id.bank_phone_number, "13800000002");
        click(R.id.get_phone_code);
        type(R.id.phone_code, smsCode("13800000002"));
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RegisterSucceedNewPiece);
        click(R.id.risk_evaluation_button);
        for (String answer : new String[]{"31-50岁", "3-5年", "10%-30%", "较高收益"}) clickText(answer);
        click(R.id.next_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RiskEvaluationResultPiece);
        assertTrue(shows("平衡型") && shows(LocalDate.now().plusYears(1).toString()));
        click(R.id.login_check_bg);
        click(R.id.next_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RiskEvaluationViewPiece);
        assertTrue(shows("您的风险等级为：平衡型") && shows(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));
    }
}
