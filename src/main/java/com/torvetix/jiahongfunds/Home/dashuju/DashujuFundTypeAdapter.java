/*
 * Adapter for the category strip. Its constructor turns on the base class's selection tracking,
 * which the list piece relies on through selectPosition and getSelectedItem. It also adds a lookup
 * from a category DTO to its row index.
 */
package com.torvetix.jiahongfunds.Home.dashuju;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.DashujuFundTypeItemDto;
import com.torvetix.jiahongfunds.databinding.DashujuFundTypeItemBinding;

public class DashujuFundTypeAdapter extends BaseRecyclerViewAdapter<DashujuFundTypeItemDto, DashujuFundTypeItemBinding, DashujuFundTypeViewHolder> {

    public DashujuFundTypeAdapter() {
        this.selectable = true;
    }

    @Override
    protected Class<DashujuFundTypeViewHolder> getViewHolderClass() {
        return DashujuFundTypeViewHolder.class;
    }

    @Override
    protected Class<DashujuFundTypeItemBinding> getBindingClass() {
        return DashujuFundTypeItemBinding.class;
    }

    /**
     * The match is by reference (==), not equals, so the DTO must be the same instance that was
     * passed to setItems. When nothing matches, the method returns 0, which is the same result as
     * the first row.
     */
    public int getItemPosition(DashujuFundTypeItemDto tuijian) {
        for (int i = 0; i < viewModelList.size(); i++) {
            if (tuijian == viewModelList.get(i).getData()) {
                return i;
            }
        }
        return 0;
    }

}
