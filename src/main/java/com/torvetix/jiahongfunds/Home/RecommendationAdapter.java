/*
 * Feeds fund recommendations to a list that loops. setItems pads the given list with two items
 * from the other end on each side, and keeps the unpadded list in realList. loopData takes the
 * position the view has settled on. When that position reaches the second or second-to-last slot,
 * it adds one item on that side and drops one on the far side. For example, A,B,C becomes
 * B,C,A,B,C,A,B.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.databinding.FragmentHomeRecommendItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendationAdapter extends BaseRecyclerViewAdapter<FundsResponseItemDto, FragmentHomeRecommendItemBinding, RecommendationViewHolder> {
    /**
     * The unpadded list last passed to setItems. It is null until then, or if null was passed.
     */
    private List<FundsResponseItemDto> realList;

    public RecommendationAdapter() {
        showEmpty = false;
        selectable = false;
    }

    @Override
    protected Class<RecommendationViewHolder> getViewHolderClass() {
        return RecommendationViewHolder.class;
    }

    @Override
    protected Class<FragmentHomeRecommendItemBinding> getBindingClass() {
        return FragmentHomeRecommendItemBinding.class;
    }

    @Override
    public void setItems(List<FundsResponseItemDto> list) {
        realList = list;
        List<FundsResponseItemDto> newList = new ArrayList<>();

        // pad both ends with two wrapped-around items so the list can loop
        if (list != null && list.size() > 0) {
            FundsResponseItemDto first_first = list.get(0);
            // With a single item every pad slot repeats it, so [A] becomes A,A,A,A,A.
            FundsResponseItemDto first_second = list.size() > 1 ? list.get(1) : list.get(0);
            FundsResponseItemDto last_last = list.get(list.size() - 1);
            FundsResponseItemDto last_last_before = list.size() > 1 ? list.get(list.size() - 2) : list.get(list.size() - 1);
            newList.add(last_last_before);
            newList.add(last_last);
            newList.addAll(list);
            newList.add(first_first);
            newList.add(first_second);
        }

        // A null or empty list gives an empty padded list.
        super.setItems(newList);
    }

    public int getItemRealPosition(int position) {
        // Maps a padded position to an index in realList by equality. indexOf returns the first
        // equal element, so duplicate funds map to their first occurrence.
        return realList.indexOf(viewModelList.get(position).getData());
    }

    public int getItemRealCount() {
        return realList != null ? realList.size() : 0;
    }

    public void loopData(int currentItem) {
        int currentItemReal = getItemRealPosition(currentItem);
        // For example, padded B,C,A,B,C,A,B at position 1 holds C (real 2). Real index 0 (A) is
        // inserted in front and the last item is removed, so the count stays at 7 and C moves to
        // position 2.
        if (currentItem == 1) {
            int leftItemReal = currentItemReal - 2;
            while (leftItemReal < 0) leftItemReal += getItemRealCount();
            viewModelList.add(0, new BaseRecyclerViewModel<>(realList.get(leftItemReal)));
            notifyItemInserted(0);
            int removePosition = viewModelList.size() - 1;
            viewModelList.remove(removePosition);
            notifyItemRemoved(removePosition);
        } else if (currentItem == viewModelList.size() - 2) {
            int rightItemReal = currentItemReal + 2;
            while (rightItemReal >= getItemRealCount()) rightItemReal -= getItemRealCount();
            int addPosition = viewModelList.size();
            viewModelList.add(new BaseRecyclerViewModel<>(realList.get(rightItemReal)));
            notifyItemInserted(addPosition);
            viewModelList.remove(0);
            notifyItemRemoved(0);
        }
    }
}
