/*
 * Shows invitation records in a RecyclerView. The base adapter gets the holder and binding classes
 * from this adapter, and each holder copies one record's name, phone and creation time into its
 * row.
 */
package com.torvetix.jiahongfunds.User.Invitation;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.InvitationViewModel;
import com.torvetix.jiahongfunds.databinding.InvitationItemBinding;

public class InvitationAdapter extends BaseRecyclerViewAdapter<InvitationViewModel, InvitationItemBinding, InvitationAdapter.InvitationViewHolder>{

    /**
     * Tells the base adapter which holder type to build for each row.
     */
    @Override
    protected Class<InvitationViewHolder> getViewHolderClass() {
        return InvitationViewHolder.class;
    }

    /**
     * Gives the base adapter the binding type for each row's layout.
     */
    @Override
    protected Class<InvitationItemBinding> getBindingClass() {
        return InvitationItemBinding.class;
    }

    public static class InvitationViewHolder extends BaseRecyclerViewHolder<InvitationViewModel, InvitationItemBinding> {
        public InvitationViewHolder(InvitationItemBinding binding) {
            super(binding);
        }

        /**
         * Only the view model is read, and the adapter and wrapper item arguments go unused. All
         * three fields are overwritten on every bind, so a recycled row never keeps the previous
         * record's text.
         */
        @Override
        public void bind(BaseRecyclerViewAdapter<InvitationViewModel, InvitationItemBinding, ? extends BaseRecyclerViewHolder<InvitationViewModel, InvitationItemBinding>> adapter, BaseRecyclerViewModel<InvitationViewModel> item, InvitationViewModel viewModel) {
            binding.name.setText(viewModel.getName());
            binding.phone.setText(viewModel.getPhone());
            binding.date.setText(viewModel.getCreateTime());
        }
    }
}
