/*
 * Shows one question's answer options as rows, each with a check image and the option text. The
 * image is chosen from the option's own checked flag each time a row is bound. The setItems
 * overload with a previous answer also preselects the matching option through the base adapter's
 * setSelected.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.QuestionItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.RiskEvaluationItemBinding;

import java.util.List;

public class RiskEvaluationAdapter  extends BaseRecyclerViewAdapter<QuestionItemDto, RiskEvaluationItemBinding, RiskEvaluationAdapter.RiskEvaluationViewHolder>  {
    @Override
    protected Class<RiskEvaluationItemBinding> getBindingClass() {
        return RiskEvaluationItemBinding.class;
    }

    @Override
    protected Class<RiskEvaluationViewHolder> getViewHolderClass() {
        return RiskEvaluationViewHolder.class;
    }



    /**
     * Scans for the first option whose option number matches lastAnwser and passes its index to
     * setSelected. It passes -1 when nothing matches or the list is empty. For example, options
     * "A", "B", "C" with lastAnwser "B" give index 1. A null lastAnwser with a non-empty list
     * makes contentEquals throw NullPointerException.
     */
    public void setItems(List<QuestionItemDto> items, String lastAnwser){
        super.setItems(items);
        int index = -1;
        for (int i = 0;i<items.size();++i){
            if (items.get(i).getOptionNo().contentEquals(lastAnwser)){
                index = i;
                break;
            }
        }
        setSelected(index);
    }

    public static class RiskEvaluationViewHolder extends BaseRecyclerViewHolder<QuestionItemDto, RiskEvaluationItemBinding>{

        public RiskEvaluationViewHolder(RiskEvaluationItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<QuestionItemDto, RiskEvaluationItemBinding, ? extends BaseRecyclerViewHolder<QuestionItemDto, RiskEvaluationItemBinding>> adapter, BaseRecyclerViewModel<QuestionItemDto> item, QuestionItemDto viewModel) {


            // The row is redrawn from isChecked alone, so toggling the DTO's flag and rebinding is
            // enough to change the image.
            if (viewModel.isChecked())
                binding.checkImage.setImageResource(R.mipmap.ic_selected);
            else
                binding.checkImage.setImageResource(R.mipmap.ic_check_off);
            binding.valueText.setText(viewModel.getOptionContent());
        }

        /**
         * The same listener is also attached to the text and the image, so a tap on either child
         * is handled like a tap on the row.
         */
        @Override
        public void setOnClickListener(View.OnClickListener listener){
            super.setOnClickListener(listener);
            binding.valueText.setOnClickListener(listener);
            binding.checkImage.setOnClickListener(listener);
        }
    }
}
