/*
 * Shows the common-questions screen as a list with tap-to-expand entries and a button that calls
 * customer service. A fresh adapter is built on every onCreateView, so any expanded state is lost
 * when the view is rebuilt. Each tap flips the state stored in the question object and then
 * refreshes only that row.
 */
package com.torvetix.jiahongfunds.Fund;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.CommonQuestionDto;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.databinding.ActivityCommonQuestionBinding;

public class CommonQuestionPiece extends BaseViewPiece<ActivityCommonQuestionBinding> {
    @Override
    protected Class<ActivityCommonQuestionBinding> getBindingClass() {
        return ActivityCommonQuestionBinding.class;
    }

    @Override
    protected String getTitle() {
        return "常见问题";
    }

    @Override
    public void onCreateView(ViewGroup container, Context ctx) {
        // Runs the base setup first, since the code below reads the binding.
        super.onCreateView(container, ctx);

        CommonQuestionAdapter questionAdapter
                = new CommonQuestionAdapter();
        binding.commonQuestionList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.commonQuestionList.setAdapter(questionAdapter);

        questionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CommonQuestionDto>() {
            @Override
            public void onClickItem(int adapterPosition, CommonQuestionDto question) {
                // The expanded state lives on the question object itself, so this row's holder
                // must read it when it rebinds.
                question.toggleExpand();
                // Refreshes only the tapped position instead of the whole list.
                questionAdapter.notifyItemChanged(adapterPosition);
            }
        });

        // The label and the dialled number both come from Global.KEFU, so changing that constant
        // updates both.
        binding.kefuButton.setText("联系客服" + Global.KEFU);
        binding.kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.makePhoneCall(Global.KEFU);
            }
        });

    }
}
