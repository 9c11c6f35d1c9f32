package com.torvetix.jiahongfunds.User;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.ViewPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.SpUtil;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Drives the Me jobs from the program's start: views of the top piece, clicks, texts. */
final class Me {
    private Me() {
    }

    /** The piece on top, inside the sub box of a piece that has one (MainPiece's tabs). */
    static GuiPiece top() {
        Piece p = AppTestRule.topPiece();
        while (!p.getSubBoxes().isEmpty() && p.getSubBoxes().get(0).getTopPiece() != null) {
            p = p.getSubBoxes().get(0).getTopPiece();
        }
        return (GuiPiece) p;
    }

    static <V extends View> V v(int id) {
        return top().findViewById(id);
    }

    /** A view of the top piece's binding, by its field name ("a.b" for included bindings). */
    @SuppressWarnings("unchecked")
    static <V extends View> V b(String name) {
        try {
            Field f = ViewPiece.class.getDeclaredField("binding");
            f.setAccessible(true);
            Object o = f.get(top());
            for (String n : name.split("\\.")) {
                o = o.getClass().getField(n).get(o);
            }
            return (V) o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(String name) {
        return ((TextView) b(name)).getText().toString();
    }

    static void type(String name, String s) {
        ((TextView) b(name)).setText(s);
    }

    static void click(String name) {
        click(b(name));
    }

    static void click(int id) {
        click(v(id));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The system back key. */
    static void back() {
        Context c = top().getView().getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        ((Activity) c).onBackPressed();
        idle();
    }

    /** Lets the main looper and the background HTTP calls run for a while. */
    static void idle() {
        for (int i = 0; i < 15; i++) {
            AppTestRule.idle(100);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    static void type(int id, String s) {
        ((TextView) v(id)).setText(s);
    }

    static View row(String listName, int i) {
        RecyclerView list = b(listName);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }

    /** All texts a view shows, joined with "|". */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Clicks the choice showing this text in the dialog on top (action sheets). */
    static void pick(String text) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Clicks the view of the top piece showing this text. */
    static void clickText(String text) {
        View v = find(top().getView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** True when the window shows this text (toasts included), waiting a while for queued toasts. */
    static boolean shows(String text) {
        for (int i = 0; i < 20 && !texts(top().getView().getRootView()).contains(text); i++) AppTestRule.idle(200);
        return texts(top().getView().getRootView()).contains(text);
    }

    /** Starts the app (a later start: welcome pages seen, logged in when asked), agrees privacy, opens the Me tab. */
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
        AppTestRule.click(R.id.yes);
        AppTestRule.tab(3);
        idle();
    }
}
