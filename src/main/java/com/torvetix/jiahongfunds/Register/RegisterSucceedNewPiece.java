/*
 * Shows the registration success screen, where every exit closes the piece with Result.OK. The
 * login and toolbar back buttons only remove it. The risk evaluation button first adds a
 * RiskEvaluationPiece through Boxes and then removes this one, so the next step is in place before
 * the success screen goes.
 */
package com.torvetix.jiahongfunds.Register;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityRegisterSucceedNewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class RegisterSucceedNewPiece extends BaseViewPiece<ActivityRegisterSucceedNewBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result.OK is returned for login, back and risk evaluation alike, so a receiver
                // looking only at the result cannot tell which button was used.
                RegisterSucceedNewPiece.this.remove(Result.OK);
            }
        });
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterSucceedNewPiece.this.remove(Result.OK);
            }
        });
        binding.riskEvaluationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added before remove() with no delay, the opposite order from the failure screen.
                Boxes.getInstance().add(new RiskEvaluationPiece());
                RegisterSucceedNewPiece.this.remove(Result.OK);
            }
        });
    }

    @Override
    protected Class<ActivityRegisterSucceedNewBinding> getBindingClass() {
        return ActivityRegisterSucceedNewBinding.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return "基金开户";
    }

}
