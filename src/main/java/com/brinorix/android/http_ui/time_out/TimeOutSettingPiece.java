/*
 * Shows three HTTP timeouts (read, connect, DNS) and lets the user override each in the
 * TimeoutConfig singleton, falling back to the global request config when no override exists.
 * onCreateView binds the views and then the listeners. onShown and every change handler call
 * updateViews, so the labels always match current state. Edit buttons open a numeric prompt
 * through showEditPiece, whose type code (1 read, 2 connect, 3 DNS) picks the setter for the
 * parsed value; delete clears one override and reset clears them all. Values are written as soon
 * as they are entered, so cancel and confirm only close the piece with a result.
 */
package com.brinorix.android.http_ui.time_out;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.config.TimeoutConfig;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http_ui.R;
import com.brinorix.android.prompt_dialog.PromptCallback;
import com.brinorix.android.prompt_dialog.PromptDialog;
import com.brinorix.android.prompt_dialog.PromptRequest;

//超时时间设置
public class TimeOutSettingPiece extends GuiPiece {

    /**
     * Row containers for each timeout; they are bound in initView but get no listeners, only their
     * child views do.
     */
    private ConstraintLayout clTimeoutSettingPieceReadTimeout,clTimeoutSettingPieceConnectTimeout,clTimeoutSettingPieceDnsTimeout;
    private TextView tvTimeoutSettingPieceReset,tvTimeoutSettingPieceConfirm,tvTimeoutSettingLabel,ivTimeoutSettingPieceReadTimeoutDelete,ivTimeoutSettingPieceReadTimeoutEdit,ivTimeoutSettingPieceConnectTimeoutDelete,ivTimeoutSettingPieceConnectTimeoutEdit,
            ivTimeoutSettingPieceDnsTimeoutDelete,ivTimeoutSettingPieceDnsTimeoutEdit,tvTimeoutSettingPieceConnectTimeoutTitle,tvTimeoutSettingPieceReadTimeoutTitle,tvTimeoutSettingPieceDnsTimeoutTitle,
            tvTimeoutSettingPieceConnectTimeoutValue,tvTimeoutSettingPieceDnsTimeoutValue,tvTimeoutSettingPieceReadTimeoutValue,tvTimeoutSettingPieceCancel;

    @Override
    public void onCreateView(ViewGroup frame, Context context) {
        // The base call runs first so the layout exists before initView looks up views;
        // initListener must follow initView because it dereferences the bound fields.
        super.onCreateView(frame, context);
        initView();
        initListener();
    }

    @Override
    public int layout() {
        return R.layout.brinorix_http_ui_timeout_setting_piece;
    }

    private void initView(){
        tvTimeoutSettingLabel = findViewById(R.id.tv_timeout_setting_label);
        clTimeoutSettingPieceReadTimeout = findViewById(R.id.cl_timeout_setting_piece_read_timeout);
        tvTimeoutSettingPieceReadTimeoutTitle = findViewById(R.id.tv_timeout_setting_piece_read_timeout_title);
        tvTimeoutSettingPieceReadTimeoutValue = findViewById(R.id.tv_timeout_setting_piece_read_timeout_value);
        ivTimeoutSettingPieceReadTimeoutDelete = findViewById(R.id.iv_timeout_setting_piece_read_timeout_delete);
        ivTimeoutSettingPieceReadTimeoutEdit = findViewById(R.id.iv_timeout_setting_piece_read_timeout_edit);

        clTimeoutSettingPieceConnectTimeout = findViewById(R.id.cl_timeout_setting_piece_connect_timeout);
        tvTimeoutSettingPieceConnectTimeoutTitle = findViewById(R.id.tv_timeout_setting_piece_connect_timeout_title);
        tvTimeoutSettingPieceConnectTimeoutValue = findViewById(R.id.tv_timeout_setting_piece_connect_timeout_value);
        ivTimeoutSettingPieceConnectTimeoutDelete = findViewById(R.id.iv_timeout_setting_piece_connect_timeout_delete);
        ivTimeoutSettingPieceConnectTimeoutEdit = findViewById(R.id.iv_timeout_setting_piece_connect_timeout_edit);

        clTimeoutSettingPieceDnsTimeout = findViewById(R.id.cl_timeout_setting_piece_dns_timeout);
        tvTimeoutSettingPieceDnsTimeoutTitle = findViewById(R.id.tv_timeout_setting_piece_dns_timeout_title);
        tvTimeoutSettingPieceDnsTimeoutValue = findViewById(R.id.tv_timeout_setting_piece_dns_timeout_value);
        ivTimeoutSettingPieceDnsTimeoutDelete = findViewById(R.id.iv_timeout_setting_piece_dns_timeout_delete);
        ivTimeoutSettingPieceDnsTimeoutEdit = findViewById(R.id.iv_timeout_setting_piece_dns_timeout_edit);

        tvTimeoutSettingPieceCancel = findViewById(R.id.tv_timeout_setting_piece_cancle);
        tvTimeoutSettingPieceReset = findViewById(R.id.tv_timeout_setting_piece_reset);
        tvTimeoutSettingPieceConfirm = findViewById(R.id.tv_timeout_setting_piece_confirm);

    }

    @Override
    public void onShown() {
        // Refreshes on every show, so changes made to TimeoutConfig while the piece was hidden
        // appear.
        super.onShown();
        updateViews();
    }

    private void initListener(){


        // Closes with CANCEL, but edits already written to TimeoutConfig are not rolled back here.
        tvTimeoutSettingPieceCancel.setOnClickListener(v -> remove(Result.CANCEL));

        ivTimeoutSettingPieceReadTimeoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the read override; updateViews then shows the global config value
                // for that row.
                TimeoutConfig.getInstance().deleteTimeout();
                updateViews();
            }
        });


        ivTimeoutSettingPieceReadTimeoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 must match the read-timeout case in showEditPiece's switch.
                showEditPiece(1,"请输入读取超时时间（单位：毫秒）");
            }
        });

        ivTimeoutSettingPieceConnectTimeoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeoutConfig.getInstance().deleteConnectTimeout();
                updateViews();
            }
        });


        ivTimeoutSettingPieceConnectTimeoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPiece(2,"请输入连接超时时间（单位：毫秒）");
            }
        });

        ivTimeoutSettingPieceDnsTimeoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeoutConfig.getInstance().deleteDnsTimeout();
                updateViews();
            }
        });


        ivTimeoutSettingPieceDnsTimeoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPiece(3,"请输入DNS超时时间（单位：毫秒）");
            }
        });

        tvTimeoutSettingPieceReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears TimeoutConfig and redraws, so every row shows whatever TimeoutConfig and
                // the global config report afterwards.
                TimeoutConfig.getInstance().clear();
                updateViews();
            }
        });

        // Confirm only closes the piece, since each edit was already stored when it was entered.
        tvTimeoutSettingPieceConfirm.setOnClickListener(v -> remove(Result.OK));
    }

    /**
     * For each row, the override is shown when the matching has*() is true, otherwise the global
     * config value; either way the millisecond suffix is appended, e.g. no read override and a
     * global timeout of 10000 gives "10000（单位：毫秒）".
     */
    private void updateViews(){
        //读取全局默认超时时间
        HttpRequestConfig config = HttpTools.getInstance().getHttpTool().getGlobalConfig();

        // Skips a row whose value view was not found in the layout.
        if(null != tvTimeoutSettingPieceReadTimeoutValue){



            if(TimeoutConfig.getInstance().hasTimeout()){
                tvTimeoutSettingPieceReadTimeoutValue.setText(TimeoutConfig.getInstance().getTimeout()+"（单位：毫秒）");

            }else{

                tvTimeoutSettingPieceReadTimeoutValue.setText(config.getTimeout()+"（单位：毫秒）");

            }
        }


        if(null != tvTimeoutSettingPieceConnectTimeoutValue){


            if(TimeoutConfig.getInstance().hasConnectTimeout()){
                tvTimeoutSettingPieceConnectTimeoutValue.setText(TimeoutConfig.getInstance().getConnectTimeout()+"（单位：毫秒）");

            }else{

                tvTimeoutSettingPieceConnectTimeoutValue.setText(config.getConnectTimeout()+"（单位：毫秒）");

            }
        }



        if(null != tvTimeoutSettingPieceDnsTimeoutValue){


            if(TimeoutConfig.getInstance().hasDnsTimeout()){
                tvTimeoutSettingPieceDnsTimeoutValue.setText(TimeoutConfig.getInstance().getDnsTimeout()+"（单位：毫秒）");

            }else{

                tvTimeoutSettingPieceDnsTimeoutValue.setText(config.getDnsTimeout()+"（单位：毫秒）");

            }
        }

    }



    /**
     * The same text serves as title and hint; the input type limits the keyboard to digits, and
     * type selects which timeout the callback sets.
     */
    private void showEditPiece(int type,String title){


        PromptDialog.show(PromptRequest.create().title(title).hint(title).inputType(InputType.TYPE_CLASS_NUMBER).build(), new PromptCallback() {
            @Override
            public void onPromptConfirm(String value) {


                try {
                    // Empty input leaves the settings unchanged and closes silently.
                    if(TextUtils.isEmpty(value)){
                        return;
                    }

                    // Any non-digit character, such as "-" or ".", makes the input be ignored, so
                    // negative and decimal values are never stored.
                    if(!isNumeric(value)){

                        return;

                    }

                    // A type other than 1, 2 or 3 falls through the switch and changes nothing.
                    switch (type){
                        case 1:
                            // Long.parseLong can still throw for a digit string longer than a long
                            // can hold (for example 20 digits); the catch below handles that.
                            TimeoutConfig.getInstance().setTimeout(Long.parseLong(value));
                            updateViews();
                            break;
                        case 2:
                            TimeoutConfig.getInstance().setConnectTimeout(Long.parseLong(value));
                            updateViews();
                            break;
                        case 3:
                            TimeoutConfig.getInstance().setDnsTimeout(Long.parseLong(value));
                            updateViews();
                            break;
                    }



                }catch (Exception e){
                    // The failure is only logged; the stored settings and the display stay as they
                    // were.
                    e.printStackTrace();

                }

            }

            @Override
            public void onPromptCancel() {

            }
        },getBox());
    }


    /**
     * Returns true for an empty string, which is why the caller checks for emptiness first;
     * Character.isDigit also accepts non-ASCII digits.
     */
    private boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


}
