/*
 * Builds the privacy consent panel when it is shown. It fills in a welcome text with the app label
 * and ties the agree button's enabled state to a checkbox. It also turns the policy and user
 * agreement titles into links that open the given URLs. The agree and disagree buttons each hand
 * one answer to the PrivacyHandler through Executors.ui and remove the panel.
 */
package com.brinorix.android.privacy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.mini_app_manager.MiniAppManager;
import com.brinorix.android.ui.widget.CheckButton;

class PrivacyPiece extends GuiPiece {

    /**
     * Either URL may be null or empty; tapping that link then shows a toast instead of opening a
     * page.
     */
    public PrivacyPiece(String privacyUrl, String userUrl, PrivacyHandler handler) {
        this.privacyUrl = privacyUrl;
        this.userUrl = userUrl;
        this.handler = handler;
    }

    private final String privacyUrl;
    private final String userUrl;
    private final PrivacyHandler handler;

    @Override
    public void onShown() {
        super.onShown();

        TextView textView = findViewById(R.id.piece_auth_privacy_policy_content);
        textView.setText("欢迎使用" + getAppName(getContext()) + "!\n\n我们将严格按照隐私协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        TextView tips = findViewById(R.id.tv_privacy_tip);

        final View agreeButton = findViewById(R.id.piece_auth_privacy_policy_agree);
        View disAgreeButton = findViewById(R.id.piece_auth_privacy_policy_disagree);

        CheckButton privacyPolicyCheck = findViewById(R.id.privacy_policy_check);
        // The agree button follows the checkbox, so consent requires ticking it first.
        privacyPolicyCheck.setOnCheckChangeListener((checked) -> {
            agreeButton.setEnabled(checked);
        });
        // The span offsets are fixed character indices into this exact text. Indices 5 to 10 are
        // 《隐私政策》 (end 11, exclusive), and 12 to 17 are 《用户协议》 (end 18, the full length). Editing
        // the text means recomputing both ranges.
        SpannableString privacyString = new SpannableString("阅读并同意《隐私政策》和《用户协议》");
        privacyString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (privacyUrl != null && privacyUrl.length() > 0) {
                    MiniAppManager.getInstance().startUrl(privacyUrl, true, true);
                } else {
                    getBox().showToast("请提供隐私协议链接");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour comes from resources, and the underline that ClickableSpan draws
                // by default is turned off.
                ds.setColor(getContext().getResources().getColor(R.color.privacy_manager_color_privacy_agree));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (userUrl != null && userUrl.length() > 0) {
                    MiniAppManager.getInstance().startUrl(userUrl, true, true);
                } else {
                    getBox().showToast("请提供用户协议链接");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.privacy_manager_color_privacy_agree));
                ds.setUnderlineText(false);
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tips.setMovementMethod(LinkMovementMethod.getInstance());//不加这一句点击不响应
        tips.setText(privacyString);
        // A transparent highlight hides the background flash on a tapped link.
        tips.setHighlightColor(Color.TRANSPARENT);

        // The handler call is handed to Executors.ui and the panel is removed in the same click,
        // so each button reports at most once per shown panel.
        agreeButton.setOnClickListener((v) -> {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (null != handler) {
                        handler.onAgree();
                    }
                }
            });
            remove();
        });

        disAgreeButton.setOnClickListener((v) -> {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (null != handler) {
                        handler.onDisagree();
                    }
                }
            });
            remove();
        });
    }

    @Override
    public int layout() {
        return R.layout.privacy_piece;
    }

    /**
     * Returns the application label, or null when the context is null or the lookup throws; any
     * Throwable is logged and swallowed.
     */
    private static String getAppName(Context context) {
        if (null == context) {
            return null;
        }

        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = context.getApplicationInfo();

            return String.valueOf(manager.getApplicationLabel(info));
        } catch (Throwable e) {
            Log.i("privacy_popup", "getAppName >> e:" + e);
        }

        return null;
    }
}
