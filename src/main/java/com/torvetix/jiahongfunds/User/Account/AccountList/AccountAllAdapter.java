/*
 * Adapts AccountInfoResponseDto items to rows built from AccountAllItemBinding. The base adapter
 * gets the holder and binding classes from the two overrides and calls bind for each row.
 */
package com.torvetix.jiahongfunds.User.Account.AccountList;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.AccountAllItemBinding;

public class AccountAllAdapter extends BaseRecyclerViewAdapter<AccountInfoResponseDto, AccountAllItemBinding, AccountAllAdapter.AccountAllViewHolder> {

    @Override
    protected Class<AccountAllViewHolder> getViewHolderClass() {
        return AccountAllViewHolder.class;
    }

    @Override
    protected Class<AccountAllItemBinding> getBindingClass() {
        return AccountAllItemBinding.class;
    }

    public static class AccountAllViewHolder extends BaseRecyclerViewHolder<AccountInfoResponseDto, AccountAllItemBinding> {

        public AccountAllViewHolder(@NonNull AccountAllItemBinding binding) {
            super(binding);
        }

        /**
         * Fills the row from the DTO: the name as it is, the phone number after a fixed label, and
         * the certificate number after its label once passed through Utils.hideId. A null phone
         * prints as the text null, since String.format writes null arguments that way.
         */
        @Override
        public void bind(BaseRecyclerViewAdapter<AccountInfoResponseDto, AccountAllItemBinding, ? extends BaseRecyclerViewHolder<AccountInfoResponseDto, AccountAllItemBinding>> adapter, BaseRecyclerViewModel<AccountInfoResponseDto> item, AccountInfoResponseDto viewModel) {
            binding.userName.setText(viewModel.getName());
            binding.userPhone.setText(String.format("手机号码：%s", viewModel.getPhone()));
            binding.userCard.setText(String.format("证件号码：%s", Utils.hideId(viewModel.getCardNum())));
        }
    }
}
