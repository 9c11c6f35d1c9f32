/*
 * Shows the outcome of a submitted fund conversion, binding the proof and allot numbers, fund name
 * and code, and apply date from the TransformResponseDto once the piece is shown. The continue
 * button, toolbar back button, submit button and system back all close it with Result.OK, and the
 * conversion form then closes too.
 */
package com.torvetix.jiahongfunds.User.Assets.Transform;

import android.view.View;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.TransformResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.TransformResultNewBinding;
import com.brinorix.android.block.Result;

public class TransformPurchaseResultPiece extends BaseViewPiece<TransformResultNewBinding> {

  private final TransformResponseDto result;

  public TransformPurchaseResultPiece(TransformResponseDto result) {
    this.result = result;
  }

  
  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }

  @Override
  protected String getTitle() {
    return "基金转换结果";
  }

  @Override
  protected Class<TransformResultNewBinding> getBindingClass() {
    return TransformResultNewBinding.class;
  }

  @Override
  public void onShown() {
    super.onShown();
    // Values are bound in onShown rather than in the constructor, so result must be non-null by
    // the time the piece is shown.
    binding.purchaseId.setText(result.getProofNo());
    binding.fundName.setText(result.getFundName());
    binding.fundCode.setText(result.getFundCode());
    binding.voucherNumber.setText(result.getAllotNo());
    binding.applicationDate.setText(result.getApplyDate());
    binding.continueBuy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        remove(Result.OK);
      }
    });
    binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        remove(Result.OK);
      }
    });
    binding.submitBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        remove(Result.OK);
      }
    });
  }

  @Override
  public boolean consumeBack() {
    // Returning true marks the back press as handled after closing with OK.
    remove(Result.OK);
    return true;
  }
}
