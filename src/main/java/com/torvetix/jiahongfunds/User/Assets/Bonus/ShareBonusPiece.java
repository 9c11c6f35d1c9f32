/*
 * Screen for changing the dividend mode of one held share. The mode read from the asset is kept as
 * origin, and the user's pick is kept as current. Each tap on a list row replaces current,
 * rebuilds both rows with the new selection flag, and enables the commit button only while current
 * differs from origin. Commit opens a confirmation dialog. On approval, the new code and the share
 * id are posted off the UI thread, and the screen then either closes with an OK result or shows
 * the server message.
 */
package com.torvetix.jiahongfunds.User.Assets.Bonus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.AssetResponse;
import com.torvetix.jiahongfunds.Dto.ChangeBonusTypeResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityShareBonusBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class ShareBonusPiece extends BaseViewPiece<ActivityShareBonusBinding> {
    private final AssetResponse asset;
    /**
     * Mode stored on the server when the screen opened. It is null if the asset's code matches no
     * BonusType, and in that case neither row starts selected.
     */
    private final BonusType origin;
    /**
     * Mode chosen on screen. It starts equal to origin, so the commit button starts disabled.
     */
    private BonusType current;
    private ShareBonusAdapter shareBonusAdapter;

    public ShareBonusPiece(AssetResponse asset) {
        this.asset = asset;
        origin = BonusType.ofValue(asset.getAutoBuy());
        current = origin;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parentView, Context context) {
        super.onCreateView(parentView, context);

        shareBonusAdapter = new ShareBonusAdapter();
        shareBonusAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ShareBonusViewModel>() {
            @Override
            public void onClickItem(int position, ShareBonusViewModel item) {
                changeTo(item.getBonusType());
            }
        });
        binding.bonusRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.bonusRecyclerView.setAdapter(shareBonusAdapter);

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChangeTo();
            }
        });

        // The initial fill must come after the adapter and click listeners are set up above,
        // because both update calls use them.
        updateBonusAdapter();
        updateConfirmButtonStatus();
    }

    /**
     * Rebuilds both rows from scratch instead of toggling flags, so exactly one row (or none, when
     * current is null) shows as selected. Withdraw is always listed first.
     */
    private void updateBonusAdapter() {
        List<ShareBonusViewModel> bonusViewModelList = new ArrayList<>();
        bonusViewModelList.add(new ShareBonusViewModel(BonusType.Withdraw, "分红所得资金将与红利发放日到账户", BonusType.Withdraw == current));
        bonusViewModelList.add(new ShareBonusViewModel(BonusType.Reinvest, "分红所得的资金直接用于购买该基金，将分红转为持有基金份额", BonusType.Reinvest == current));
        shareBonusAdapter.setItems(bonusViewModelList);
    }

    private void changeTo(BonusType bonusType) {
        current = bonusType;
        updateBonusAdapter();
        updateConfirmButtonStatus();
    }

    /**
     * The button is enabled only when the pick differs from origin. For example, origin Reinvest
     * with current Withdraw enables it, and tapping Reinvest again disables it. This also means
     * the commit click never reaches startChangeTo while current equals a null origin.
     */
    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(current != origin);
    }

    private void startChangeTo() {
        CustomAlertDialog confirmDialog = new CustomAlertDialog();
        confirmDialog.setShowNo(true);
        confirmDialog.setNoStr("取消");
        confirmDialog.setYesStr("确定");
        confirmDialog.setShowTitle(false);
        confirmDialog.setMessageStr(String.format("修改分红方式为“%s”，分红方式确认前将不能再次修改", current.getName()));
        confirmDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The progress dialog is shown before the request and hidden once the post
                // returns, whatever the response code.
                DialogUtil.show(getContext());
                Executors.getInstance().background(new Runnable() {
                    @Override
                    public void run() {
                        // Blocking post run on the background executor. The body carries the
                        // integer code of current and the asset's share id.
                        final Response<ChangeBonusTypeResponseDto> response = HttpUtil.post(HttpRequest.create()
                                        .url("/gm/api/personalCenter/modifyFundBonusType")
                                        .param("fundBonusType", current.getIntVal())
                                        .param("shareId", asset.getShareId())
                                        .build()
                                , ChangeBonusTypeResponseDto.class);

                        DialogUtil.hide(getContext());
                        // Only code 200 counts as success. UI work for either branch is posted
                        // back to the UI thread.
                        if (response.getCode() == 200) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.getInstance().show("修改成功");
                                    // Closes this screen, handing back Result.OK.
                                    remove(Result.OK);
                                }
                            });
                        } else {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    // On failure the screen stays open with the user's pick
                                    // intact, so commit can be pressed again.
                                    Toast.getInstance().show(response.getMsg());
                                }
                            });
                        }
                    }
                });
            }
        });
        confirmDialog.show();
    }

    @Override
    protected Class<ActivityShareBonusBinding> getBindingClass() {
        return ActivityShareBonusBinding.class;
    }

    @Override
    protected String getTitle() {
        return "修改分红";
    }
}
