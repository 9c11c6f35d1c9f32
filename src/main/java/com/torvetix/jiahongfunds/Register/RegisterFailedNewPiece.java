/*
 * Shows a registration failure screen: the reason given to the constructor is put into a text
 * view, and the buttons decide where the user goes next. The register and change buttons both
 * remove this piece and then queue a new IdCardPiece through the UI executor. The toolbar back
 * button only removes it. The reason must be supplied at construction, because onCreateView reads
 * it once when the view is built.
 */
package com.torvetix.jiahongfunds.Register;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityRegisterFailedNewBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

public class RegisterFailedNewPiece extends BaseViewPiece<ActivityRegisterFailedNewBinding> {

    /**
     * Set once by the constructor and read only in onCreateView.
     */
    private String reason;

    public RegisterFailedNewPiece(String reason) {
        this.reason = reason;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterFailedNewPiece.this.remove();
                // The IdCardPiece is queued through the UI executor with a 150 argument instead of
                // being added inline, so it is added in a later UI step, after remove() has run.
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        Boxes.getInstance().add(new IdCardPiece());
                    }
                }, 150);

            }
        });
        // Same action as the register button: both lead back to the ID card step.
        binding.changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterFailedNewPiece.this.remove();
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        Boxes.getInstance().add(new IdCardPiece());
                    }
                }, 150);
            }
        });
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterFailedNewPiece.this.remove();
            }
        });
        binding.textView.setText(reason);
    }

    @Override
    protected Class<ActivityRegisterFailedNewBinding> getBindingClass() {
        return ActivityRegisterFailedNewBinding.class;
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
