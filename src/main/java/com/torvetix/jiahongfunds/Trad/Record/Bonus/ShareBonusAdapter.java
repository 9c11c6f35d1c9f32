/*
 * Builds a fixed two-row list, cash withdrawal first and reinvestment second. It also holds the
 * trade record whose bonus type the view holders read to decide which row gets the selection mark.
 */
package com.torvetix.jiahongfunds.Trad.Record.Bonus;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Trad.Record.Detail.TradeRecordDetailResponseDto;
import com.torvetix.jiahongfunds.databinding.ShareBonusItemBinding;

public class ShareBonusAdapter extends BaseRecyclerViewAdapter<ShareBonusViewModel, ShareBonusItemBinding, ShareBonusViewHolder> {
    private TradeRecordDetailResponseDto detail;

    public ShareBonusAdapter(TradeRecordDetailResponseDto detail) {
        this.detail = detail;
        add(new ShareBonusViewModel(BonusType.Withdraw, "分红所得资金将与红利发放日到账户"));
        add(new ShareBonusViewModel(BonusType.Reinvest, "分红所得的资金直接用于购买该基金，将分红转为持有基金份额"));
    }

    @Override
    protected Class<ShareBonusViewHolder> getViewHolderClass() {
        return ShareBonusViewHolder.class;
    }

    @Override
    protected Class<ShareBonusItemBinding> getBindingClass() {
        return ShareBonusItemBinding.class;
    }

    /**
     * Replaces the record and redraws every row, since the mark may move between either of them.
     */
    public void update(TradeRecordDetailResponseDto detail) {
        this.detail = detail;
        notifyDataSetChanged();
    }

    /**
     * Read by ShareBonusViewHolder each time a row is bound.
     */
    public TradeRecordDetailResponseDto getDetail() {
        return detail;
    }
}
