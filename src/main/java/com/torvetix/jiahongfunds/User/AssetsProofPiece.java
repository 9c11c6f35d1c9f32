/*
 * Lets a signed-in user request a proof-of-assets document by email. When the view is created, the
 * form is wired up, stamped with the current time and prefilled from the user record fetched
 * through GetUserGateway. The send button stays disabled until both name and email hold text.
 * Submitting checks the fields again, posts only the email on a background thread and reports the
 * server's answer with a toast on the UI thread. Several views share one toggle that shows or
 * hides the enlarged layout.
 */
package com.torvetix.jiahongfunds.User;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.AssetsProofPieceBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AssetsProofPiece extends BaseViewPiece<AssetsProofPieceBinding> {

    @Override
    protected Class<AssetsProofPieceBinding> getBindingClass() {
        return AssetsProofPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // All four listeners call the same toggle, and showLayout is one of them, so tapping the
        // enlarged view itself hides it again.
        binding.showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBigView();
            }
        });
        binding.showImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                toggleBigView();
            }
        });
        binding.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBigView();
            }
        });
        binding.previewImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                toggleBigView();
            }
        });
        binding.kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        binding.email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        binding.kefuInfo.setText("如有疑问请联系客服热线 " + Global.KEFU);
        binding.currentTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        // getUser only starts the background fetch, so this call sees the fields before the
        // prefill and disables the button while they are empty.
        getUser();
        updateConfirmButtonStatus();
    }

    /**
     * Enabled only when both fields are non-empty; for example, a loaded name with a blank email
     * leaves the button disabled.
     */
    private void updateConfirmButtonStatus(){
        binding.kefuButton.setEnabled(!TextUtils.isEmpty(binding.name.getText().toString()) && !TextUtils.isEmpty(binding.email.getText().toString()));
    }

    private void getUser() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The fields are prefilled only for a non-null response with code 200 and data;
                // any other outcome just hides the loading dialog and leaves the fields as they
                // are.
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(final Response<GetUserResponseDto> response) {
                        DialogUtil.hide(getContext());
                        if (response != null && response.getCode() == 200 && response.getData() != null) {
                            binding.name.setText(response.getData().getName());
                            binding.email.setText(response.getData().getEmail());
                            updateConfirmButtonStatus();
                        }
                    }
                });
            }
        });
    }

    /**
     * Flips showLayout between VISIBLE and GONE; any other state, such as INVISIBLE, counts as
     * hidden and becomes VISIBLE.
     */
    private void toggleBigView(){
        if(binding.showLayout.getVisibility() == View.VISIBLE){
            binding.showLayout.setVisibility(View.GONE);
        }else {
            binding.showLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns before any dialog or request when the name or email is empty; only the email is sent
     * to the server.
     */
    private void submit(){
        if(Utils.isEmpty(binding.name.getText().toString())){
            Toast.getInstance().show("用户姓名不可为空");
            return;
        }
        // The email is read into a final local here, so the background task never touches the
        // view.
        final String email = binding.email.getText().toString();
        if(Utils.isEmpty(email)){
            Toast.getInstance().show("请填写邮箱");
            return;
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/myProofOfAssets")
                        .param("email", email)
                        .build());
                DialogUtil.hide(getContext());
                // Code 200 shows the server message, or a default success text when that message
                // is null; anything else shows the server message, or a network error text when no
                // response came back.
                if(response != null && response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable(){
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg() == null ? "申请成功" : response.getMsg());
                        }
                    });
                }else{
                    Executors.getInstance().ui(new Runnable(){
                        @Override
                        public void run() {
                            Toast.getInstance().show(response != null ? response.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

}
