package com.torvetix.jiahongfunds.User;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;
import com.torvetix.jiahongfunds.View.CityPicker.CityPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountAddressTest {
    /** Account info: the city picker sets the address and its postcode; back with the change unsaved asks, "取消修改" drops it, "确认修改" saves it. */
    @Test
    public void cityPickerAndUnsavedPrompt() throws Exception {
        start(true);
        click("settingLayout");
        for (int yes = 0; yes < 2; yes++) {
            click("jibenxinxi");
            assertEquals("北京市 北京市 朝阳区", text("address"));
            click("chooseAddressLayout");
            assertTrue(top() instanceof CityPicker);
            for (int i : new int[]{1, 0, 0}) {
                RecyclerView list = v(R.id.province);
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                click(list.getChildAt(i));
            }
            assertTrue(top() instanceof AccountInfoPiece);
            assertEquals("上海市 上海市 徐汇区 200030", text("address") + " " + text("postcode"));
            Context c = top().getView().getContext();
            while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            ((Activity) c).onBackPressed();
            idle();
            assertTrue(AppTestRule.shows("您的修改未确认"));
            click(yes == 0 ? R.id.no : R.id.yes);
            assertTrue(top() instanceof UserSettingPiece);
        }
        assertTrue(AppTestRule.shows("保存成功"));
        click("jibenxinxi");
        assertEquals("上海市 上海市 徐汇区 200030", text("address") + " " + text("postcode"));
    }
}
