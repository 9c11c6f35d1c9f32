package com.torvetix.jiahongfunds;

import android.os.Looper;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.Application.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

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
}
