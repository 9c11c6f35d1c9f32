package com.torvetix.jiahongfunds.Trade;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Login.LoginCodePiece;
import com.torvetix.jiahongfunds.Login.LoginPiece;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.ActivityAssetNewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFundDetailNewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityHomeBinding;
import com.torvetix.jiahongfunds.databinding.ActivityLoginBinding;
import com.torvetix.jiahongfunds.databinding.ActivityLoginCodeBinding;
import com.torvetix.jiahongfunds.databinding.ActivityMyAssetsBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchasePreviewBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app for the trade jobs: a later start (privacy agreed, main screen), logging in when the app asks, the screens' bindings. */
public final class Flow {
    private static Activity activity;

    private Flow() {
    }

    public static void start() {
        activity = AppTestRule.startMain().get();
        settle();
    }

    /** Runs the main looper for a second (less than a toast lasts) and lets background requests to the API replacement finish. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Fills the login screen the app shows (SMS login, then "账号密码登录") as the user of the data file. */
    public static void logInWhenAsked() {
        if (top() instanceof LoginCodePiece) {
            ((ActivityLoginCodeBinding) b(top())).loginMore.performClick();
            settle();
            AppTestRule.clickText("账号密码登录");
        }
        if (!(top() instanceof LoginPiece)) return;
        ActivityLoginBinding login = b(top());
        login.loginUserName.setText("13800000001");
        login.loginPassword.setText("Test1234");
        login.loginCheckBg.performClick();
        login.loginBtn.performClick();
        settle();
    }

    /** Opens a fund's detail page, as the home lists do, and taps one of its trade buttons (logging in when asked). */
    public static void fundDetail(String code, Function<ActivityFundDetailNewBinding, View> button) {
        Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(code, "")));
        settle();
        button.apply(b(top())).performClick();
        settle();
        logInWhenAsked();
    }

    /** Buys a fund from its detail page with the right trade password; leaves the result page on top. */
    public static void buy(String code, String amount) {
        fundDetail(code, d -> d.purchase);
        ActivityPurchaseBinding buy = b(top());
        buy.checkBg.performClick();
        buy.purchaseMoney.setText(amount);
        buy.nextBtn.performClick();
        settle();
        ActivityPurchasePreviewBinding preview = b(top());
        preview.password.setText("123456");
        preview.commitBtn.performClick();
        settle();
    }

    /** Goes back to the main screen, opens the Me tab and taps one of its menus (logging in when asked). */
    public static void me(int menuId) {
        for (int i = 0; i < 8 && !(top() instanceof MainPiece); i++) {
            activity.onBackPressed();
            settle();
        }
        ActivityHomeBinding main = b(MainPiece.getInstance());
        main.tabLayout.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();
        logInWhenAsked();
        activity.findViewById(menuId).performClick();
        settle();
        logInWhenAsked();
    }

    /** Opens the first holding of my assets (Me tab), whose detail page has the redeem, convert and dividend menus. */
    public static ActivityAssetNewBinding holding() {
        me(R.id.menu_yitou);
        ((ActivityMyAssetsBinding) b(top())).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        return b(top());
    }

    public static Piece top() {
        return AppTestRule.topPiece();
    }

    /** The binding of a piece or a list row. */
    @SuppressWarnings("unchecked")
    public static <B> B b(Object piece) {
        try {
            for (Class<?> c = piece.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("binding")) {
                        f.setAccessible(true);
                        return (B) f.get(piece);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException(String.valueOf(piece));
    }

    /** The binding of a list's row at this position. */
    public static <B> B row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        return b(holder);
    }

    public static String pieces() {
        StringBuilder sb = new StringBuilder();
        for (Piece p : Boxes.getInstance().getBox(0).getPieces()) sb.append(p.getClass().getSimpleName()).append(' ');
        return sb.toString();
    }
}
