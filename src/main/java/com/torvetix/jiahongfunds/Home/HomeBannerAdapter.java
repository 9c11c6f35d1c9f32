/*
 * Feeds a looping image banner by padding the image list with a copy at each end. setImageItems
 * keeps the real images in realList and hands the adapter a list of HomeBannerItem that starts
 * with the last image and ends with the first image. Each entry remembers its real index, so a
 * pager can scroll past either end and use getItemRealPosition and getItemRealCount to map back to
 * the real image.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.HomeAdImageDto;
import com.torvetix.jiahongfunds.databinding.FragmentHomeBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends BaseRecyclerViewAdapter<HomeBannerItem, FragmentHomeBannerItemBinding, HomeBannerViewHolder> {

    public HomeBannerAdapter() {
        super.showEmpty = false;
        super.selectable = false;
    }

    @Override
    protected Class<HomeBannerViewHolder> getViewHolderClass() {
        return HomeBannerViewHolder.class;
    }

    @Override
    protected Class<FragmentHomeBannerItemBinding> getBindingClass() {
        return FragmentHomeBannerItemBinding.class;
    }

    /**
     * Holds the unpadded images; its size is the real count, and it is cleared on every call to
     * setImageItems.
     */
    private List<HomeAdImageDto> realList = new ArrayList<>();

    /**
     * With images A, B and C the adapter list becomes C(2), A(0), B(1), C(2), A(0). indexOf
     * returns the first equal element, so duplicate images can give an end copy an earlier index.
     * A null or empty input leaves both lists empty.
     */
    public void setImageItems(List<HomeAdImageDto> items) {
        realList.clear();
        if (items != null && items.size() > 0) {
            realList.addAll(items);
            // Wrap the list: the last image goes in front, the first image at the end
            List<HomeBannerItem> list = new ArrayList<>();
            HomeAdImageDto first = items.get(0);
            HomeAdImageDto last = items.get(items.size() - 1);
            list.add(new HomeBannerItem(items.indexOf(last), last));
            for (int i = 0; i < items.size(); i++) {
                list.add(new HomeBannerItem(i, items.get(i)));
            }
            list.add(new HomeBannerItem(items.indexOf(first), first));
            super.setItems(list);
        } else {
            super.setItems(new ArrayList<>());
        }
    }

    /**
     * Uses adapter positions, not real positions. In the A, B, C example, position 0 gives 2 and
     * position 4 gives 0.
     */
    public int getItemRealPosition(int virtualPos) {
        return getItem(virtualPos).getPosition();
    }

    /**
     * Returns 3 for A, B, C, while the adapter itself holds 5 items.
     */
    public int getItemRealCount() {
        return realList.size();
    }
}
