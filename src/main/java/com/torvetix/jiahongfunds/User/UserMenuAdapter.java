/*
 * Builds the fixed user-centre menu, whose last entry can expand or collapse three agreement links
 * beneath it. The constructor adds nine entries, then records the agreement row's index and the
 * index where the links go. switchAgreement uses those indices to flip the arrow icon, insert or
 * drop the links, and tell RecyclerView which range changed. The showAgreement flag alone decides
 * whether a call adds or removes, so every call toggles the state.
 */
package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.UserMenuItemBinding;

import java.util.ArrayList;
import java.util.List;

public class UserMenuAdapter extends BaseRecyclerViewAdapter<UserMenuViewModel, UserMenuItemBinding, UserMenuViewHolder> {

    /**
     * Built once and reused, so each expand inserts the same three view model objects.
     */
    private final List<UserMenuViewModel> agreementMenus = new ArrayList<>();

    private boolean showAgreement = false;
    private final int agreementMenu;
    private final int agreementStart;

    public UserMenuAdapter() {
        super();
        add(new UserMenuViewModel("我的资产", R.mipmap.icon_chart_pie));
        add(new UserMenuViewModel("我的自选", R.mipmap.zixuan));
        add(new UserMenuViewModel("交易记录", R.mipmap.icon_log));
        add(new UserMenuViewModel("定投管理", R.mipmap.icon_alarm));
        add(new UserMenuViewModel("银行卡管理", R.mipmap.icon_bank_card));
        add(new UserMenuViewModel("风险评测", R.mipmap.icon_chart));
        add(new UserMenuViewModel("我的邀请", R.mipmap.icon_people));
        add(new UserMenuViewModel("优惠券", R.mipmap.icon_ticket));
        add(new UserMenuViewModel("相关协议", R.mipmap.icon_agreement));
        // With nine entries this is 8, and agreementStart is 9, the slot just after the agreement
        // row. Both indices are fixed here, so they depend on no rows being added earlier in the
        // list.
        agreementMenu = viewModelList.size() - 1; //最后一个
        agreementStart = viewModelList.size(); //后面一个
        agreementMenus.add(new UserMenuViewModel("《基金销售服务协议》"));
        agreementMenus.add(new UserMenuViewModel("《隐私协议》"));
        agreementMenus.add(new UserMenuViewModel("《投资人权益须知》"));
    }

    public boolean isShowAgreement() {
        return showAgreement;
    }

    public void switchAgreement() {
        if (showAgreement == false) {
            showAgreement = true;

            UserMenuViewModel item = getItem(agreementMenu);
            item.setArrow(R.mipmap.down);
            updateItem(agreementMenu, item);
            addAll(agreementMenus);
            // Announces agreementMenus.size() new items, which is 3, starting at position 9.
            notifyItemRangeInserted(agreementStart, agreementMenus.size());
        } else {
            showAgreement = false;

            UserMenuViewModel item = getItem(agreementMenu);
            item.setArrow(R.mipmap.right);
            updateItem(agreementMenu, item);
            remove(agreementStart, agreementMenus.size());
            notifyItemRangeRemoved(agreementStart, 3);
        }
    }

    @Override
    protected Class<UserMenuViewHolder> getViewHolderClass() {
        return UserMenuViewHolder.class;
    }

    @Override
    protected Class<UserMenuItemBinding> getBindingClass() {
        return UserMenuItemBinding.class;
    }
}
