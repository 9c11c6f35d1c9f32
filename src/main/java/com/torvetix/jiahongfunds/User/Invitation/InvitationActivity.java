/*
 * Lists the people the current user has invited and lets the user share an invitation link.
 * onCreate builds the adapter and click handlers, sets up the RecyclerView, then calls
 * getInvitation. getInvitation fetches the list on the network executor and posts a successful
 * result back to the UI executor for the adapter. The share button reads the current user from
 * Global.getUserResponseDto to build the link and description, so that object must be set before
 * the button is tapped. A loading dialog covers the request.
 */
package com.torvetix.jiahongfunds.User.Invitation;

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
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.ActivityInvitationBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class InvitationActivity
    extends AbstractBaseActivity<ActivityInvitationBinding> {

  /**
   * Leaves a 10 dp gap under every row; the other offsets stay at the zero set by the super call.
   */
  RecyclerView.ItemDecoration mItemDecoration =
      new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          outRect.bottom =
              Utils.dpToPx(InvitationActivity.this.getApplicationContext(), 10.0F);
        }
      };
  private InvitationAdapter adapter;

  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    adapter = new InvitationAdapter();
    adapter.setOnItemClickListener(
        new BaseRecyclerViewAdapter.OnItemClickListener<InvitationViewModel>() {
          @Override
          public void onClickItem(int position, InvitationViewModel viewModel) {
            ToastUtils.showToast(InvitationActivity.this,
                "邀请记录：" + viewModel.getName(),
                Toast.LENGTH_SHORT);
          }
        });
    binding.nextBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String userName = null;
        // Prefers the display name and falls back to the username when Utils.isNull reports the
        // name empty; the null check in the description still covers a null username.
        if (Utils.isNull(Global.getUserResponseDto.getName())) {
          userName = Global.getUserResponseDto.getUsername();
        } else {
          userName = Global.getUserResponseDto.getName();
        }

        // The share link carries the user's id as its shareId parameter, and the description joins
        // the chosen name with the app name from resources.
        ShareDialog.newInstance(InvitationActivity.this)
            .share(ShareDialog.ShareItem.builder()
                .url("https://app.share.example/hd_screen/#/?shareId=" +
                    Global.getUserResponseDto.getId())
                .title("邀请注册")
                .desc((userName == null ? "" : userName) + "邀请您注册《" +
                    InvitationActivity.this
                        .getApplicationContext()
                        .getString(R.string.app_name) +
                    "》")
                .build());
      }
    });
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    // Removing and then adding keeps a single copy of the decoration even if this runs more than
    // once.
    binding.recyclerView.removeItemDecoration(mItemDecoration);
    binding.recyclerView.addItemDecoration(mItemDecoration);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setNestedScrollingEnabled(false);
    // Called after the adapter is attached, so the result posted by getInvitation has a list to
    // fill.
    getInvitation();
  }

  private void getInvitation() {
    // The loading dialog is shown on the calling thread and hidden from the network thread once
    // the request returns, whatever the outcome.
    DialogUtil.show(this);
    Executors.getInstance().network(new Runnable() {
      @Override
      public void run() {

        Response<List<InvitationViewModel>> response = HttpUtil.getList(
            HttpRequest.create()
                .url("/dev-api/api/personalCenter/myInvitationList")
                .header("ContentType",
                    "application/x-www-form-urlencoded")
                .build(),
            InvitationViewModel.class);
        DialogUtil.hide(InvitationActivity.this);
        // Only code 200 counts as success; adapter updates must run on the main thread, hence the
        // hop to the UI executor, while any other code shows the server's message instead.
        if (response.getCode() == 200) {
          Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
              adapter.setItems(response.getData());
            }
          });

        } else {
          ToastUtils.showToast(InvitationActivity.this, response.getMsg());
        }
      }
    });
  }

  @Override
  protected Class<ActivityInvitationBinding> getBindingClass() {
    return ActivityInvitationBinding.class;
  }
}
