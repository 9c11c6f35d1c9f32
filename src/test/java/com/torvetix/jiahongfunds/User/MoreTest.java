package com.torvetix.jiahongfunds.User;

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

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /** Job 21: coupons, invitation and its share dialog, assets proof, agreements, credit-record note, real-name page, customer service, feedback. */
    @Test
    public void more() throws Exception {
        start(true);
        click("menuYouhuiquan");
        assertTrue(top() instanceof CouponsPiece);
        assertTrue(shows("优惠券"));
        back();

        click("menuYaoqing");
        assertTrue(top() instanceof InvitationPiece);
        assertTrue(shows("|赵邀请|139****0002|"));
        click("nextBtn");
        assertTrue(top() instanceof ShareDialog);
        assertTrue(top().findViewById(com.torvetix.jiahongfunds.R.id.wx_btn).isShown());
        back();
        back();

        click("menuZichanzhengming");
        assertTrue(top() instanceof AssetsProofPiece && shows("|王测试|"));
        type("name", "王测试");
        type("email", "test@example.com");
        click("kefuButton");
        assertTrue(shows("操作成功"));
        back();

        click("menuXiangguanxieyi");
        assertTrue(top() instanceof XieyiPiece);
        click("yinsi");
        assertTrue(top() instanceof WebContentPiece && shows("隐私协议"));
        back();
        back();

        click("menuKehujingli");
        assertTrue(top() instanceof CustomerService && shows("|李客服|400-000-0000|"));
        back();

        click("bottom.feedback");
        assertTrue(top() instanceof FeedbackPiece);
        click("confirmButton");
        assertTrue(shows("请选择反馈原因"));
        assertTrue(top() instanceof FeedbackPiece);
        click("reason2");
        type("contactInfo", "13800000001");
        click("confirmButton");
        assertTrue(shows("提交成功"));
        assertTrue(top() instanceof UserPiece);

        click("settingLayout");
        click("shimingrenzheng");
        assertTrue(top() instanceof ShimingrenzhengPiece && shows("|1990-01-01|1****************4|身份证|男|王测试|"));
        back();
        click("jibenxinxi");
        click("chengxinjiluLayout");
        pick("是");
        assertTrue(top() instanceof BuliangchengxinjiluPiece);
        click("nextBtn");
        assertTrue(shows("请填写说明"));
        type("reason", "已结清");
        click("nextBtn");
        assertTrue(top() instanceof AccountInfoPiece);
        assertEquals("是", text("chengxinjilu"));
    }
}
