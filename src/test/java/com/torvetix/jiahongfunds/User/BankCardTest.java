package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.User.BankCard.BankManagerPiece;
import com.torvetix.jiahongfunds.User.BankCard.BankPiece;

import com.torvetix.jiahongfunds.AppTestRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /** Job 18: the bank cards list, a card's detail, and adding a card with its SMS code. */
    @Test
    public void listDetailAdd() throws Exception {
        start(true);
        click("menuYinhangka");
        assertTrue(top() instanceof BankManagerPiece);
        click(row("recyclerView", 0));
        assertTrue(top() instanceof BankPiece);
        assertEquals("工商银行|6222********1234|**试", text("bankName") + "|" + text("bankNumber") + "|" + text("realName"));
        click("activityCommonToolbar.backButton");
        idle();
        click("addBankCard");
        assertTrue(top() instanceof BindBankCardNewPiece);
        click("chooseBank");
        click(row("listRecyclerView", 1));
        click("chooseBankBranch");
        type("searchEdit", "上海"); // branches of the chosen bank, searched by name
        idle();
        click(row("listRecyclerView", 0));
        type("bankNumber", "6222020000009999");
        type("bankPhoneNumber", "13800000001");
        click("getPhoneCode");
        type("phoneCode", AppTestRule.smsCode("13800000001"));
        click("commitBtn");
        assertTrue(top() instanceof BankManagerPiece);
        assertTrue(texts(row("recyclerView", 1)).contains("工商银行|6222**** ****9999|中国工商银行上海市分行营业部"));
    }
}
