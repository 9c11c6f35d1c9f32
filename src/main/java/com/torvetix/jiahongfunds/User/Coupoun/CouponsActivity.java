/*
 * Shows the user's coupon list in a vertical RecyclerView with a fixed gap under each row, and
 * answers taps with placeholder feedback. onCreate wires up an adapter whose click listener
 * branches on the tapped item's overdue flag. Expired coupons open a single-button notice dialog,
 * and the rest get a short toast. The binding class and status-bar style are handed to the base
 * activity through getBindingClass and getStatusBarType.
 */
package com.torvetix.jiahongfunds.User.Coupoun;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityCouponsBinding;

public class CouponsActivity
    extends AbstractBaseActivity<ActivityCouponsBinding> {
  /**
   * Adds a 12 dp bottom offset to every row; the super call resets the other sides to zero first,
   * so only the bottom spacing applies.
   */
  RecyclerView.ItemDecoration mItemDecoration =
      new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          outRect.bottom = Utils.dpToPx(CouponsActivity.this.getApplicationContext(), 12.0F);
        }
      };
  private CouponsAdapter adapter;

  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = new CouponsAdapter();
    adapter.setOnItemClickListener(
        new BaseRecyclerViewAdapter.OnItemClickListener<CouponsViewModel>() {
          @Override
          public void onClickItem(int position, CouponsViewModel viewModel) {
            // Overdue coupons get a dialog with the cancel button hidden, so the single confirm
            // button is the only way to close it.
            if (viewModel.isOverdue()) {
              CustomAlertDialog alertDialog =
                  new CustomAlertDialog(CouponsActivity.this);
              alertDialog.setTitleStr("温馨提示");
              alertDialog.setMessageStr("优惠券已过期");
              alertDialog.setShowNo(false);
              alertDialog.setYesStr("知道了");
              alertDialog.show();
            } else {
              ToastUtils.showToast(CouponsActivity.this, "敬请期待！", Toast.LENGTH_SHORT);
            }
          }
        });

    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(getApplicationContext()));
    // Removing before adding keeps the decoration from being attached twice if this setup runs
    // again, which would double the gap.
    binding.recyclerView.removeItemDecoration(mItemDecoration);
    binding.recyclerView.addItemDecoration(mItemDecoration);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.nextBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ToastUtils.showToast(CouponsActivity.this, "敬请期待！", Toast.LENGTH_SHORT);
      }
    });
    // No coupon source is fetched here; the adapter is given null as its item list.
    adapter.setItems(null);
  }

  @Override
  protected Class<ActivityCouponsBinding> getBindingClass() {
    return ActivityCouponsBinding.class;
  }
}
