/*
 * Shows a web page for the logged-in user inside a WebView. onStart loads the page when login data
 * exists; otherwise it starts login, loading on success or switching MainActivity back to tab 0 on
 * failure. Each onStart also replaces the AndroidBug5497Workaround instance, and onStop stops it.
 */
package com.torvetix.jiahongfunds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.LoginUtil;
import com.torvetix.jiahongfunds.databinding.FragmentDiagnoseBinding;

public class DiagnoseFragment extends AbstractBaseFragment<FragmentDiagnoseBinding> {
    private static final String API = "https://diagnosis.example/diagnosis.html?id=1&userId=";
    private AndroidBug5497Workaround workaround;

    public DiagnoseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        // JavaScript and DOM storage are enabled once per view creation, before onStart loads any
        // page.
        WebSettings webSettings = this.binding.content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        return view;
    }

    @Override
    public void onStop() {
        if (workaround != null) {
            workaround.stop();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A null Global.loginResponseDto means nobody has logged in yet, and the page address
        // needs that object's id.
        if (Global.loginResponseDto == null) {
            LoginUtil.startLogin(this, new LoginUtil.LoginCallback() {
                @Override
                public void onLogin(boolean succeed, String errorMessage) {
                    if (succeed) {
                        DiagnoseFragment.this.loadUrl();
                    } else {
                        // A failed login returns to the first tab when the host is MainActivity;
                        // under any other host this fragment stays shown.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity)getActivity()).clickTab(0);
                        }
                    }
                }
            });
        } else {
            this.loadUrl();
        }

        // The previous instance is stopped before a new one is created for the current activity.
        if (workaround != null) {
            workaround.stop();
        }

        workaround = new AndroidBug5497Workaround(getActivity());
    }

    private void loadUrl() {
        // Checks again because the login callback also arrives here; the user id is appended to
        // the query string.
        if (Global.loginResponseDto != null) {
            this.binding.content.loadUrl(API + Global.loginResponseDto.getId());
        }
    }

    @Override
    protected Class<FragmentDiagnoseBinding> getBindingClass() {
        return FragmentDiagnoseBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
