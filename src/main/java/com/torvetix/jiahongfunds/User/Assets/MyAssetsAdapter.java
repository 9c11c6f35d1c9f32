/*
 * Binds each MyAssetItemResponseDto into one row of a RecyclerView list. The adapter only names
 * the holder and binding classes. The holder's bind copies the fund name, code, held assets and
 * date into text views, passes the two income values to Utils.textWithFormatAndColor, and hides
 * the divider on the last row.
 */
package com.torvetix.jiahongfunds.User.Assets;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.MyAssetItemResponseDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.MyAssetsItemBinding;

public class MyAssetsAdapter extends BaseRecyclerViewAdapter<MyAssetItemResponseDto, MyAssetsItemBinding, MyAssetsAdapter.MyAssetsViewHolder> {
    @Override
    protected Class<MyAssetsViewHolder> getViewHolderClass() {
        return MyAssetsViewHolder.class;
    }

    @Override
    protected Class<MyAssetsItemBinding> getBindingClass() {
        return MyAssetsItemBinding.class;
    }

    public static class MyAssetsViewHolder extends BaseRecyclerViewHolder<MyAssetItemResponseDto, MyAssetsItemBinding> {
        public MyAssetsViewHolder(MyAssetsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<MyAssetItemResponseDto, MyAssetsItemBinding, ? extends BaseRecyclerViewHolder<MyAssetItemResponseDto, MyAssetsItemBinding>> adapter, BaseRecyclerViewModel<MyAssetItemResponseDto> item, MyAssetItemResponseDto viewModel) {
            binding.bankName.setText(viewModel.getFundName());
            binding.fundCode.setText(viewModel.getFundCode());
            binding.assets.setText(viewModel.getAssetsHeld());
            binding.labelDate.setText(viewModel.getBelongShowDate());

            Utils.textWithFormatAndColor(binding.recentEarning, viewModel.getLatestIncome());
            Utils.textWithFormatAndColor(binding.totalEarning, viewModel.getAccumIncome());

            // Holders are recycled, so the else branch must make the divider visible again;
            // without it, a holder that once bound the last row would keep its divider hidden at
            // any later position.
            if (isLastOne()) {
                binding.bottomLine.setVisibility(View.GONE);
            } else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
