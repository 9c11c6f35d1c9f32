/*
 * Shows a screen of three switches for connection reuse, encrypted transmission and skipping
 * certificate verification, stored in the OtherConfig singleton. Each toggle writes its value to
 * OtherConfig at once, with no confirm step. Reset clears OtherConfig and redraws the switches.
 * Whenever the piece is shown, updateViews re-reads the state, so changes made elsewhere appear
 * each time it opens.
 */
package com.brinorix.android.http_ui.other;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.config.OtherConfig;
import com.brinorix.android.http_ui.R;
import com.brinorix.android.ui.switch_view.SwitchView;
import com.brinorix.android.ui.widget.BackView;

import java.util.Locale;

public class OtherSettingPiece extends GuiPiece {

    private BackView tvOtherSettingPieceBack;

    private TextView tvOtherSettingPieceReset;

    private SwitchView svOtherSettingPieceConnectionClose;

    private SwitchView svOtherSettingPieceEncryption;

    private SwitchView svOtherSettingPieceSkipVerification;

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        // Views must be looked up before listeners are attached, so initView runs before
        // initListener.
        super.onCreateView(parent, context);
        initView();
        initListener();
    }

    @Override
    public int layout() {
        return R.layout.brinorix_http_ui_other_setting_piece;
    }

    private void initView() {
        tvOtherSettingPieceBack = findViewById(R.id.tv_other_setting_piece_back);
        tvOtherSettingPieceReset = findViewById(R.id.tv_other_setting_piece_reset);
        svOtherSettingPieceConnectionClose = findViewById(R.id.sv_other_setting_piece_connection_close);
        svOtherSettingPieceEncryption = findViewById(R.id.sv_other_setting_piece_encryption);
        svOtherSettingPieceSkipVerification = findViewById(R.id.sv_other_setting_piece_skip_verification);
    }

    private void initListener() {
        tvOtherSettingPieceBack.setOnClickListener(v -> remove(Result.CANCEL));
        // The connection-close switch drives the reuse-connection flag directly: on means reuse.
        svOtherSettingPieceConnectionClose.setOnSwitchChangeListener(isOn -> OtherConfig.getInstance().setReuseConnection(isOn));
        svOtherSettingPieceEncryption.setOnSwitchChangeListener(isOn -> OtherConfig.getInstance().setEncryptedTransmission(isOn));
        svOtherSettingPieceSkipVerification.setOnSwitchChangeListener(isOn -> OtherConfig.getInstance().setSkipVerification(isOn));
        tvOtherSettingPieceReset.setOnClickListener(v -> {
            // After reset the has-flags are expected to be cleared, so updateViews falls back to
            // the live HTTP tool defaults below.
            OtherConfig.getInstance().reset();
            updateViews();
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        // Refreshing on every show keeps the switches in step with OtherConfig even after the
        // piece was hidden and reopened.
        updateViews();
    }

    /**
     * For each setting, an explicit OtherConfig value wins; otherwise the switch mirrors what the
     * HTTP tool currently uses.
     */
    private void updateViews() {
        if (OtherConfig.getInstance().hasReuseConnection()) {
            svOtherSettingPieceConnectionClose.setOn(OtherConfig.getInstance().isReuseConnection());
        } else {
            String connection = HttpTools.getInstance().getHeader("Connection");
            // Reuse shows as on when the Connection header is missing or empty, or is anything but
            // "close" in any letter case; for example "Close" lowercases to "close" and turns the
            // switch off.
            svOtherSettingPieceConnectionClose.setOn(TextUtils.isEmpty(connection) || !"close".equals(connection.toLowerCase(Locale.CHINA)));
        }
        if (OtherConfig.getInstance().hasEncryptedTransmission()) {
            svOtherSettingPieceEncryption.setOn(OtherConfig.getInstance().isEncryptedTransmission());
        } else {
            svOtherSettingPieceEncryption.setOn(HttpTools.getInstance().getHttpTool().getGlobalConfig().isEncrypt());
        }
        if (OtherConfig.getInstance().hasSkipVerification()) {
            svOtherSettingPieceSkipVerification.setOn(OtherConfig.getInstance().isSkipVerification());
        } else {
            svOtherSettingPieceSkipVerification.setOn(HttpTools.getInstance().getHttpTool().getGlobalConfig().isSkipHttps());
        }
    }
}
