package com.torvetix.jiahongfunds.User;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    static GuiPiece top() {
        return (GuiPiece) AppTestRule.topPiece();
    }

    static <V extends View> V v(int id) {
        return top().findViewById(id);
    }

    static void click(int id) {
        v(id).performClick();
        AppTestRule.idle(1500);
    }

    static String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    static void start(boolean login) throws Exception {
        AppTestRule.startApp();
        SpUtil.setWelcome(true);
        if (login) {
            HttpURLConnection c = (HttpURLConnection) new URL(AppTestRule.startServer() + "auth/api/appuser/login").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write("{\"phone\":\"13800000001\",\"password\":\"Test1234\"}".getBytes(StandardCharsets.UTF_8));
            }
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            SpUtil.setString("token", body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        }
        click(R.id.yes);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) top().getView()).getChildAt(1);
        tabs.getChildAt(3).performClick();
        AppTestRule.idle(2000);
    }

    @Test
    public void mePage() throws Exception {
        start(true);
        System.out.println("TOP " + top() + " " + Boxes.getInstance().getBox(0).getPieces());
        System.out.println("NAME " + text(R.id.username) + " " + text(R.id.number_text_view) + " " + text(R.id.kehuzhuangtai));
    }
}
