/*
 * Lists search history entries as one text row per SearchHistoryViewModel. The adapter only
 * supplies the holder and binding classes to the shared base adapter, which builds rows from them.
 */
package com.torvetix.jiahongfunds.Home;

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
     * Static nested class, so it holds no reference to an adapter instance. Binding writes the
     * entry's value into textValue.
     */
    public static class SearchHistoryViewHolder extends BaseRecyclerViewHolder<SearchHistoryViewModel, SearchHistoryItemBinding> {
        public SearchHistoryViewHolder(SearchHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<SearchHistoryViewModel, SearchHistoryItemBinding, ? extends BaseRecyclerViewHolder<SearchHistoryViewModel, SearchHistoryItemBinding>> adapter, BaseRecyclerViewModel<SearchHistoryViewModel> item, SearchHistoryViewModel viewModel) {
            binding.textValue.setText(viewModel.getValue());
        }
    }
}
