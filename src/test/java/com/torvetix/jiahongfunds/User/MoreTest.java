/*
 * Drives one logged-in session through the entries of tab 3 with AppTestRule's static helpers:
 * each block clicks a menu entry, checks which piece is on top and what text it shows, then goes
 * back. The blocks share one screen stack, so each must leave the tab where the next click expects
 * it, and a page opened from another page needs two back() calls. The feedback block has no back()
 * because a successful submit already returns to UserPiece. The run ends by saving a credit-record
 * note and seeing it on the account page.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.Coupoun.CouponsPiece;
import com.torvetix.jiahongfunds.User.Invitation.InvitationPiece;
import com.torvetix.jiahongfunds.User.xieyi.XieyiPiece;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.WebContentPiece;
import com.torvetix.jiahongfunds.feedback.FeedbackPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /** Coupons, invitation and its share dialog, assets proof, agreements, credit-record note, real-name page, customer service, feedback. */
    @Test
    public void more() {
        startMain();
        logIn();
        tab(3);
        click(R.id.menu_youhuiquan);
        assertTrue(shown() instanceof CouponsPiece);
        assertTrue(shows("优惠券"));
        back();

        click(R.id.menu_yaoqing);
        assertTrue(shown() instanceof InvitationPiece);
        assertTrue(shows("\n赵邀请\n139****0002\n"));
        click(R.id.next_btn);
        assertTrue(shown() instanceof ShareDialog);
        assertTrue(view(R.id.wx_btn).isShown());
        // The first back() closes the share dialog and the second leaves the invitation page.
        back();
        back();

        click(R.id.menu_zichanzhengming);
        // The name is checked before it is typed, so the page must already be filled with the
        // logged-in user's name.
        assertTrue(shown() instanceof AssetsProofPiece && shows("\n王测试\n"));
        type(R.id.name, "王测试");
        type(R.id.email, "test@example.com");
        click(R.id.kefu_button);
        assertTrue(shows("操作成功"));
        back();

        click(R.id.menu_xiangguanxieyi);
        assertTrue(shown() instanceof XieyiPiece);
        click(R.id.yinsi);
        assertTrue(shown() instanceof WebContentPiece && shows("隐私协议"));
        back();
        back();

        click(R.id.menu_kehujingli);
        assertTrue(shown() instanceof CustomerService && shows("\n李客服\n400-000-0000\n"));
        assertTrue(view(R.id.phone).getGlobalVisibleRect(new android.graphics.Rect()));
        back();

        click(R.id.feedback);
        assertTrue(shown() instanceof FeedbackPiece);
        // Confirming with no reason chosen must show the prompt and keep the feedback page open.
        click(R.id.confirm_button);
        assertTrue(shows("请选择反馈原因"));
        assertTrue(shown() instanceof FeedbackPiece);
        click(R.id.reason2);
        type(R.id.contact_info, "13800000001");
        click(R.id.confirm_button);
        assertTrue(shows("提交成功"));
        assertTrue(shown() instanceof UserPiece);

        click(R.id.setting_layout);
        click(R.id.shimingrenzheng);
        // The 18-character ID number shows only its first and last characters, with sixteen stars
        // between them.
        assertTrue(shown() instanceof ShimingrenzhengPiece && shows("姓名\n王测试\n性别\n男\n证件类型\n身份证\n证件号码\n1****************4\n出生日期\n1990-01-01\n"));
        back();
        click(R.id.jibenxinxi);
        click(R.id.chengxinjilu_layout);
        clickText("是");
        assertTrue(shown() instanceof BuliangchengxinjiluPiece);
        // An empty note is refused before one is typed.
        click(R.id.next_btn);
        assertTrue(shows("请填写说明"));
        type(R.id.reason, "已结清");
        click(R.id.next_btn);
        assertTrue(shown() instanceof AccountInfoPiece);
        assertEquals("是", text(R.id.chengxinjilu));
    }
}
