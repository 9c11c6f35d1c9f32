/*
 * Shows a web page in the piece's web view. The title is supplied by the caller, and the URL is
 * loaded each time the piece is shown.
 */
package com.torvetix.jiahongfunds.Launch;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.ActivityWebAgreementBinding;

public class WebViewPiece extends BaseViewPiece<ActivityWebAgreementBinding> {
    private final String title;
    private final String url;
    public WebViewPiece(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void onShown() {
        super.onShown();

        binding.content.loadUrl(url);
    }

    @Override
    protected Class<ActivityWebAgreementBinding> getBindingClass() {
        return ActivityWebAgreementBinding.class;
    }

    @Override
    protected String getTitle() {
        return title;
    }
}
