/*
 * Shows a list of JhPersonAccountVoListItem rows, one per account, and each row shows only the
 * account number. The adapter gives BaseRecyclerViewAdapter its holder class and binding class,
 * and the nested holder fills in each row's view.
 */
package com.torvetix.jiahongfunds.User.Account;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityAccountInfoAccountItemBinding;

public class AccountAllAdapter extends BaseRecyclerViewAdapter<JhPersonAccountVoListItem, ActivityAccountInfoAccountItemBinding, AccountAllAdapter.AccountAllViewHolder> {
    /**
     * Static nested class, so each holder keeps no reference to an adapter instance and works only
     * through the binding it gets from its superclass.
     */
    public static class AccountAllViewHolder extends BaseRecyclerViewHolder<JhPersonAccountVoListItem, ActivityAccountInfoAccountItemBinding> {

        public AccountAllViewHolder(ActivityAccountInfoAccountItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<JhPersonAccountVoListItem, ActivityAccountInfoAccountItemBinding, ? extends BaseRecyclerViewHolder<JhPersonAccountVoListItem, ActivityAccountInfoAccountItemBinding>> adapter, BaseRecyclerViewModel<JhPersonAccountVoListItem> item, JhPersonAccountVoListItem viewModel) {
            // The view named name shows the account number, not the item's name field.
            // getAccountNo() is passed on unchanged, so whatever the item holds, null included,
            // goes straight to setText.
            binding.name.setText(viewModel.getAccountNo());
        }
    }

    @Override
    protected Class<AccountAllViewHolder> getViewHolderClass() {
        return AccountAllViewHolder.class;
    }

    @Override
    protected Class<ActivityAccountInfoAccountItemBinding> getBindingClass() {
        return ActivityAccountInfoAccountItemBinding.class;
    }
}
