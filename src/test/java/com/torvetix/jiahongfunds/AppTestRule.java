package com.torvetix.jiahongfunds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.interceptor.Interceptor;
import com.torvetix.jiahongfunds.Application.MainActivity;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Login.LoginCodePiece;
import com.torvetix.jiahongfunds.Login.LoginPiece;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.function.BooleanSupplier;

import stubs.server.FundApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (BoilerplateApplication through Robolectric's manifest, then MainActivity),
 * with the fund API replacement on this machine and the app's base URL pointed at it by the
 * {@code http.baseUrl} setting.
 */
public final class AppTestRule {
    private static FundApiServer server;
    private static MainActivity activity;

    private AppTestRule() {
    }

    public static synchronized String startServer() {
        if (server == null) {
            server = FundApiServer.start();
            System.setProperty("http.baseUrl", server.baseUrl());
        }
        return server.baseUrl();
    }

    public static ActivityController<MainActivity> startApp() {
        startServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(2000);
        return controller;
    }

    /**
     * Runs the main looper, moving the clock on so that delayed UI work runs too, and gives background
     * work (requests to the API replacement) real time to answer.
     */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Piece topPiece() {
        return Boxes.getInstance().getBox(0).getTopPiece();
    }

    /** Starts the app as after the welcome pages were seen and agrees to the privacy terms: MainPiece shows. */
    public static ActivityController<MainActivity> startMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Util", Context.MODE_PRIVATE).edit().putString("welcome", "true").commit();
        ActivityController<MainActivity> controller = startApp();
        click(R.id.yes);
        return controller;
    }

    /**
     * Logs in with the data file's user (13800000001, Test1234) on the login page the app asks with (its SMS page
     * through "账号密码登录"), else on a LoginPiece opened here.
     */
    public static void logIn() {
        if (topPiece() instanceof LoginCodePiece) {
            click(R.id.login_more);
            clickText("账号密码登录");
        }
        if (!(topPiece() instanceof LoginPiece)) {
            Boxes.getInstance().add(new LoginPiece());
            idle(300);
        }
        type(R.id.login_userName, "13800000001");
        type(R.id.login_password, "Test1234");
        click(R.id.login_check_bg);
        click(R.id.login_btn);
    }

    /** Opens tab i of the main screen (0 Home, 1 Favorites, 2 News, 3 Me). */
    public static void tab(int i) {
        ViewGroup root = (ViewGroup) MainPiece.getInstance().getView();
        click(((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(i));
    }

    /** Goes back to the main screen and taps this menu of its Me tab. */
    public static void me(int menuId) {
        for (int i = 0; i < 8 && !(topPiece() instanceof MainPiece); i++) back();
        tab(3);
        click(menuId);
    }

    /** Opens a fund's detail page, as the home lists do. */
    public static void fund(String code) {
        Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(code, "")));
        idle(1500);
    }

    /** Closes the top piece, as its own back button does. */
    public static void closeTop() {
        topPiece().remove();
        idle(300);
    }

    /** The system back key. */
    public static void back() {
        activity.onBackPressed();
        idle(1500);
    }

    /** The piece shown on top: inside the sub box of a piece that has one (MainPiece's tabs). */
    public static Piece shown() {
        Piece p = topPiece();
        while (!p.getSubBoxes().isEmpty() && p.getSubBoxes().get(0).getTopPiece() != null) {
            p = p.getSubBoxes().get(0).getTopPiece();
        }
        return p;
    }

    /** A view of the top piece, the nearest first (the page's own before those of its lists' rows). */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(int id) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(((GuiPiece) topPiece()).getView());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getId() == id) return (V) v;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    /** Taps the view with this id in the top piece. */
    public static void click(int id) {
        click(view(id));
    }

    /**
     * Taps this view as a finger does: it must be shown, enabled and inside its window (its scroll parent scrolled to
     * it first, as a user would); the touch goes through the window at the view's place, once the toasts that float
     * over the window (and take taps) are gone.
     */
    public static void click(View v) {
        View window = v.getRootView();
        until(() -> window.findViewById(R.id.toast_name) == null);
        scrollOnScreen(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (!v.isShown() || !v.isEnabled() || v.getWidth() == 0 || v.getHeight() == 0 || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("a finger can't tap " + v + " at " + x + "," + y + " in a window of " + window.getWidth() + "x" + window.getHeight());
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1500);
    }

    /** Fills the open buy form (agreement, amount, 下一步) and submits its preview with the trade password. */
    public static void buy(String amount) {
        click(R.id.check_bg);
        type(R.id.purchase_money, amount);
        clickText("下一步");
        type(R.id.password, "123456");
        click(R.id.commit_btn);
    }

    /** Drags a finger up the middle of the window, as a user scrolls the page on toward its end. */
    public static void dragUp() {
        View window = activity.getWindow().getDecorView();
        float x = window.getWidth() / 2f, from = window.getHeight() * 0.7f, to = window.getHeight() * 0.2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x, to, 0));
        idle(1000);
    }

    /** True when the whole view is shown: inside the window, and not cut off by a list or page that holds it. */
    public static boolean onScreen(View v) {
        Rect shown = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight() && shown.width() == v.getWidth();
    }

    public static void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    public static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Row i of a list of the top piece, scrolled on screen as a user would. */
    public static View row(int listId, int i) {
        RecyclerView list = view(listId);
        list.scrollToPosition(i);
        idle(300);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        scrollOnScreen(row);
        return row;
    }

    /** Scrolls the view's scroll parents until it is on screen, as a user would. */
    private static void scrollOnScreen(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle(300);
    }

    /** Taps the shown view with this text: in the dialog on top if one shows, else in the top piece. */
    public static void clickText(String text) {
        View v = null;
        for (int i = 0; i < 3 && v == null; i++) {
            Dialog d = ShadowDialog.getLatestDialog();
            v = find(d != null && d.isShowing() ? d.getWindow().getDecorView() : ((GuiPiece) topPiece()).getView(), text);
            if (v == null) idle(1500);
        }
        click(v);
    }

    /** True when the screen shows this text (toasts included; "\n" ends a view's text), waiting a while for it. */
    public static boolean shows(String text) {
        boolean shown;
        for (int i = 0; !(shown = texts(activity.getWindow().getDecorView()).contains(text)) && i < 20; i++) idle(200);
        return shown;
    }

    /** The text of every TextView of this view, shown or not, each ended by "\n". */
    public static String texts(View v) {
        return texts(v, false);
    }

    private static String texts(View v, boolean shownOnly) {
        if (v == null || shownOnly && v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i), shownOnly));
        }
        return b.toString();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Stops the API replacement, as when the network drops. */
    public static void stopServer() {
        server.stop();
    }

    public static String smsCode(String phone) {
        return server.smsCode(phone);
    }

    public static int calls(String path) {
        return server.calls(path);
    }

    /** Makes the app's requests whose URL ends with {@code urlEnd} answer 3 s late, until the returned interceptor is removed. */
    public static Interceptor slow(String urlEnd) {
        Interceptor slow = (executor, request, config) -> {
            if (request.getUrl().endsWith(urlEnd)) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            return executor.execute(request, config);
        };
        HttpTools.getInstance().addInterceptor(slow);
        return slow;
    }

    /** Answers the camera the app has just opened: a width x height JPEG is written where it asked, and the photo is taken. */
    public static void answerCamera(Activity a, int width, int height) throws IOException {
        Intent asked = shadowOf(a).getNextStartedActivity();
        try (OutputStream out = a.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null);
    }

    /** Starts the app, agrees to the privacy terms and skips the welcome pages: the main screen is on top. */
    public static ActivityController<MainActivity> startToMain() {
        ActivityController<MainActivity> controller = startApp();
        click(R.id.yes);
        until(() -> topPiece() instanceof com.torvetix.jiahongfunds.Launch.WelcomePiece);
        click(R.id.skip);
        until(() -> screenText().contains("示例科技先锋"));
        return controller;
    }

    /** Runs the main looper, giving background requests real time, until done holds (at most ~10 s). */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(100);
        }
    }

    /**
     * Tells the scroll listeners of the top piece that the views scrolled, as the next drawn frame does on a device
     * (Robolectric draws no frames). Lists that load their pages from such a listener load here.
     */
    public static void frameScrolled() {
        try {
            java.lang.reflect.Method dispatch = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            dispatch.setAccessible(true);
            dispatch.invoke(((GuiPiece) topPiece()).getView().getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        idle(100);
    }

    /** The text of every shown TextView of the top piece, one per line. */
    public static String screenText() {
        return texts(((GuiPiece) topPiece()).getView(), true);
    }
}
