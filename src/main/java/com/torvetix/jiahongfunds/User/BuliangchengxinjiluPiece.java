/*
 * Shows an editable explanation of a poor integrity record, seeded with the text passed in. It
 * closes with Result.OK once the user confirms a non-empty text, and the caller reads the
 * confirmed text back through getReason.
 */
package com.torvetix.jiahongfunds.User;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.BuliangchengxinjiluPieceBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.toast.Toast;

public class BuliangchengxinjiluPiece extends BaseViewPiece<BuliangchengxinjiluPieceBinding> {
    private String reason;

    public BuliangchengxinjiluPiece(String reason){
        this.reason = reason;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.reason.setText(reason);
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the field, hence the qualified assignment below; an empty
                // entry keeps the piece open and leaves the field unchanged.
                String reason = binding.reason.getText().toString();
                if(TextUtils.isEmpty(reason)){
                    Toast.getInstance().show("请填写说明");
                    return;
                }
                BuliangchengxinjiluPiece.this.reason = reason;
                remove(Result.OK);
            }
        });
    }

    /**
     * Returns the constructor value until a confirmation stores the edited text.
     */
    public String getReason() {
        return reason;
    }

    @Override
    protected Class<BuliangchengxinjiluPieceBinding> getBindingClass() {
        return BuliangchengxinjiluPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "不良诚信记录说明";
    }

}
