/*
 * Serves as the first piece. It configures the shared HttpTools client and then swaps itself for
 * the next screen. Headers and the base URL are set in onCreateView, before onShown adds any later
 * piece, so requests from later pieces carry them. The saved welcome flag decides whether
 * MainPiece or WelcomePiece comes next.
 */
package com.torvetix.jiahongfunds.Launch;

import android.content.Context;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.databinding.ActivitySplashScreenBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.http.HttpTools;

public class StartPiece extends BaseViewPiece<ActivitySplashScreenBinding> {
    @Override
    public void onCreateView(ViewGroup root, Context context) {
        super.onCreateView(root, context);

        HttpTools.getInstance().addHeader("Content-Type", "application/json");
        HttpTools.getInstance().addHeader("userType", "app");
        HttpTools.getInstance().addHeader("Connection", "close");
        HttpTools.getInstance().setBaseUrl("https://api.fundportal.example/");
    }

    @Override
    public void onShown() {
        super.onShown();

        // The flag is set by WelcomePiece.goToMainPiece once the welcome pages are skipped or
        // finished.
        if (SpUtil.isWelcome()){
            Boxes.getInstance().add(MainPiece.getInstance());
        }else{
            Boxes.getInstance().add(new WelcomePiece());
        }
        // The start piece removes itself once the next piece is added.
        remove();
    }

    @Override
    protected Class<ActivitySplashScreenBinding> getBindingClass() {
        return ActivitySplashScreenBinding.class;
    }

    @Override
    protected String getTitle() {
        return "启动页";
    }
}
