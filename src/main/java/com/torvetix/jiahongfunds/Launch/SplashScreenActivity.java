/*
 * Splash screen that gates entry on a consent prompt. The message is built as the head text, the
 * three agreement titles one after another, then the foot text, with each title made a clickable
 * span for its URL. If consent is already stored, or once the user taps yes, goToNext waits one
 * second. It then opens MainActivity or WelcomeScreenActivity depending on the stored welcome
 * flag. Tapping no stores refusal and closes the screen.
 */
package com.torvetix.jiahongfunds.Launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.databinding.ActivitySplashScreenBinding;
import com.dravaria.android.executor.singleton.Executors;

public class SplashScreenActivity extends AbstractBaseActivity<ActivitySplashScreenBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false means the next launch shows the prompt again.
                SpUtil.setAgree(false);
                finish();
            }
        });
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.setAgree(true);
                // Hides the prompt and its overlay before the one-second delay, so they do not
                // stay on screen while waiting.
                binding.alert.setVisibility(View.INVISIBLE);
                binding.blur.setVisibility(View.INVISIBLE);
                goToNext();
            }
        });

        String head = "尊敬的示例基金用户:\n" +
                "感谢您信任并下载示例基金APP。\n" +
                "依据相关法律法规，我们将在充分保\n" +
                "障您的知情权且获得您的明确授权后\n" +
                "收集、使用您的个人信息。\n" +
                "请您务必仔细阅读";
        String foot = "，并确保您已全部了解关于您个人信息的收集使用规则。";

        String[] names = new String[]{
                "《基金销售服务协议》",
                "《隐私协议》",
                "《投资人权益须知》"
        };
        // urls[i] belongs to names[i], so both arrays must keep the same length and order.
        String[] urls = new String[]{
                "https://app.company.example/hd_screen/#/two",
                "https://app.company.example/hd_screen/#/three",
                "https://app.company.example/hd_screen/#/five"
        };

        StringBuilder builder = new StringBuilder(head);

        for (String name : names) {
            builder.append(name);
        }

        builder.append(foot);

        SpannableString span = new SpannableString(builder.toString());

        // Running length of the titles already placed, so each span starts after the head plus all
        // earlier titles. With head length h, a 10-character first title covers h to h+10 and the
        // second starts at h+10.
        int lastFileEnd = 0;
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String url = urls[i];

            ClickableSpan clickableSpan = new UrlClickableSpan(this, name, url);
            span.setSpan(clickableSpan, head.length() + lastFileEnd, head.length() + lastFileEnd + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            lastFileEnd += name.length();
        }

        binding.message.setText(span);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());

        if (SpUtil.isAgree()) {
            goToNext();
        } else {
            binding.blur.setVisibility(View.VISIBLE);
            binding.alert.setVisibility(View.VISIBLE);
        }
    }

    private void goToNext() {
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                // Skips navigation if the screen was closed during the one-second wait, for
                // example by Back or by tapping no.
                if (!isFinishing()) {
                    if (SpUtil.isWelcome()) {
                        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(SplashScreenActivity.this, WelcomeScreenActivity.class));
                    }
                    // Finishing means Back from the next screen does not land on the splash again.
                    finish();
                }
            }
        }, 1000L);
    }

    @Override
    protected Class<ActivitySplashScreenBinding> getBindingClass() {
        return ActivitySplashScreenBinding.class;
    }
}
