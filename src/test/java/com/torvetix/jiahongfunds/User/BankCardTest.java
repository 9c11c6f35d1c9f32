package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BankCardListPiece;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.User.BankCard.BankManagerPiece;
import com.torvetix.jiahongfunds.User.BankCard.BankPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /** The bank cards list, a card's detail, and adding a card with its SMS code. */
    @Test
    public void listDetailAdd() {
        startMain();
        logIn();
        tab(3);
        click(R.id.menu_yinhangka);
        assertTrue(shown() instanceof BankManagerPiece);
        click(row(R.id.recycler_view, 0));
        assertTrue(shown() instanceof BankPiece);
        assertEquals("工商银行|6222********1234|**试|中国", text(R.id.bank_name) + "|" + text(R.id.bank_number) + "|" + text(R.id.real_name) + "|" + text(R.id.nationality));
        click(R.id.back_button);
        idle(1500);
        click(R.id.add_bank_card);
        assertTrue(shown() instanceof BindBankCardNewPiece);
        click(R.id.choose_bank);
        click(row(R.id.list_recycler_view, 1));
        click(R.id.choose_bank_branch);
        type(R.id.search_edit, "上海"); // branches of the chosen bank, searched by name
        idle(1500);
        click(row(R.id.list_recycler_view, 0));
        type(R.id.bank_number, "6222020000009999");
        type(R.id.bank_phone_number, "13800000001");
        click(R.id.get_phone_code);
        type(R.id.phone_code, smsCode("13800000001"));
        click(R.id.commit_btn);
        assertTrue(shown() instanceof BankManagerPiece);
        assertTrue(texts(row(R.id.recycler_view, 1)).contains("工商银行\n6222**** ****9999\n中国工商银行上海市分行营业部"));

        // (the framework's singletons allow one app start a class) a letter row of the bank list chooses nothing; a branch
        // search cleared with its delete button and typed again shows its results
        click(R.id.add_bank_card);
        click(R.id.choose_bank);
        click(row(R.id.list_recycler_view, 0));
        assertTrue(shown() instanceof BankCardListPiece);
        click(row(R.id.list_recycler_view, 1));
        click(R.id.choose_bank_branch);
        type(R.id.search_edit, "北京");
        idle(1500);
        click(R.id.search_delete);
        type(R.id.search_edit, "上海");
        idle(1500);
        clickText("中国工商银行上海市分行营业部");
        assertEquals("中国工商银行上海市分行营业部", text(R.id.bank_branch_name));
    }
}
