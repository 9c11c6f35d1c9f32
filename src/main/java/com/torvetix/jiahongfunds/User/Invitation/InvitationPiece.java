/*
 * Screen that lists the current user's invitation records and lets them share a registration
 * invitation. On creation it wires up the list and the share button, then fetches the records in
 * the background and hands them to the adapter on the UI thread. Pressing the button refreshes the
 * user record in the background. On success it opens a share dialog whose link carries the user's
 * code and whose description uses the user's display name. Both requests show a loading dialog
 * first and hide it when the response arrives, whatever the outcome.
 */
package com.torvetix.jiahongfunds.User.Invitation;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.InvitationViewModel;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.ActivityInvitationBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class InvitationPiece extends BaseViewPiece<ActivityInvitationBinding> {

    private InvitationAdapter adapter;

    /**
     * Sets each row's bottom offset to Utils.dpToPx(12), which puts a gap below every item, the
     * last one included.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(getApplication(), 12);
        }
    };

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup viewGroup, Context context) {
        super.onCreateView(viewGroup, context);
        adapter = new InvitationAdapter();
        // Tapping a row only shows a toast with that record's name and does not navigate anywhere.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<InvitationViewModel>() {
            @Override
            public void onClickItem(int position, InvitationViewModel viewModel) {
                Toast.getInstance().show("邀请记录：" + viewModel.getName());
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteRegister();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Removing the decoration before adding it keeps it from being registered twice if
        // onCreateView runs again on the same RecyclerView. RecyclerView sums the offsets of all
        // its decorations, so a second copy would double the gap.
        binding.recyclerView.removeItemDecoration(mItemDecoration);
        binding.recyclerView.addItemDecoration(mItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Records load once per view creation, and nothing here reloads them after a share.
        getInvitation();
    }

    /**
     * The two true flags are passed through unchanged to getAndUpdateUser. The dialog is hidden in
     * the callback before any result check, so it also goes away on failure.
     */
    private void inviteRegister(){
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> userResponse) {
                        DialogUtil.hide(getContext());
                        // A non-200 code or missing data stops here with the server message, or
                        // with a generic network-error text when that message is empty.
                        if (userResponse.getCode() != 200 || userResponse.getData() == null) {
                            Toast.getInstance().show(TextUtils.isEmpty(userResponse.getMsg()) ? "网络错误" : userResponse.getMsg());
                            return;
                        }
                        // Uses the name unless Utils.isEmpty reports it empty, and otherwise falls
                        // back to the username. A result that is still null becomes an empty
                        // string, because string concatenation would otherwise print "null" in the
                        // description.
                        String shareName;
                        if (Utils.isEmpty(userResponse.getData().getName())) {
                            shareName = userResponse.getData().getUsername();
                        } else {
                            shareName = userResponse.getData().getName();
                        }
                        if (shareName == null) shareName = "";
                        // The share link appends the user code from UserCodeUtil as the shareId
                        // query value, and the description embeds the app_name string resource.
                        ShareDialog.newInstance(getContext())
                                .share(ShareDialog.ShareItem
                                        .builder()
                                        .url("https://app.fundshare.example/hd_screen/#/?shareId=" + UserCodeUtil.getInstance().getUserCode())
                                        .title("邀请注册")
                                        .desc(shareName + "邀请您注册《" + getApplication().getString(R.string.app_name) + "》")
                                        .build());
                    }
                });

            }
        });
    };

    private void getInvitation(){
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Posts without parameters, and postList parses the data as a list of
                // InvitationViewModel.
                Response<List<InvitationViewModel>> response = HttpUtil.postList(HttpRequest.create()
                    .url("/gm/api/personalCenter/myMyInviteVolist")
                    .build(), InvitationViewModel.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    // Items are set on the UI thread because the adapter feeds a RecyclerView. On
                    // failure the previous list stays as it was and only the server message is
                    // shown.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setItems(response.getData());
                        }
                    });
                }else{
                    Toast.getInstance().show(response.getMsg());
                }
            }
        });
    }

    @Override
    protected Class<ActivityInvitationBinding> getBindingClass() {
        return ActivityInvitationBinding.class;
    }

    @Override
    protected String getTitle() {
        return "我的邀请";
    }
}
