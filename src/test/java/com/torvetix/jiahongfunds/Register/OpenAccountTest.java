/*
 * Runs the whole account-opening path for a user who logs in without an account. It uses native
 * graphics so real JPEGs are written and decoded, a 2000dp-tall screen, and ShadowDecodeFile for
 * decodeFile. The photo helper plays the camera or the album: it writes a 900x600 image where the
 * app asked, returns the result to the activity, confirms the crop, and checks the saved crop
 * sizes and the server copy shown on the card. The main test then goes through confirmation, job,
 * bank card, a failed and a repeated submission, and the risk evaluation.
 */
package com.torvetix.jiahongfunds.Register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.torvetix.jiahongfunds.ShadowDecodeFile;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardRegisterPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardConfirmPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationResultPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationViewPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp", shadows = ShadowDecodeFile.class)
public class OpenAccountTest {
    /** A user takes and picks the ID card photos (cropped, uploaded, read by the server), confirms the card, picks a career, binds a card (branch search), opens the account (a wrong SMS code first: the failure page, then again from the saved draft without new photos), takes the risk evaluation. */
    @Test
    public void openAccountAndEvaluateRisk() throws IOException {
        Activity a = startMain().get();
        tab(3);
        click(R.id.user_name_info);
        click(R.id.login_more);
        clickText("账号密码登录");
        type(R.id.login_userName, "13800000002");
        type(R.id.login_password, "Test1234");
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        // A phone with no account lands on the ID card page straight after login instead of the
        // main screen.
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardPiece);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The front is taken by camera and the rear picked from the album, so both branches of
        // photo run.
        photo(a, R.id.upload_front_idcard_button, R.id.card1, true);
        photo(a, R.id.upload_rear_idcard_button, R.id.card2, false);
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardConfirmPiece);
        assertTrue(shows("王测试") && shows("北京市公安局朝阳分局"));
        click(R.id.choose_job_layout);
        assertTrue(row(R.id.list, 4).findViewById(R.id.arrow).isShown()); // 其他 leads on to the company form
        clickText("企事业单位职工");
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof BindBankCardRegisterPiece);
        click(R.id.choose_bank_branch);
        assertTrue(shows("请先选择银行"));
        click(R.id.choose_bank);
        // Row 0 of the bank list is a letter header, which is why its bank_name view is hidden.
        assertFalse(row(R.id.list_recycler_view, 0).findViewById(R.id.bank_name).isShown()); // a letter row
        clickText("工商银行");
        click(R.id.choose_bank_branch);
        type(R.id.search_edit, "北京");
        // Idling 1500 ms lets the search results arrive before the branch name is clicked.
        idle(1500);
        clickText("中国工商银行北京分行营业部");
        type(R.id.bank_number, "6222020000001234");
        type(R.id.bank_phone_number, "13800000002");
        click(R.id.get_phone_code);
        // The extra digit makes the code differ from the one smsCode gives, so the submission
        // lands on the failure page with 短信验证码错误.
        type(R.id.phone_code, smsCode("13800000002") + "0");
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RegisterFailedNewPiece);
        assertEquals("短信验证码错误", text(R.id.textView));
        click(R.id.register_button);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardPiece);
        // Two commits with no new photos carry the test through the ID card and confirmation pages
        // from the saved draft.
        click(R.id.commit_btn);
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof BindBankCardRegisterPiece);
        click(R.id.choose_bank); // another bank drops the draft's branch; a branch picked for it lets the code be asked
        clickText("建设银行");
        assertEquals("", text(R.id.bank_branch_name));
        click(R.id.choose_bank_branch);
        type(R.id.search_edit, "北京");
        idle(1500);
        clickText("中国建设银行北京市分行");
        click(R.id.get_phone_code);
        assertTrue(shows("发送成功"));
        type(R.id.phone_code, smsCode("13800000002"));
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RegisterSucceedNewPiece);
        click(R.id.risk_evaluation_button);
        // The answers are clicked by their visible text, and these four lead to the 平衡型 level
        // checked on the next page.
        for (String answer : new String[]{"31-50岁", "3-5年", "10%-30%", "较高收益"}) clickText(answer);
        click(R.id.next_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RiskEvaluationResultPiece);
        assertTrue(shows("平衡型") && shows(LocalDate.now().plusYears(1).toString()));
        click(R.id.login_check_bg);
        click(R.id.next_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof RiskEvaluationViewPiece);
        assertTrue(shows("您的风险等级为：平衡型") && shows(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));
    }

    /**
     * Takes (camera) or picks (album) a 900x600 photo for one side of the card and confirms the crop: the crop is
     * written at 640x426 (3:2 within 640x480), uploaded, and the card shows the server's copy.
     */
    private static void photo(Activity a, int button, int card, boolean camera) throws IOException {
        click(button);
        clickText(camera ? "拍照" : "从相册选择");
        Intent asked = shadowOf(a).getNextStartedActivity();
        // For the camera, the test writes to the EXTRA_OUTPUT URI the app put in its intent, as a
        // camera app would. For the album, it writes a file in the cache dir and returns it as the
        // intent's data.
        Uri uri = camera ? asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class) : Uri.fromFile(new File(a.getCacheDir(), "picked.jpg"));
        try (OutputStream out = a.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data because the image is already at EXTRA_OUTPUT. The
        // album result carries the picked URI.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));
        idle(1500);
        click(R.id.confirm);
        // Every file in the pictures dir is decoded, so a crop left by the other side is checked
        // again. The height follows from scaling 900x600 to width 640: 600 × 640 / 900 = 426.67,
        // kept as 426. If the dir held no listing, listFiles would return null and the loop would
        // throw.
        for (File crop : a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            Bitmap b = BitmapFactory.decodeFile(crop.getPath());
            assertEquals("640x426", b.getWidth() + "x" + b.getHeight());
        }
        // The image-loader tag holds the URL the card loaded. Its /img/upload- path shows it is
        // the server's copy, not the local crop.
        assertTrue(shows("上传成功") && String.valueOf(((ImageView) view(card)).getTag(R.id.image_loader_tag_id)).contains("/img/upload-"));
    }
}
