/*
 * Works through the account info page in one app start. It checks the stored details, opens and
 * leaves the ID card page, and switches the tax type to non-resident by filling the TaxTypePiece
 * form. It then saves twice, once on that form and once on account info, and reopens the page to
 * see the change kept. Last it chooses 他人 as the actual controller, fills that person's form and
 * leaves with back.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.Account.EditIdCard.EditIdCardPiece;
import com.torvetix.jiahongfunds.User.Account.TaxTypePiece;
import com.torvetix.jiahongfunds.User.UserSetting.OtherPeoplePiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** Account info with a new tax type, the ID card page, and another person as account controller. */
    @Test
    public void account() {
        startMain();
        logIn();
        tab(3);
        click(R.id.setting_layout);
        click(R.id.jibenxinxi);
        assertTrue(shown() instanceof AccountInfoPiece);
        // Wrapping each value in newlines asks for it as a whole line of screen text, so "\n中国\n"
        // is not met by 中国香港.
        assertTrue(shows("\n企事业单位职工\n") && shows("\n仅为中国税收居民\n"));
        assertTrue(shows("\n中国\n") && shows("\n已婚\n"));
        click(R.id.id_card_layout);
        assertTrue(shown() instanceof EditIdCardPiece);
        assertTrue(shows("身份证信息修改"));
        click(R.id.back_button);
        click(R.id.tax_type_layout);
        // Choosing 仅为非居民 is what opens TaxTypePiece, so the assertion comes after the click.
        clickText("仅为非居民");
        assertTrue(shown() instanceof TaxTypePiece);
        type(R.id.last_name, "WANG");
        type(R.id.first_name, "CESHI");
        type(R.id.address_detail, "北京市朝阳路1号");
        type(R.id.english_address_detail, "Beijing");
        type(R.id.english_address, "1 Chaoyang Road");
        type(R.id.birth_city, "北京");
        click(R.id.select_country_layout);
        clickText("中国香港");
        click(R.id.birth_country_layout);
        clickText("中国");
        click(R.id.taxPayCountryLayout);
        clickText("中国香港");
        // Answering 是 here gives the ID field its value and must keep the no-ID reason field
        // hidden.
        click(R.id.has_tax_payer_id_layout);
        clickText("是");
        type(R.id.tax_payer_id, "HK123456");
        assertFalse(view(R.id.no_tax_pay_id_reason).isShown());
        // next_btn on the tax form only returns to account info with the new type shown; nothing
        // is saved yet.
        click(R.id.next_btn);
        assertTrue(shown() instanceof AccountInfoPiece);
        assertTrue(shows("\n仅为非居民\n"));
        // This second next_btn, on account info, is the one that saves and returns to the settings
        // page.
        click(R.id.next_btn);
        assertTrue(shows("保存成功"));
        assertTrue(shown() instanceof UserSettingPiece);
        // Reopening shows the new type was stored, not just kept in the closed form.
        click(R.id.jibenxinxi);
        assertTrue(shows("\n仅为非居民\n"));
        click(R.id.back_button);

        click(R.id.shijikongzhiren_layout);
        clickText("他人");
        // Choosing 他人 opens this page directly, with no prompt.
        assertTrue(shown() instanceof OtherPeoplePiece);
        assertTrue(shows("实际控制人"));

        // the person filled in, then back: "确认修改" saves it, and the settings page shows 他人
        type(R.id.name, "李控制");
        click(R.id.select_card_type);
        clickText("身份证");
        type(R.id.card_number, "110101198001011237");
        click(R.id.long_term);
        click(R.id.select_birth_date);
        // The birth date is taken as the picker offers it, confirmed with 确定.
        clickText("确定");
        click(R.id.select_country);
        clickText("中国");
        click(R.id.select_gender);
        clickText("男");
        click(R.id.select_job);
        clickText("企事业单位职工");
        type(R.id.phone, "13900000005");
        type(R.id.email, "li@example.com");
        click(R.id.select_city);
        // The same three-level city list as the account address, picked at rows 1, 0 and 0.
        for (int i : new int[]{1, 0, 0}) click(row(R.id.province, i));
        type(R.id.residence_detail, "徐汇路1号");
        back();
        assertTrue(shows("您的修改未确认"));
        click(R.id.yes);
        assertTrue(shown() instanceof UserSettingPiece);
        assertEquals("他人", text(R.id.shijikongzhiren));
    }
}
