/*
 * Screen with no data loading of its own, whose title bar fades in as its scroll view moves. The
 * button in its layout calls remove() on this piece. The scroll listener is created in
 * onCreateView, registered in onShown and unregistered in onHidden. It only updates the title
 * while a binding and context exist and the piece is showing.
 */
package com.torvetix.jiahongfunds.Home.yanxuan;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityYanxuanBiaozhunPieceBinding;

public class YanxuanBiaozhunPiece extends BaseViewPiece<ActivityYanxuanBiaozhunPieceBinding> {
    @Override
    protected Class<ActivityYanxuanBiaozhunPieceBinding> getBindingClass() {
        return ActivityYanxuanBiaozhunPieceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.showAllFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Calls the inherited remove() on this piece rather than opening another one.
               remove();
            }
        });
        setUpScroll();
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }

    @Override
    public void onShown() {
        super.onShown();
        initScroll();
    }

    @Override
    public void onHidden() {
        destroyScroll();
        super.onHidden();
    }

    private ViewTreeObserver.OnScrollChangedListener listener;

    private void setUpScroll () {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged () {
                // These guards stop a scroll event from touching views after the binding or
                // context is gone, or while the piece is not showing.
                if (binding == null) {
                    return;
                }

                if (getContext() == null) {
                    return;
                }

                if (!isShowing()) {
                    return;
                }

                updateTitleLayout();
            }
        };
    }

    private void initScroll () {
        // Remove-then-add makes registration idempotent across repeated onShown calls.
        this.binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        this.binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll () {
        this.binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout () {
        // Same mapping as the list screens: alpha = scrollY*255/492, clamped to 0..255, so scrollY
        // 100 gives 51.
        int a = ((int) (binding.nestedScrollView.getScrollY() * 255.0f / 492.0f));
        if (a > 255) {
            a = 255;
        }
        if (a < 0) {
            a = 0;
        }
        this.binding.titleLayout.getRoot().setBackgroundColor(Color.argb(a, 248, 248, 248));
        this.binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(a, 23, 26, 29));
    }

    @Override
    protected String getTitle() {
        return "筛选标准";
    }
}
