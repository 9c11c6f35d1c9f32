/*
 * Hosts a single shared root view, kept in PresentationContext, in a translucent full-screen
 * activity, and publishes itself there as the current activity. A caller starts it with
 * createIntent and passes a ResultReceiver, which gets one message once onCreate has set up the
 * content. Key events go first to the app-wide key listener and reach normal handling only if that
 * listener does not consume them.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brinorix.android.density_util.DensityUtil;

public class ServiceWindowActivity extends AppCompatActivity {

    private static final String KEY_RECEIVER = "com.brinorix.android.activity.receiver";

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is built on the application context, not
     * on an activity.
     */
    public static Intent createIntent(Context context, ResultReceiver receiver) {
        Intent intent = new Intent(context.getApplicationContext(), ServiceWindowActivity.class);
        intent.putExtra(KEY_RECEIVER, receiver);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate to take effect, and any failure here is
        // only logged.
        try {
            setTheme(R.style.presentation_util_TranslucentStyle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setTranslucent(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra(KEY_RECEIVER);
        DensityUtil.getInstance().update(this);
        setWindowFlag();
        // A view can have only one parent, so the shared root view is removed from the window it
        // was in before being set as this activity's content.
        if (PresentationContext.rootView != null) {
            if (PresentationContext.rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) PresentationContext.rootView.getParent()).removeView(PresentationContext.rootView);
            }
            setContentView(PresentationContext.rootView);
        } else {
            // On the first launch the layout is inflated and its container becomes the shared root
            // that later launches reuse.
            setContentView(R.layout.presentation_util_service_window_activity);
            PresentationContext.rootView = findViewById(R.id.fl_boilerplate_service_window_activity);
        }
        PresentationContext.activity = this;
        // The result code 0 with an empty bundle only signals that the activity and its root view
        // are ready.
        if (receiver != null) {
            receiver.send(0, new Bundle());
        }
        System.out.println("ServiceWindowActivity onCreate");
    }

    /**
     * The immersive flags are applied again whenever focus changes, as well as in onCreate.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setWindowFlag();
    }

    private void setWindowFlag() {
        try {
            if (getWindow() != null) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        KeyEventListener keyEventListener = PresentationApp.getInstance().getKeyEventListener();
        if (keyEventListener != null) {
            // The listener returning true consumes the key, so the activity's default handling
            // does not run.
            if (keyEventListener.onKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
