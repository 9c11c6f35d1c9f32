package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.Account.EditIdCard.EditIdCardPiece;
import com.torvetix.jiahongfunds.User.Account.TaxTypePiece;
import com.torvetix.jiahongfunds.User.UserSetting.OtherPeoplePiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** Job 19: account info with a new tax type, the ID card page, and another person as account controller. */
    @Test
    public void account() throws Exception {
        start(true);
        click("settingLayout");
        click("jibenxinxi");
        assertTrue(top() instanceof AccountInfoPiece);
        assertTrue(shows("|企事业单位职工|") && shows("|仅为中国税收居民|"));
        click("idCardLayout");
        assertTrue(top() instanceof EditIdCardPiece);
        assertTrue(shows("身份证信息修改"));
        click("activityCommonToolbar.backButton");
        click("taxTypeLayout");
        pick("仅为非居民");
        assertTrue(top() instanceof TaxTypePiece);
        type("lastName", "WANG");
        type("firstName", "CESHI");
        type("addressDetail", "北京市朝阳路1号");
        type("englishAddressDetail", "Beijing");
        type("englishAddress", "1 Chaoyang Road");
        type("birthCity", "北京");
        click("selectCountryLayout");
        pick("中国香港");
        click("birthCountryLayout");
        pick("中国");
        click("taxPayCountryLayout");
        pick("中国香港");
        click("hasTaxPayerIdLayout");
        pick("是");
        type("taxPayerId", "HK123456");
        click("nextBtn");
        assertTrue(top() instanceof AccountInfoPiece);
        assertTrue(shows("|仅为非居民|"));
        click("nextBtn");
        assertTrue(shows("保存成功"));
        assertTrue(top() instanceof UserSettingPiece);
        click("jibenxinxi");
        assertTrue(shows("|仅为非居民|"));
        click("activityCommonToolbar.backButton");

        click("shijikongzhirenLayout");
        pick("他人");
        assertTrue(top() instanceof OtherPeoplePiece);
        assertTrue(shows("实际控制人"));
    }
}
