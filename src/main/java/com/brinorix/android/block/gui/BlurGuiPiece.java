/*
 * Supplies a full-screen blurred backdrop piece whose taps are forwarded to its Box's
 * onClickBackground. createView builds the view through generateBackgroundView, which configures a
 * RealtimeBlurView with a fixed radius, sampling factor and dim overlay and keeps it in a field.
 * onShown later sets stop on that same view on the UI thread. The counter and optional rootView
 * given to the constructor go straight into each blur view built here. layout() returns 0, so the
 * inherited inflation path is not used.
 */
package com.brinorix.android.block.gui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.blur_view.RealtimeBlurView;
import com.brinorix.android.executor.singleton.Executors;

import java.util.concurrent.atomic.AtomicInteger;

public class BlurGuiPiece extends GuiPiece {

    /**
     * Static lock, so blur view construction is serialized across every BlurGuiPiece instance, not
     * just within one piece.
     */
    private static final Object signal = new Object();
    private final AtomicInteger counter;
    private RealtimeBlurView blurView;
    private View rootView;

    public BlurGuiPiece(AtomicInteger counter) {
        this.counter = counter;
    }

    public BlurGuiPiece(AtomicInteger counter, View rootView) {
        this.counter = counter;
        this.rootView = rootView;
    }

    @Override
    public View createView(ViewGroup parent, Context context) {
        View view = generateBackgroundView(context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Box box = getBox();
                if (box != null) {
                    box.onClickBackground();
                }
            }
        });
        return view;
    }

    public View generateBackgroundView(Context context) {
        RealtimeBlurView blurView;
        synchronized (signal) {
            if (Activities.getInstance().getActivity() != null) {
                Box rootBox = getRootBox();

                // With no root box, or when its index in Boxes is below 1 (for example 0), the
                // view is built without rootView; otherwise, and whenever no activity is current,
                // rootView is passed for both of the last two arguments.
                if (rootBox == null || Boxes.getInstance().indexOf(rootBox) < 1) {
                    blurView = new RealtimeBlurView(context, null, counter, null);
                } else {
                    blurView = new RealtimeBlurView(context, null, counter, rootView, rootView);
                }
            } else {
                blurView = new RealtimeBlurView(context, null, counter, rootView, rootView);
            }
            blurView.setBlurRadius(25f);
            blurView.setSamplingFactor(2f);
            // Black at alpha 0x33 of 0xFF, about 20% opacity, dims the blurred content.
            blurView.setOverlayColor(Color.parseColor("#33000000"));
            blurView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.blurView = blurView;
        return blurView;
    }

    @Override
    public void onShown() {
        super.onShown();
        // Posted to the UI thread; the null check covers onShown arriving before any blur view was
        // generated.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (blurView != null) {
                    blurView.setStop(true);
                }
            }
        });
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public int layout() {
        return 0;
    }

}
