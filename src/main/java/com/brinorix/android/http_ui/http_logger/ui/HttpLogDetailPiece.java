/*
 * Shows one logged HTTP exchange in a removable piece of the screen, with the status code and URL
 * as the title, the logged request text as the content, and a close button.
 */
package com.brinorix.android.http_ui.http_logger.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.http.http_logger.HttpLogEntity;
import com.brinorix.android.http_ui.databinding.BrinorixHttpUiLogItemDetailBinding;

/**
 * The full JSON log of one HTTP exchange.
 */
public class HttpLogDetailPiece extends ViewPiece<BrinorixHttpUiLogItemDetailBinding> {
    /**
     * Set at construction and read only in onCreateView, so it must be non-null by the time the
     * view is created.
     */
    private final HttpLogEntity entity;

    public HttpLogDetailPiece(HttpLogEntity entity) {
        this.entity = entity;
    }

    @Override
    protected Class<BrinorixHttpUiLogItemDetailBinding> getBindingClass() {
        return BrinorixHttpUiLogItemDetailBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // Closing removes the piece itself; nothing else is cleaned up.
        binding.close.setOnClickListener(v -> remove());
        binding.title.setText(entity.getCode() + "  " + entity.getUrl());
        binding.content.setText(entity.getRequest());
    }
}
