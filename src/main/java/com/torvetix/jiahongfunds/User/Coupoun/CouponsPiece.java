/*
 * Builds the coupon screen. It holds a vertical list of coupons with a 12 dp gap under each row, a
 * row click handler that tells the user whether the tapped coupon has expired, and a bottom button
 * that only shows a placeholder toast. The list is started with setItems(null), so no coupon data
 * is loaded on this screen.
 */
package com.torvetix.jiahongfunds.User.Coupoun;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityCouponsBinding;

public class CouponsPiece extends BaseViewPiece<ActivityCouponsBinding> {
    private CouponsAdapter adapter;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Gives every row a bottom offset of 12 dp, converted to pixels with Utils.dpToPx, to space
     * the rows apart. It is kept in a field so the same instance can be removed and re-added.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(getApplication(), 12);
        }
    };

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        adapter = new CouponsAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CouponsViewModel>() {
            @Override
            public void onClickItem(int position, CouponsViewModel data) {
                // An overdue coupon shows an "expired" message. Any other coupon shows a "stay
                // tuned" message, since using a coupon is not wired up yet.
                if (data.isOverdue()) {
                    com.brinorix.android.toast.Toast.getInstance().show("优惠券已过期");
                } else {
                    com.brinorix.android.toast.Toast.getInstance().show("敬请期待！");
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Removing the decoration before adding it means a repeated onCreateView on the same
        // RecyclerView cannot stack a second 12 dp gap.
        binding.recyclerView.removeItemDecoration(mItemDecoration);
        binding.recyclerView.addItemDecoration(mItemDecoration);
        // The layout manager and decoration are set before the adapter is attached, and items are
        // supplied last.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.brinorix.android.toast.Toast.getInstance().show("敬请期待！");
            }
        });
        adapter.setItems(null);
    }

    @Override
    protected Class<ActivityCouponsBinding> getBindingClass() {
        return ActivityCouponsBinding.class;
    }

    @Override
    protected String getTitle() {
        return "优惠券";
    }
}
