/*
 * Base screen piece over a view binding that adds a common toolbar title, a back button and
 * control of the status-bar text color. On creation it refreshes density data, sets the title and
 * wires the back button. Each time the piece is shown it applies its status-bar color, but only
 * while the piece is exclusive. The status-bar change is made on the current activity from the
 * Activities singleton, not on a context held by the piece.
 */
package com.torvetix.jiahongfunds;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.density_util.DensityUtil;

public abstract class BaseViewPiece<V extends ViewBinding> extends ViewPiece<V> {

    public enum STATUS_BAR_TYPE {
        BLACK_TEXT_COLOR,
        WHITE_TEXT_COLOR
    }

    @Override
    protected abstract Class<V> getBindingClass();

    private String title;

    /**
     * Works only on API 23 and later. The light status bar flag gives dark status-bar icons and
     * text, so BLACK_TEXT_COLOR maps to true. Does nothing when there is no current activity or it
     * is finishing.
     */
    private static void setStatusBarLightMode(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = Activities.getInstance().getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Window window = activity.getWindow();
            if (window != null) {
                int flags = window.getDecorView().getSystemUiVisibility();
                if (lightMode) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }

                window.getDecorView().setSystemUiVisibility(flags);
            }
        }
    }
@Override
public void onCreateView(ViewGroup table, Context box) {
    // Density data is refreshed before the super call, so it is current before the piece's views
    // are created.
    DensityUtil.getInstance().update(box);
    super.onCreateView(table, box);
    TextView mTitle = findViewById(R.id.toolbar_common_titleTextView);
    if (mTitle != null) {
        // A non-empty title from setTitle takes precedence over getTitle(), so setTitle must run
        // before creation to have any effect here.
        if (title != null && title.length() > 0) {
            mTitle.setText(title);
        } else {
            mTitle.setText(getTitle());
        }
    }
    View back = findViewById(R.id.back_button);
    if (back != null) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks count only while the button is visible. If consumeBack() returns true the
                // click stops there; otherwise the piece removes itself when back() approves,
                // which the default here always does.
                if (v.getVisibility() == View.VISIBLE) {
                    if (consumeBack()) {
                        return;
                    }
                    if (back()) {
                        BaseViewPiece.this.remove();
                    }
                }
            }
        });
    }
}

    @Override
    public void onShown() {
        super.onShown();
        // The type comes from getStatusBarType() only on first show, so a later choice made
        // through setStatusBarBlackText or setStatusBarWhiteText survives re-showing.
        if (statusBarType == null) {
            statusBarType = getStatusBarType();
        }
        updateStatusBar();
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    private BaseViewPiece.STATUS_BAR_TYPE statusBarType;

    private void updateStatusBar() {
        // statusBarType must be set before this runs; onShown and both setters assign it first.
        if (isExclusive()) {
            switch (statusBarType) {
                case WHITE_TEXT_COLOR:
                    setStatusBarLightMode(false);
                    break;
                case BLACK_TEXT_COLOR:
                    setStatusBarLightMode(true);
                    break;
                default:
                    break;
            }
        }
    }

    protected abstract String getTitle();

    protected boolean isShowing() {
        return getTable() != null;
    }

    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    protected void setStatusBarBlackText() {
        statusBarType = STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
        updateStatusBar();
    }

    protected void setStatusBarWhiteText() {
        statusBarType = STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
        updateStatusBar();
    }


    @Override
    public Context getContext() {
        // Falls back to the Activities context when the piece has none of its own.
        Context context = super.getContext();
        if (context != null) {
            return context;
        } else {
            return Activities.getInstance().getContext();
        }
    }

    @Override
    public boolean back() {
        return true;
    }

    protected boolean isFinishing() {
        return getBox() == null;
    }

    protected Resources getResources() {
        return getContext().getResources();
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
