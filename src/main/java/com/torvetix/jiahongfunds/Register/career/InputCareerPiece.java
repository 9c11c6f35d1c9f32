/*
 * Collects a company name and a position and returns them to the caller with Result.OK. A text
 * watcher on the company field decides whether the confirm button is enabled. The position field
 * is not checked, so it may be empty. getCompany and getPosition return null until confirm is
 * pressed.
 */
package com.torvetix.jiahongfunds.Register.career;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.InputCareerPieceBinding;
import com.brinorix.android.block.Result;

public class InputCareerPiece extends BaseViewPiece<InputCareerPieceBinding> {
    private String company;
    private String position;

    @Override
    protected String getTitle() {
        return "您的职业";
    }

    @Override
    protected Class<InputCareerPieceBinding> getBindingClass() {
        return InputCareerPieceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires after each edit, so the button tracks the current company
                // text. Before the first edit, the button keeps the state the layout gives it.
                updateConfirmButtonStatus();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read when confirm is pressed, not on each keystroke, so the
                // getters reflect only what was on screen at that moment.
                company = binding.companyName.getText().toString();
                position = binding.positionName.getText().toString();
                remove(Result.OK);
            }
        });
    }

    private void updateConfirmButtonStatus() {
        binding.confirmButton.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        return binding.companyName.getText().toString().length()>0;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }
}
