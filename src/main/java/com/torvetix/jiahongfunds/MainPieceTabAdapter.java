/*
 * Selectable tab adapter that builds the fixed set of four main-screen tabs and tells the base
 * adapter which holder and binding classes to create.
 */
package com.torvetix.jiahongfunds;

import com.torvetix.jiahongfunds.Article.ArticleListPiece;
import com.torvetix.jiahongfunds.Home.HomePiece;
import com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece;
import com.torvetix.jiahongfunds.User.UserPiece;
import com.torvetix.jiahongfunds.databinding.HomeTabItemBinding;

public class MainPieceTabAdapter extends BaseRecyclerViewAdapter<MainPieceTab, HomeTabItemBinding, MainPieceTabViewHolder> {
    public MainPieceTabAdapter() {
        // Turns on selection tracking in the base adapter, which MainPiece uses through
        // setSelected and getSelectedPosition.
        selectable = true;
        // Order sets position: this first tab is the one MainPiece selects at start, and only it
        // uses the large icon; none of the four needs login.
        add(new MainPieceTab("青禾理财", R.drawable.home_tab_item_home_selector, new HomePiece(), true, false));
        add(new MainPieceTab("自选", R.drawable.home_tab_item_zixuan_selector, new FavoriteFundPiece(true), false, false));
        add(new MainPieceTab("资讯", R.drawable.home_tab_item_article_selector, new ArticleListPiece()));
        add(new MainPieceTab("我的", R.drawable.home_tab_item_user_selector, new UserPiece()));
    }

    @Override
    protected Class<MainPieceTabViewHolder> getViewHolderClass() {
        return MainPieceTabViewHolder.class;
    }

    @Override
    protected Class<HomeTabItemBinding> getBindingClass() {
        return HomeTabItemBinding.class;
    }
}
