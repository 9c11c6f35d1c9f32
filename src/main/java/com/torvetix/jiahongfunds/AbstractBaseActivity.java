/*
 * Base for the app's view-binding activities. onCreate registers one result launcher, makes the
 * status bar transparent, and inflates the subclass's binding by reflection. It then wires an
 * optional shared toolbar title and back button and locks portrait orientation. The status bar
 * text colour is held in statusBarType, which the first onResume fills from getStatusBarType;
 * setStatusBarBlackText or setStatusBarWhiteText change it later, and fragments call these too.
 * launch stores one callback and reuses the single launcher, so a second launch before the first
 * result arrives replaces the callback. After normal dispatch, each touch is also passed to
 * KeyboardUtil.
 */
package com.torvetix.jiahongfunds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.User.Assets.MyAssetsResponseDto;
import com.torvetix.jiahongfunds.Utils.KeyboardUtil;
import com.dravaria.android.image_loader.ImageLoader;

import java.lang.reflect.Method;

public abstract class AbstractBaseActivity<V extends ViewBinding> extends AppCompatActivity implements ActivityLaunchDelegate{
    /**
     * Set in onCreate from the generated binding class; subclasses can read it once super.onCreate
     * has returned.
     */
    public V binding;
    protected MyAssetsResponseDto assetsResponseDto;
    /**
     * Registered in onCreate so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Holds the callback from the latest launch call; each new launch overwrites it.
     */
    private ActivityResultCallback<ActivityResult> callback;
    /**
     * Stays null until the first onResume unless a setter runs earlier. Once set, onResume keeps
     * this value instead of asking getStatusBarType again.
     */
    protected STATUS_BAR_TYPE statusBarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration has to happen during creation, because registering after the activity
        // reaches STARTED throws.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // callback is only assigned in launch, so it is null in an instance
                        // recreated after the process was killed, and that result is dropped.
                        if (callback != null) {
                            callback.onActivityResult(result);
                        }
                    }
                });

        makeStatusBarTransparent(this);

        ImageLoader.init(this);

        Class<V> clazz = this.getBindingClass();

        try {
            // Looks up the static inflate(LayoutInflater) of the class the subclass names, such as
            // ActivityHomeBinding. It is invoked with a null receiver because the method is
            // static.
            Method method = clazz.getMethod("inflate", LayoutInflater.class);

            Object object = method.invoke(null, getLayoutInflater());

            binding = (V) object;

            setContentView(this.binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // findViewById returns null when the layout has no shared toolbar title, so such
        // activities skip this block. A "title" intent extra takes precedence over the activity's
        // own title.
        TextView titleTextView = findViewById(R.id.toolbar_common_titleTextView);
        if (titleTextView != null) {
            if (this.getIntent() != null && this.getIntent().getStringExtra("title") != null) {
                titleTextView.setText(this.getIntent().getStringExtra("title"));
            } else {
                titleTextView.setText(this.getTitle());
            }
        }

        View backButton = findViewById(R.id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    // Only a visible back button leads to onClickBackButton.
                    if (v.getVisibility() == View.VISIBLE) {
                        AbstractBaseActivity.this.onClickBackButton();
                    }
                }
            });
        }

        KeyboardUtil.getInstance().init(this);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Subclasses override this to change what the toolbar back button does; by default it closes
     * the activity.
     */
    protected void onClickBackButton() {
        this.finish();
    }

    /**
     * Must return the generated binding class whose static inflate(LayoutInflater) builds this
     * activity's layout.
     */
    protected abstract Class<V> getBindingClass();

    protected void setResultOkAndFinish() {
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched first, then KeyboardUtil sees it, and the dispatch result is
        // returned unchanged.
        boolean result = super.dispatchTouchEvent(ev);
        KeyboardUtil.getInstance().onTouch(ev);
        return result;
    }

    @Override
    protected void onResume() {
        // Filling it only when null keeps a colour chosen through the setters across pause and
        // resume; updateStatusBar reapplies it on every resume.
        if (statusBarType == null) {
            statusBarType = getStatusBarType();
        }

        updateStatusBar();

        super.onResume();
    }

    private void updateStatusBar() {
        // statusBarType must be non-null here: onResume fills it before the first call, and both
        // setters assign it before calling.
        switch (statusBarType) {
            case WHITE_TEXT_COLOR:
                AbstractBaseActivity.setStatusBarLightMode(this, false);
                break;

            case BLACK_TEXT_COLOR:
                AbstractBaseActivity.setStatusBarLightMode(this, true);
                break;

            default:
                break;
        }
    }

    /**
     * Dark text is the default; subclasses override this to start with white text.
     */
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    protected void setStatusBarBlackText() {
        this.statusBarType = STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
        updateStatusBar();
    }

    protected void setStatusBarWhiteText() {
        this.statusBarType = STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
        updateStatusBar();
    }

    /**
     * On API 23 and up, the status bar is drawn transparent and content is laid out beneath it. On
     * API 19 to 22 the bar is only made translucent, and below API 19 nothing changes.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The existing flags are ORed in, so earlier visibility bits such as the light
                // status bar flag are kept.
                int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

        }
    }

    public static void setStatusBarLightMode(Activity activity, boolean blackText) {
        // Before API 23 the text colour is left unchanged. One branch sets the light status bar
        // flag, the other clears it, and no other bits change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            int option = window.getDecorView().getSystemUiVisibility();
            if (blackText) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            window.getDecorView().setSystemUiVisibility(option);
        }
    }

    @Override
    public void launch(Class<? extends Activity> clazz, ActivityResultCallback<ActivityResult> callback) {
        // The callback is stored before launching so that the launcher's registered callback finds
        // it when the result returns.
        this.callback = callback;
        launcher.launch(new Intent(this, clazz));
    }

    @Override
    public Activity getContext() {
        // Returns the activity itself so that activities and fragments can be used through the
        // same delegate type.
        return this;
    }
}
