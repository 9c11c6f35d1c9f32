/*
 * Edits the address twice on the account info page through the city picker. The first pass answers
 * the unsaved-change prompt with no, the second with yes. Since each pass first expects the
 * Beijing address again, the second pass also proves the first change was dropped.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;
import com.torvetix.jiahongfunds.View.CityPicker.CityPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountAddressTest {
    /** Account info: the city picker sets the address and its postcode; back with the change unsaved asks, "取消修改" drops it, "确认修改" saves it. */
    @Test
    public void cityPickerAndUnsavedPrompt() {
        startMain();
        logIn();
        tab(3);
        click(R.id.setting_layout);
        for (int yes = 0; yes < 2; yes++) {
            click(R.id.jibenxinxi);
            assertEquals("北京市 北京市 朝阳区", text(R.id.address));
            click(R.id.choose_address_layout);
            assertTrue(shown() instanceof CityPicker);
            // The same province list id is used for the province, city and district levels, and it
            // is clicked at rows 1, 0 and 0. The picker closes itself after the third choice.
            for (int i : new int[]{1, 0, 0}) click(row(R.id.province, i));
            assertTrue(shown() instanceof AccountInfoPiece);
            assertEquals("上海市 上海市 徐汇区 200030", text(R.id.address) + " " + text(R.id.postcode));
            back();
            assertTrue(shows("您的修改未确认"));
            click(yes == 0 ? R.id.no : R.id.yes);
            assertTrue(shown() instanceof UserSettingPiece);
        }
        // This 保存成功 belongs to the second pass, the one answered with yes.
        assertTrue(shows("保存成功"));
        click(R.id.jibenxinxi);
        // Reopening the page shows the saved address came back from the stored account, not from
        // the open form.
        assertEquals("上海市 上海市 徐汇区 200030", text(R.id.address) + " " + text(R.id.postcode));
    }
}
