/*
 * Mostly static about screen. It shows the support number and wires taps to open the website, copy
 * the service email, dial the support number, and show or hide a full-size image overlay. It also
 * sets up the agreement label through UrlClickableSpan with a protocol template path, and writes a
 * fixed version label.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityAboutUsBinding;
import com.itheima.library.PhotoView;
import com.brinorix.android.toast.Toast;

public class AboutUsPiece extends BaseViewPiece<ActivityAboutUsBinding>{

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup viewGroup, Context context) {
        super.onCreateView(viewGroup, context);
        RelativeLayout showLayout = binding.showLayout;
        PhotoView showImage = binding.showImage;
        showImage.enable();
        // Tapping the image hides showLayout and tapping lookImage shows it again, so the overlay
        // switches between these two views.
        showImage.setOnClickListener(v -> showLayout.setVisibility(View.GONE));

        binding.webUrl.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.fundshare.example/"));
            getContext().startActivity(intent);
        });
        binding.eMail.setOnClickListener(v -> {
            // Only the address is copied to the clipboard; no mail app is opened.
            Utils.copyText(getApplication(),  "service@fundshare.example");
            Toast.getInstance().show("已复制到剪贴板");
        });

        // Dials and displays the same Global.KEFU value, so the number shown always matches the
        // one called.
        binding.phoneNum.setOnClickListener(v -> PhoneUtil.makePhoneCall(Global.KEFU));
        binding.kefu.setText(Global.KEFU);

        binding.lookImage.setOnClickListener(view -> showLayout.setVisibility(View.VISIBLE));
        UrlClickableSpan.set(binding.userServiceAgreement, "服务与隐私权政策", "服务与隐私权政策", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2");
        binding.version.setText("1.2.0");
    }

    @Override
    protected Class<ActivityAboutUsBinding> getBindingClass() {
        return ActivityAboutUsBinding.class;
    }

    @Override
    protected String getTitle() {
        return "关于我们";
    }



}
