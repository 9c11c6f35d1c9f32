/*
 * Sets up a recurring fund purchase plan for the fund passed in the "funds" extra: amount, plan
 * name, pay period, optional end date, bank account and two agreement checkboxes. Each input
 * change calls updateConfirmButtonStatus, which enables the submit button from checkDataValid.
 * Bank list, next pay date and submission requests run on the network executor and post their
 * results back through the UI executor. Callbacks write unit, selectedBank, nextPayDate and
 * periodEndDate, and submitPurchase reads them. A successful submit opens the preview screen for a
 * result, and a RESULT_OK from it closes this screen with RESULT_OK too.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.AgreementContract.WebAgreementActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailResponseDto;
import com.torvetix.jiahongfunds.Funds.FundFileUtil;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;
import com.torvetix.jiahongfunds.Trad.Shengou.BaseResponseItemDto;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.View.pay_period_date_picker.AbstractUnit;
import com.torvetix.jiahongfunds.View.pay_period_date_picker.PayPeriodDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FixedInvestmentActivity extends AbstractBaseActivity<ActivityFixedInvestmentBinding> {

	/**
	 * Request code that onActivityResult matches to recognise the preview screen's result.
	 */
	private static final int REQUEST_PURCHASE = 3;

	/**
	 * isAgree follows checkBg and isAgree2 follows checkBg2; checkDataValid needs both true.
	 */
	private boolean isAgree = false, isAgree2 = false;

	private FundsDetailResponseDto funds;
	private List<BaseResponseItemDto> bankList;
	private BaseResponseItemDto selectedBank;
	/**
	 * Pay period chosen in PayPeriodDatePicker. It is null until the user picks one, and
	 * checkDataValid also needs its selected date to be non-null.
	 */
	private AbstractUnit unit;
	/**
	 * Next pay date as the server returns it, in yyyyMMdd form, sent unchanged as
	 * nextFixrequestDate.
	 */
	String nextPayDate;

	/**
	 * Zero means no end date was chosen, which submitPurchase sends as an empty endDate.
	 */
	private Long periodEndDate = 0L;

	@Override
	protected STATUS_BAR_TYPE getStatusBarType() {
		return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

		// Both guards finish the screen before any view is wired, because almost every method
		// below reads funds.
		if (intent == null) {
			ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
			finish();
			return;
		}

		funds = intent.getParcelableExtra("funds");
		if (funds == null) {
			ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
			finish();
			return;
		}

		binding.loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitPurchase();
			}
		});

		// Every edit of the amount refreshes the spelled-out amount, the text size and the button
		// state together.
		binding.purchaseMoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateChineseMoney();
				updatePurchaseMoneyTextSize();
				updateConfirmButtonStatus();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		binding.checkBg.setOnClickListener(view -> {
			isAgree = !isAgree;
			updateAgreeImg();
			updateConfirmButtonStatus();
		});

		binding.checkBg2.setOnClickListener(view -> {
			isAgree2 = !isAgree2;
			updateAgreeImg2();
			updateConfirmButtonStatus();
		});

		// Passing false loads a fresh bank list on each tap and then opens the chooser instead of
		// auto-selecting.
		binding.choosePayType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getBankList(false);
			}
		});

		FundFileUtil.getFundFile5(this, funds.getFundCode(), binding.checkBg, binding.xieyi);

		// 授权条款里面的中间那个
		SpannableString hetongSpannable = new SpannableString(binding.labelHetong.getText());

		ClickableSpan hetongClickableSpan = new UrlClickableSpan(this, "《示例基金网上交易定期定额投资业务协议》", "https://app.fundsite.example/hd_screen/#/four");
		// The span assumes the agreement title starts at character 4 of labelHetong's text and
		// runs for the title's length. If the layout text changes, start must change with it.
		int start = 4;
		int end = "《示例基金网上交易定期定额投资业务协议》".length() + start;
		hetongSpannable.setSpan(hetongClickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		binding.labelHetong.setText(hetongSpannable);
		// Without LinkMovementMethod the ClickableSpan set above would not receive taps.
		binding.labelHetong.setMovementMethod(LinkMovementMethod.getInstance());

		binding.jiahongHetong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FixedInvestmentActivity.this, WebAgreementActivity.class);
				intent.putExtra("url", "https://app.fundsite.example/hd_screen/#/four");
				intent.putExtra("title", binding.jiahongHetong.getText().toString());
				startActivity(intent);
			}
		});

		binding.fundName.setText(funds.getFundName() + funds.getFundCode());

		binding.payPeriodLayout.setOnClickListener(view -> showPayPeriodDialog());
		binding.chooseEndDateLayout.setOnClickListener(view -> showChooseEndDatePicker());

		// 输入的框的默认内容，我自己的计划加基金代码
		// 下面可以由用户改的
		binding.planName.setText("我的计划" + funds.getFundCode());


		// Draws the unchecked boxes and empty pay type before any data arrives.
		updateAgreeImg();
		updateAgreeImg2();
		updateBank();

		// Passing true picks the first returned account without opening the chooser.
		getBankList(true);
		// The button starts disabled because neither agreement is checked yet.
		updateConfirmButtonStatus();

		getFundTip();
	}

	private void showChooseEndDatePicker() {
		CustomDatePicker picker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
			@Override
			public void onTimeSelected(long timestamp) {
				Date currentDate = new Date();
				Date userSelectDate = new Date(timestamp);
				int compareDateResult = userSelectDate.compareTo(currentDate);
				// Rejects any chosen moment that is not later than now, leaving periodEndDate and
				// the shown date unchanged.
				if (compareDateResult <= 0) {
					CustomAlertDialog.simpleAlert(FixedInvestmentActivity.this
							, "终止日期不能小于当前日期");
					return;
				}

				periodEndDate = timestamp;
				binding.endDate.setText(DateFormatUtils.long2Str(timestamp, false));
				updateAgreeImg();
				updateConfirmButtonStatus();
			}
		}, "1950-01-01", "2099-01-01");

		picker.setCanShowPreciseTime(false);
		// The picker opens at the current time; with precise time off, only the date part is
		// offered.
		picker.show(System.currentTimeMillis());
	}

	/**
	 * 获取下一次扣款时间
	 */
	private void getNextPayDate() {
		DialogUtil.show(this);
		Executors.getInstance().network(() -> {
			// The path is built from the unit's value and its selected date's value. This is
			// reached only from onUnitSelected, after unit has been assigned.
			Response response = HttpUtil.get("/dev-api/api-fund/purchase-records/getFirstExchdate/" + unit.getValue() + "/" + unit.getSelectedDate().getValue());
			DialogUtil.hide(this);

			if (response.getCode() == 200) {
				Executors.getInstance().ui(new Runnable() {
					@Override
					public void run() {
						// The server's yyyyMMdd string is shown as yyyy-MM-dd, while the raw form
						// is kept for submission.
						binding.nextPayDate.setText(DateFormatUtils.transFormat(response.getMsg(), "yyyyMMdd", "yyyy-MM-dd"));
						nextPayDate = response.getMsg();
						updateAgreeImg();
						updateConfirmButtonStatus();
					}
				});
			} else {
				Executors.getInstance().ui(() -> {
					ToastUtils.showToast(this, "获取下个扣款日失败: " + response.getMsg(), Toast.LENGTH_SHORT);
				});
			}
		});
	}

	private void showPayPeriodDialog() {
		// 我的投资周期，弹出选择器让用户选择
		PayPeriodDatePicker picker = new PayPeriodDatePicker(this, new PayPeriodDatePicker.Callback() {
			@Override
			public void onUnitSelected(AbstractUnit unit) {
				// Assigned before getNextPayDate, because that method reads this.unit.
				FixedInvestmentActivity.this.unit = unit;
				binding.payPeriod.setText(unit.getFormatted());
				getNextPayDate();
			}

		}, unit);

		picker.show();
	}


	private void getFundTip() {
		// A null tip for the "fixallotTrade" key hides both the title and the content views.
		FundsTipUtil.getFundsTip("fixallotTrade", new FundsTipUtil.Callback() {
			@Override
			public void onFundTip(DictItem tip) {
				if (tip != null) {
					binding.fundTipContent.setVisibility(View.VISIBLE);
					binding.fundTipTitle.setVisibility(View.VISIBLE);
					binding.fundTipContent.setText(tip.getRemark());
				} else {
					binding.fundTipContent.setVisibility(View.GONE);
					binding.fundTipTitle.setVisibility(View.GONE);
				}
			}
		});
	}


	private void submitPurchase() {
		String amount = binding.purchaseMoney.getText().toString();

		// Amounts that Utils.isProperAmount rejects stop here with an alert, and no request is
		// sent.
		if (!Utils.isProperAmount(amount)) {
			CustomAlertDialog.simpleAlert(this, "请检查金额");
			return;
		}

		DialogUtil.show(this);

		Executors.getInstance()
				.network(new Runnable() {
					@Override
					public void run() {
						HttpRequest.Builder builder = HttpRequest.create()
								.url("/dev-api/api-fund/purchase-records/fillInFundFixallotTradeInfo")
								.param("balance", Integer.parseInt(amount))
								.param("endDate", periodEndDate==0?"":new SimpleDateFormat("yyyyMMdd").format(new Date(periodEndDate)))
								.param("protocolPeriodUnit", unit.getValue())
								.param("firstExchdate", unit.getSelectedDate().getValue())
								.param("nextFixrequestDate", nextPayDate)
								.param("fixallotPeriodDesc", unit.getFormatted())
								.param("fundCode", funds.getFundCode())
								.param("personAccountId", selectedBank.getValue())
								.param("planName", binding.planName.getText().toString().trim());

						Response<FixedInvestmentWriteDto> response = HttpUtil.post(builder.build(), FixedInvestmentWriteDto.class);
						DialogUtil.hide(FixedInvestmentActivity.this);
						if (response.getCode() == 200) {
							// The response is stored in Global and also passed to the preview
							// screen as the "fixedInvestment" extra.
							Global.submitFixedPurchaseResponseDto = response.getData();
							Executors.getInstance()
									.ui(new Runnable() {
										@Override
										public void run() {
											Intent intent = new Intent(FixedInvestmentActivity.this, FixedInvestmentPreviewActivity.class);
											intent.putExtra("fixedInvestment", response.getData());
											// Started for a result so that onActivityResult can
											// close this screen after a confirmed purchase.
											startActivityForResult(intent, REQUEST_PURCHASE);
										}
									});

						} else {
							Executors.getInstance().ui(new Runnable() {
								@Override
								public void run() {
									ToastUtils.showToast(FixedInvestmentActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
								}
							});
						}
					}
				});
	}

	final void updateAgreeImg() {
		if (isAgree) {
			binding.checkBg.setBackgroundResource(R.mipmap.ic_card_check);
		} else {
			binding.checkBg.setBackgroundResource(R.mipmap.ic_check_bg);
		}
	}

	private void updateAgreeImg2() {
		if (isAgree2) {
			binding.checkBg2.setBackgroundResource(R.mipmap.ic_card_check);
		} else {
			binding.checkBg2.setBackgroundResource(R.mipmap.ic_check_bg);
		}
	}

	private void getBankList(boolean chooseFirst) {
		DialogUtil.show(this);
		Executors.getInstance().network(new Runnable() {
			@Override
			public void run() {
				Response<List<BaseResponseItemDto>> response = HttpUtil.postList(HttpRequest.create().url("/dev-api/api-fund/purchase-records/bankAccountList").build(), BaseResponseItemDto.class);
				DialogUtil.hide(FixedInvestmentActivity.this);
				if (response.getCode() == 200) {
					// bankList is assigned on the network thread before the UI post, so
					// showBankList sees the new list.
					bankList = response.getData();
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							if (chooseFirst) {
								// An empty or null list leaves selectedBank as it was.
								if (response.getData() != null && response.getData().size() > 0) {
									selectedBank = response.getData().get(0);
									updateBank();
									updateConfirmButtonStatus();
								}
							} else {
								showBankList();
							}
						}
					});
				} else {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showToast(FixedInvestmentActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
						}
					});
				}
			}
		});
	}

	private void showBankList() {
		// The chooser is shown only for a non-empty list; otherwise a toast asks for payment
		// methods.
		if (bankList == null || bankList.size() <= 0) {
			ToastUtils.showToast(this, "请获取支付方式", Toast.LENGTH_SHORT);
			return;
		}

		ActionSheetDialog builder = new ActionSheetDialog(this).builder();
		builder.setCancelable(true);
		builder.setCanceledOnTouchOutside(true);
		for (BaseResponseItemDto baseResponseItemDto : bankList) {
			// Each sheet item captures its own account, so tapping it selects that account and
			// refreshes the label and the button.
			builder.addSheetItem(baseResponseItemDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
				selectedBank = baseResponseItemDto;
				updateBank();
				updateConfirmButtonStatus();
			});
		}
		builder.show();
	}

	private void updateBank() {
		if (selectedBank != null) {
			binding.payType.setText(selectedBank.getLabel());
		} else {
			binding.payType.setText("");
		}
	}

	final void updateConfirmButtonStatus() {
		binding.loginBtn.setEnabled(checkDataValid());
	}

	private boolean checkDataValid() {
		// The plan name counts as present even if it is only spaces, since it is not trimmed here.
		boolean isPlanNameValid = binding.planName.getText().toString().length() > 0;
		// isUsernameValid holds whether the amount field is non-empty.
		boolean isUsernameValid = binding.purchaseMoney.getText().toString().length() > 0;
		boolean isPayTypeValid = selectedBank != null;
		boolean isPayPeriodValid = unit != null && unit.getSelectedDate() != null;
		boolean isFundCodeValid = !TextUtils.isEmpty(funds.getFundCode());
		boolean isMinbuy = false;
		if (isUsernameValid) {
			try {
				double inputMoney = Double.parseDouble(binding.purchaseMoney.getText().toString().trim());
				// With getMinbuye() at 100, an input of "50" gives false and "100" gives true.
				// Text that cannot be parsed, such as ".", throws, is caught, and leaves isMinbuy
				// false.
				isMinbuy = inputMoney > 0 && inputMoney >= funds.getMinbuye();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Every condition must hold for the submit button to be enabled.
		return isAgree && isAgree2 && isPlanNameValid && isUsernameValid && isPayTypeValid && isPayPeriodValid && isFundCodeValid && isMinbuy;
	}

	private void updatePurchaseMoneyTextSize() {
		String text = binding.purchaseMoney.getText().toString();
		// 24dip is used while the field has text and 16dip while it is empty.
		if (text != null && text.length() > 0) {
			binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		} else {
			binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		}
	}

	private void updateChineseMoney() {
		String text = binding.purchaseMoney.getText().toString();
		if (text != null && text.length() > 0) {
			// The trimmed amount is also shown in Chinese characters, and the text is cleared when
			// the field is empty.
			binding.chineseMoney.setText(MoneyFormat.toChineseCharI(text.trim()));
		} else {
			binding.chineseMoney.setText("");
		}
	}

	@Override
	protected Class<ActivityFixedInvestmentBinding> getBindingClass() {
		return ActivityFixedInvestmentBinding.class;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK from the preview closes this screen; other results leave it open for
		// editing.
		if (requestCode == REQUEST_PURCHASE && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
