/*
 * Runs the about screen, where each tappable row does one thing. The web address and the email are
 * copied to the clipboard with a toast. The phone row dials the support number in Global.KEFU, and
 * the same number is shown as label text. A full-screen image layer is opened by lookImage and
 * closed by tapping the image. The service agreement opens in WebAgreementActivity with a url and
 * a title.
 */
package com.torvetix.jiahongfunds.User.UserSet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.AgreementContract.WebAgreementActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityAboutUsBinding;
import com.itheima.library.PhotoView;

public class AboutUsActivity extends AbstractBaseActivity<ActivityAboutUsBinding> {
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final RelativeLayout showLayout = binding.showLayout;
        final PhotoView ivPhoto = binding.showImage;
        ivPhoto.enable();
        // Tapping the image is the only way to hide the overlay again, and lookImage is the only
        // way to show it.
        ivPhoto.setOnClickListener(view -> showLayout.setVisibility(View.GONE));
        binding.webUrl.setOnClickListener(view -> {
            Utils.copyText(getApplicationContext(),"www.company.example");
            ToastUtils.showToast(getApplicationContext(),"已复制到剪贴板");
        });
        binding.eMail.setOnClickListener(view -> {
            Utils.copyText(getApplicationContext(),"service@company.example");
            ToastUtils.showToast(getApplicationContext(),"已复制到剪贴板");
        });
        binding.phoneNum.setOnClickListener(view -> PhoneUtil.makePhoneCall(Global.KEFU));
        // The label and the dial action both read Global.KEFU, so the number shown is always the
        // number dialed.
        binding.kefu.setText(Global.KEFU);
        binding.lookImage.setOnClickListener(view -> showLayout.setVisibility(View.VISIBLE));
        binding.userServiceAgreement.setOnClickListener(new View.OnClickListener() {  //跳转至协议界面
            @Override
            public void onClick(View v) {
                Intent jumpIntent = new Intent(AboutUsActivity.this, WebAgreementActivity.class);
                jumpIntent.putExtra("url","https://app.company.example/hd_screen/#/three");
                // The title reuses the agreement button's visible text, so the next screen's
                // header matches the entry that was tapped.
                jumpIntent.putExtra("title",binding.userServiceAgreement.getText().toString());
                startActivity(jumpIntent);
            }
        });
    }    

    @Override
    protected Class<ActivityAboutUsBinding> getBindingClass() {
        return ActivityAboutUsBinding.class;
    }
}
