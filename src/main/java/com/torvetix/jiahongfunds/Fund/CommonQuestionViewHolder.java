/*
 * Fills one row of a collapsible question list from a CommonQuestionDto. It sets the title and
 * answer text, shows or removes the answer by the item's expand flag, picks an up or down arrow to
 * match that flag, and shows a divider under the row unless isLastOne() reports true.
 */
package com.torvetix.jiahongfunds.Fund;

import android.view.View;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.CommonQuestionDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.CommonQuestionItemBinding;

public class CommonQuestionViewHolder extends BaseRecyclerViewHolder<CommonQuestionDto, CommonQuestionItemBinding> {

    public CommonQuestionViewHolder(@NonNull CommonQuestionItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NonNull BaseRecyclerViewAdapter<CommonQuestionDto, CommonQuestionItemBinding, ? extends BaseRecyclerViewHolder<CommonQuestionDto, CommonQuestionItemBinding>> adapter,
                     @NonNull BaseRecyclerViewModel<CommonQuestionDto> item, @NonNull CommonQuestionDto viewModel) {
        binding.title.setText(viewModel.getTitle());
        binding.content.setText(viewModel.getAnswer());
        // GONE rather than INVISIBLE, so a collapsed row shrinks to just its title and arrow.
        binding.content.setVisibility(viewModel.isExpand() ? View.VISIBLE : View.GONE);
        if(viewModel.isExpand()){
            binding.arrow.setImageResource(R.mipmap.icon_fund_arrow_up);
        }else {
            binding.arrow.setImageResource(R.mipmap.icon_fund_arrow_down);
        }
        // INVISIBLE keeps the divider's height, so the row where isLastOne() is true stays as tall
        // as the others.
        binding.bottomLine.setVisibility(isLastOne() ? View.INVISIBLE : View.VISIBLE);
    }
}
