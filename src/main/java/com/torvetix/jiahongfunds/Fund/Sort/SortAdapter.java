/*
 * Provides the selectable row of sort options for the fund list, one row per sortable column, each
 * carrying an ascending, descending or neutral arrow state. update builds a fixed option list for
 * a FundType and selects the first entry; changeOrder is then called on each tap to make the
 * tapped option the only one with a direction and to flip that direction. SortViewHolder draws
 * each option's state.
 */
package com.torvetix.jiahongfunds.Fund.Sort;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.databinding.FragmentFundPaixuItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends BaseRecyclerViewAdapter<SortViewModel, FragmentFundPaixuItemBinding, SortViewHolder> {

    /**
     * Rows are selectable, and an empty list shows no empty placeholder.
     */
    public SortAdapter() {
        super.showEmpty = false;
        super.selectable = true;
    }

    @Override
    protected Class<SortViewHolder> getViewHolderClass() {
        return SortViewHolder.class;
    }

    @Override
    protected Class<FragmentFundPaixuItemBinding> getBindingClass() {
        return FragmentFundPaixuItemBinding.class;
    }

    /**
     * Rebuilds the options from scratch, so any previous order state is discarded; the first
     * option in each list starts ASC and is selected.
     */
    public void update(FundType type) {
        List<SortViewModel> items = new ArrayList<>();
        // Currency funds get a shorter list led by the "7" option; any type other than All or
        // Currency gets the three period options.
        switch (type) {
            case All:
                items.add(new SortViewModel("3", "近6月", Order.ASC));
                items.add(new SortViewModel("5", "近1年"));
                items.add(new SortViewModel("6", "成立来"));
                items.add(new SortViewModel("7", "7日年化"));
                items.add(new SortViewModel("8", "万份收益"));
                break;
            case Currency:
                items.add(new SortViewModel("7", "7日年化", Order.ASC));
                items.add(new SortViewModel("8", "万份收益"));
                items.add(new SortViewModel("6", "成立来"));
                break;
            default:
                items.add(new SortViewModel("3", "近6月", Order.ASC));
                items.add(new SortViewModel("5", "近1年"));
                items.add(new SortViewModel("6", "成立来"));
                break;
        }
        setItems(items);
        setSelected(0);
    }

    /**
     * Expects item to be the same instance held in getItems(), because the reset loop compares by
     * reference.
     */
    public void changeOrder(int position, SortViewModel item) {
        for (SortViewModel i : getItems()) {
            if (i != item) {
                i.setOrder(Order.NONE);
            }
        }
        // NONE and DESC both go to ASC, and ASC goes to DESC, so repeated taps alternate ASC,
        // DESC, ASC and never return to NONE.
        switch (item.getOrder()) {
            case NONE:
                item.setOrder(Order.ASC);
                break;
            case ASC:
                item.setOrder(Order.DESC);
                break;
            case DESC:
                item.setOrder(Order.ASC);
                break;
            default:
                break;
        }
        setSelected(position);
        // Redraws the tapped row so its new label and arrow are shown.
        notifyItemChanged(position);
    }
}
