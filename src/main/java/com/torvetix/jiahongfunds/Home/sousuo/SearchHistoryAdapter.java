/*
 * Lists past search entries, one SearchHistoryViewModel per row, and shows only each entry's value
 * text. The base adapter gets the holder and binding classes from the two overrides. No click
 * listener or selection handling is defined in this adapter.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.SearchHistoryViewModel;
import com.torvetix.jiahongfunds.databinding.SearchHistoryItemBinding;

public class SearchHistoryAdapter extends BaseRecyclerViewAdapter<SearchHistoryViewModel, SearchHistoryItemBinding, SearchHistoryAdapter.SearchHistoryViewHolder> {


    @Override
    protected Class<SearchHistoryViewHolder> getViewHolderClass() {
        return SearchHistoryViewHolder.class;
    }

    @Override
    protected Class<SearchHistoryItemBinding> getBindingClass() {
        return SearchHistoryItemBinding.class;
    }

    /**
     * Because the class is static, it holds no reference to an adapter instance, and its only
     * constructor takes just the binding.
     */
    public static class SearchHistoryViewHolder extends BaseRecyclerViewHolder<SearchHistoryViewModel, SearchHistoryItemBinding> {

        public SearchHistoryViewHolder(SearchHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<SearchHistoryViewModel, SearchHistoryItemBinding, ? extends BaseRecyclerViewHolder<SearchHistoryViewModel, SearchHistoryItemBinding>> adapter, BaseRecyclerViewModel<SearchHistoryViewModel> item, SearchHistoryViewModel viewModel) {
           // This is the only view the holder sets, so rebinding a reused holder fully replaces
           // what it showed before.
           binding.textValue.setText(viewModel.getValue());
        }
    }

}
