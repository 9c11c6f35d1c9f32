/*
 * Buys 1000 of fund 160505 after logging in, with each click followed by an assertion on the top
 * page or a view's text. On the purchase form it opens the fund's agreement PDF, has an amount
 * under the minimum refused, and checks the fee estimate. The preview then shows the amount in
 * figures and Chinese capitals with the card's last digits, and the result page reports the
 * deduction as done.
 */
package com.torvetix.jiahongfunds.Trade.Purchase;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.torvetix.jiahongfunds.PdfPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Test
    public void buyFund() {
        startMain();
        fund("160505");
        click(R.id.purchase);
        logIn();
        assertTrue(topPiece() instanceof PurchasePiece);
        assertTrue(text(R.id.fund_name).contains("160505"));
        assertEquals("0.15%", text(R.id.purchase_fee_rate));
        // The fund's agreements are linked under the form and open as PDF files.
        TextView agreements = view(R.id.xieyi);
        // The agreement text becomes a Spanned only after it has loaded; casting it earlier would
        // throw, and getSpans()[0] needs at least one link.
        until(() -> agreements.getText() instanceof Spanned);
        ((Spanned) agreements.getText()).getSpans(0, agreements.length(), ClickableSpan.class)[0].onClick(agreements);
        until(() -> topPiece() instanceof PdfPiece);
        back();
        click(R.id.check_bg);
        type(R.id.purchase_money, "5");
        // A second of idle time lets the typed amount settle before 下一步 reads it.
        idle(1000);
        clickText("下一步");
        assertTrue(shows("金额不能低于:10"));
        // money_yiqian fills 1000, as the preview confirms, so the fee is 1000 × 0.15% = 1.50.
        click(R.id.money_yiqian);
        assertEquals("预估手续费 1.50 元（费率 0.15%）", text(R.id.purchase_fee_rate));
        clickText("下一步");
        assertEquals("1000元", text(R.id.amount));
        assertEquals("壹仟元整", text(R.id.chinese_money));
        assertTrue(text(R.id.pay_type).contains("1234"));
        type(R.id.password, "123456");
        click(R.id.commit_btn);
        assertTrue(topPiece() instanceof PurchaseResultPiece);
        assertEquals("扣款成功", text(R.id.deduction_status));
        assertEquals("壹仟元整", text(R.id.purchase_amount_capital));
        assertEquals("160505", text(R.id.fund_code));
    }
}
