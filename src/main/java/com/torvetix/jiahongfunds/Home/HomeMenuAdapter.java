/*
 * Supplies the home screen's fixed menu: the constructor loads eight icon-and-label entries, and
 * the base adapter builds HomeMenuItemBinding rows and HomeMenuViewHolder instances from the two
 * class objects returned here.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.HomeMenuItemBinding;

public class HomeMenuAdapter extends BaseRecyclerViewAdapter<HomeMenuViewModel, HomeMenuItemBinding, HomeMenuViewHolder> {

    /**
     * Each add wraps a mipmap icon resource with its label, so the menu's contents and their order
     * are set entirely by these calls.
     */
    public HomeMenuAdapter() {
        add(new HomeMenuViewModel(R.mipmap.icon_currency_fund, "货币基金"));
        add(new HomeMenuViewModel(R.mipmap.zhaiquan, "债券基金"));
        add(new HomeMenuViewModel(R.mipmap.pingheng, "平衡基金"));
        add(new HomeMenuViewModel(R.mipmap.gu, "权益基金"));
        add(new HomeMenuViewModel(R.mipmap.ling, "其他基金"));
        add(new HomeMenuViewModel(R.mipmap.graphic_design_two, "基金组合"));
        add(new HomeMenuViewModel(R.mipmap.ding, "基金定投"));
        add(new HomeMenuViewModel(R.mipmap.degree_hat, "福克斯工社"));
    }

    @Override
    protected Class<HomeMenuViewHolder> getViewHolderClass() {
        return HomeMenuViewHolder.class;
    }

    @Override
    protected Class<HomeMenuItemBinding> getBindingClass() {
        return HomeMenuItemBinding.class;
    }
}
