package com.torvetix.jiahongfunds;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.Application.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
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
        idle(2000);
        return controller;
    }

    /** Runs the main looper, moving the clock on so that delayed UI work runs too. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Piece topPiece() {
        return Boxes.getInstance().getBox(0).getTopPiece();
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

    /** Taps the view with this id in the top piece (the nearest clickable view holding it). */
    public static void click(int id) {
        tap(((GuiPiece) topPiece()).getView().findViewById(id), "id " + id);
    }

    /** Taps the shown text of the top piece (the nearest clickable view holding it). */
    public static void clickText(String text) {
        tap(find(((GuiPiece) topPiece()).getView(), text), text);
    }

    private static void tap(View view, String what) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing clickable at " + what + " in " + topPiece());
        }
        view.performClick();
        idle(300);
    }

    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
        StringBuilder text = new StringBuilder();
        collect(((GuiPiece) topPiece()).getView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
