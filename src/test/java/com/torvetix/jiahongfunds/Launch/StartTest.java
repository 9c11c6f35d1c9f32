/*
 * Drives the first-launch privacy prompt under Robolectric. It follows the clickable terms link in
 * the prompt to a web piece and checks the HTML loaded there, comes back to the prompt, refuses,
 * and checks that the activity is finishing. The same activity then goes to a helper that attaches
 * an external display and checks that PresentationApp shows a presentation after init and takes it
 * down on destroy.
 */
package com.torvetix.jiahongfunds.Launch;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.webkit.WebView;
import android.widget.TextView;

import com.brinorix.android.presentation_util.PresentationApp;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.WebContentPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void privacyPromptShowsTermsAndDisagreeClosesTheApp() {
        Activity activity = AppTestRule.startApp().get();
        assertTrue(String.valueOf(AppTestRule.topPiece()), AppTestRule.topPiece() instanceof PrivacyPiece);

        // The terms open from their link in the prompt, with the text the server holds.
        TextView message = AppTestRule.view(R.id.message);
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf("《隐私协议》");
        // The span is fetched at the link's first character and its onClick is called directly, so
        // no touch coordinates are needed to open the terms.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(message);
        // The wait covers both the piece and the loaded data because the terms arrive after the
        // web piece is on top. Reading getLastLoadDataWithBaseURL any earlier could give null.
        AppTestRule.until(() -> AppTestRule.topPiece() instanceof WebContentPiece
                && shadowOf((WebView) AppTestRule.view(R.id.content)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) AppTestRule.view(R.id.content)).getLastLoadDataWithBaseURL().data.contains("我们仅为提供服务收集必要的信息"));

        // Back must return to the prompt rather than close the app, so the refusal button is still
        // there to press.
        activity.onBackPressed();
        AppTestRule.idle(300);
        assertTrue(AppTestRule.topPiece() instanceof PrivacyPiece);
        AppTestRule.click(R.id.no);
        assertTrue(activity.isFinishing());
        secondDisplayGoesAwayOnDestroy(activity);
    }

    // With a second screen attached, the presentation set up on it is taken down by destroy.
    private void secondDisplayGoesAwayOnDestroy(Activity activity) {
        // The display and both flags are set before init runs, so they are already in place when
        // the presentation is set up again on this activity.
        ShadowDisplayManager.addDisplay("w480dp-h320dp", Display.TYPE_EXTERNAL);
        PresentationApp.getInstance().setNeedPresentation(true);
        PresentationApp.getInstance().setNeedVirtualDisplay(false);
        PresentationApp.getInstance().destroy(activity);
        PresentationApp.getInstance().init(activity);
        AppTestRule.idle(300);
        assertTrue(PresentationApp.getInstance().isSecondDisplayPresentationShown());
        // The no-argument destroy is the call checked here to take the presentation down.
        PresentationApp.getInstance().destroy();
        assertFalse(PresentationApp.getInstance().isSecondDisplayPresentationShown());
    }
}
