/*
 * Runs the screen where a signed-in user moves their account to a new phone number. The old number
 * comes from the cached user record in GetUserGateway, and the new number is typed in. Each number
 * has its own SMS or voice code request, its own captcha and its own resend countdown. Every
 * network call runs on Executors.background and posts its view and toast work back through
 * Executors.ui. When the server answers a code request with code 1, a captcha image is fetched and
 * shown, and its uuid goes with the next request for that number. The commit posts both numbers
 * and both codes, then saves the new number as the stored username.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CaptchaResponseDto;
import com.torvetix.jiahongfunds.Dto.ChangePhoneResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.PieceChangePhoneBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

/**
 * Keeps two parallel sets of state, one for the current number and one for the new number. Each
 * set is a captcha DTO and a countdown, and each has its own send, voice, countdown and captcha
 * methods that never touch the other set.
 */
public class ChangePhonePiece extends BaseViewPiece<PieceChangePhoneBinding> {

	@Override
	protected STATUS_BAR_TYPE getStatusBarType() {
		return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
	}

	/**
	 * 原手机号图形验证码
	 */
	private CaptchaResponseDto currentPhoneImageCode;
	/**
	 * 原手机号短信验证码倒计时时间
	 */
	private int currentPhoneCountdown = 0;
	/**
	 * 新手机号图形验证码
	 */
	private CaptchaResponseDto newPhoneImageCode;
	/**
	 * 新手机号短信验证码倒计时时间
	 */
	private int newPhoneCountdown = 0;

	@Override
	public void onCreateView(ViewGroup rootView, Context context) {
		super.onCreateView(rootView, context);
		// Sends an SMS code to the number shown in currentPhone. Checks run inside
		// sendCurrentPhoneCode, not here.
		binding.getCurrentPhoneCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCurrentPhoneCode();
			}
		});
		binding.getNewPhoneCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendNewPhoneCode();
			}
		});
		// The voice buttons first open a confirm dialog. The voice request is made only if the
		// user picks the yes option.
		binding.getCurrentPhoneVoiceCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCurrentPhoneVoiceCodeConfirm();
			}
		});
		binding.getNewPhoneVoiceCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showNewPhoneVoiceCodeConfirm();
			}
		});

		// Both countdowns start at 0, so each call shows "0秒", drops the value to -1 and takes the
		// idle branch. That branch shows the send button, hides the countdown label and enables
		// the voice button, which sets the initial state.
		startCurrentPhoneCountdown();
		startNewPhoneCountdown();

		/**
		 * 原手机号码
		 */
		if (GetUserGateway.getInstance().getUserResponseDto() != null) {
			// Without a cached user the field stays empty. The emptiness checks then block every
			// send and the commit.
			binding.currentPhone.setText(GetUserGateway.getInstance().getUserResponseDto().getPhone());
		} else {
			binding.currentPhone.setText("");
		}
		// 新手机号码
		binding.newPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Edits to the new number refresh both the commit button and the new-number SMS
				// button. currentPhone has no watcher, so its SMS button state is set only once,
				// at the end of this method.
				updateConfirmButtonStatus();
				updateNewPhoneSmsButtonStatus();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// 原手机号验证码
		binding.currentPhoneCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The code fields only feed checkDataValid, so they affect nothing but the commit
				// button.
				updateConfirmButtonStatus();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// 新手机号验证码
		binding.newPhoneCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateConfirmButtonStatus();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		binding.commitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changePhone();
			}
		});

		// Runs after currentPhone has been filled, so the button reflects the prefilled number.
		updateCurrentPhoneSmsButtonStatus();
		// The commit button starts disabled unless all four fields already have text.
		updateConfirmButtonStatus();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void showCurrentPhoneVoiceCodeConfirm() {
		// Only checks that the field is non-empty. Format is checked later, in
		// sendCurrentPhoneVoiceCode.
		if (checkCurrentPhoneSmsValid()) {
			CustomAlertDialog customAlertDialog = new CustomAlertDialog();
			customAlertDialog.setMessageStr("未收到验证码，是否语音电话协助");
			customAlertDialog.setYesStr("语音协助");
			customAlertDialog.setNoStr("取消");
			// Choosing cancel needs no action from this class.
			customAlertDialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
				@Override
				public void onNoClick() {

				}
			});
			customAlertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
				@Override
				public void onYesOnclick() {
					sendCurrentPhoneVoiceCode();
				}
			});
			customAlertDialog.show();
		} else {
			Toast.getInstance().show("请输入手机号");
		}
	}

	private void showNewPhoneVoiceCodeConfirm() {
		// Same gate as the current-number dialog, applied to the new number. Its full checks wait
		// for sendNewPhoneVoiceCode.
		if (checkNewPhoneSmsValid()) {
			CustomAlertDialog customAlertDialog = new CustomAlertDialog();
			customAlertDialog.setMessageStr("未收到验证码，是否语音电话协助");
			customAlertDialog.setYesStr("语音协助");
			customAlertDialog.setNoStr("取消");
			customAlertDialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
				@Override
				public void onNoClick() {

				}
			});
			customAlertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
				@Override
				public void onYesOnclick() {
					sendNewPhoneVoiceCode();
				}
			});
			customAlertDialog.show();
		} else {
			Toast.getInstance().show("请输入手机号");
		}
	}

	/**
	 * 发送当前手机号的语音验证码
	 */
	private void sendCurrentPhoneVoiceCode() {
		// Read on the UI thread before the background hop. The effectively final local is captured
		// by the Runnable below.
		String currentPhone = binding.currentPhone.getText().toString();
		if (Utils.isEmpty(currentPhone)) {
			Toast.getInstance().show("请输入手机号");
			return;
		}
		if (!Utils.isPhone(currentPhone)) {
			Toast.getInstance().show("手机号格式错误");
			return;
		}

		// 显示弹框
		DialogUtil.show(getContext());

		// The request blocks, so it runs off the main thread. Each outcome below returns to the UI
		// thread before touching views or toasts.
		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				// The captcha text and uuid are sent even when no captcha is shown. The uuid stays
				// empty until getCurrentPhoneImageCode has stored a DTO.
				String imageCodeText = binding.currentPhoneImageCode.getText().toString();
				String imageCodeUuid = "";
				if (currentPhoneImageCode != null) {
					imageCodeUuid = currentPhoneImageCode.getUuid();
				}
				Response<Void> response = SmsUtil.voiceSms(currentPhone, SmsUtil.CHANGE_PHONE, imageCodeText, imageCodeUuid);

				// 隐藏弹框
				DialogUtil.hide(getContext());

				// Three outcomes: 200 starts the countdown, 1 means a captcha is required, and
				// anything else shows the server's message.
				if (response.getCode() == 200) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show("发送成功");
							// With 60, the countdown shows "60秒", drops to 59 and reschedules. It
							// shows 60 down to 1 once per second. After showing 1 it drops to 0
							// and restores the buttons.
							currentPhoneCountdown = 60;
							binding.currentPhoneCode.requestFocus();
							startCurrentPhoneCountdown();
						}
					});
				} else if (response.getCode() == 1) {
					// Fetching the captcha reveals its layout. The user fills it in and taps send
					// again; this request is not retried on its own.
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							getCurrentPhoneImageCode();
						}
					});
				} else {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show(response.getMsg());
						}
					});
				}
			}
		});
	}

	/**
	 * 发送新手机号的语音验证码
	 */
	private void sendNewPhoneVoiceCode() {
		// The checks run in order: current number format, then new number non-empty, then new
		// number format, then the two numbers differ. The first failure shows its toast and stops.
		String newPhone = binding.newPhone.getText().toString();
		String currentPhone = binding.currentPhone.getText().toString();

		if (!Utils.isPhone(currentPhone)) {
			Toast.getInstance().show("手机号格式错误");
			return;
		}
		if (Utils.isEmpty(newPhone)) {
			Toast.getInstance().show("请输入新手机号");
			return;
		}
		if (!Utils.isPhone(newPhone)) {
			Toast.getInstance().show("新手机号格式错误");
			return;
		}
		// contentEquals compares characters exactly, so the same number with extra spaces counts
		// as different here.
		if (currentPhone.contentEquals(newPhone)) {
			Toast.getInstance().show("新手机号不能和原手机号相同");
			return;
		}

		// 显示弹框
		DialogUtil.show(getContext());

		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				String imageCodeText = binding.newPhoneImageCode.getText().toString();
				String imageCodeUuid = "";
				if (newPhoneImageCode != null) {
					imageCodeUuid = newPhoneImageCode.getUuid();
				}
				// Uses the same CHANGE_PHONE purpose as the current-number request. Only the
				// phone, the captcha field and the uuid differ.
				Response<Void> response = SmsUtil.voiceSms(newPhone, SmsUtil.CHANGE_PHONE, imageCodeText, imageCodeUuid);

				// 隐藏弹框
				DialogUtil.hide(getContext());

				if (response.getCode() == 200) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show("发送成功");
							newPhoneCountdown = 60;
							binding.newPhoneCode.requestFocus();
							startNewPhoneCountdown();
						}
					});
				} else if (response.getCode() == 1) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							getNewPhoneImageCode();
						}
					});
				} else {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show(response.getMsg());
						}
					});
				}
			}
		});
	}

	/**
	 * The old number is taken from the cached user record, not from the currentPhone field. With
	 * no cached user it stays "" and the first check stops the method.
	 */
	private void changePhone() {
		String currentPhone = "";
		if (GetUserGateway.getInstance().getUserResponseDto() != null) {
			currentPhone = GetUserGateway.getInstance().getUserResponseDto().getPhone();
		}
		String newPhone = binding.newPhone.getText().toString();
		String currentPhoneSmsCode = binding.currentPhoneCode.getText().toString();
		String newPhoneSmsCode = binding.newPhoneCode.getText().toString();

		if (Utils.isEmpty(currentPhone)) {
			Toast.getInstance().show("请输入手机号");
			return;
		}
		if (!Utils.isPhone(currentPhone)) {
			Toast.getInstance().show("手机号格式错误");
			return;
		}
		// The verification codes are not checked here. The commit button is enabled only while
		// checkDataValid sees all four fields non-empty.
		if (!Utils.isPhone(newPhone)) {
			Toast.getInstance().show("手机号格式错误");
			return;
		}
		if (newPhone.contentEquals(currentPhone)) {
			Toast.getInstance().show("新手机号不能和原手机号相同");
			return;
		}

		// currentPhone is reassigned above, so it is not effectively final. This final copy lets
		// the Runnable capture it.
		final String oldPhone = currentPhone;
		DialogUtil.show(getContext());
		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				// Sends both numbers with their matching SMS codes in one request. The server
				// decides whether the codes are valid.
				Response<ChangePhoneResponseDto> response = HttpUtil.post(
						HttpRequest.create()
								.url("/auth/api/appuser/modifyLoginPhone")
								.param("newPhone", newPhone)
								.param("newSmsCode", newPhoneSmsCode)
								.param("oldPhone", oldPhone)
								.param("oldSmsCode", currentPhoneSmsCode)
								.build(),
						ChangePhoneResponseDto.class
				);
				DialogUtil.hide(getContext());

				if (response.getCode() == 200) {
					// Runs on the background thread before the UI hop, so the stored username
					// changes only when the response code is 200.
					SpUtil.setUsername(newPhone);
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show("修改成功");
							// Hands Result.CANCEL to the inherited remove after the success toast.
							remove(Result.CANCEL);
						}
					});
				} else {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show(response.getMsg());
						}
					});
				}
			}
		});
	}

	/**
	 * 更新新手机号短信按钮状态
	 */
	private void updateNewPhoneSmsButtonStatus() {
		// Enabled whenever newPhone has any text. Format and sameness are checked only when the
		// button is tapped.
		if (checkNewPhoneSmsValid()) {
			binding.getNewPhoneCode.setEnabled(true);
		} else {
			binding.getNewPhoneCode.setEnabled(false);
		}
	}

	/**
	 * 更新当前手机号短信按钮状态
	 */
	private void updateCurrentPhoneSmsButtonStatus() {
		if (checkCurrentPhoneSmsValid()) {
			binding.getCurrentPhoneCode.setEnabled(true);
		} else {
			binding.getCurrentPhoneCode.setEnabled(false);
		}
	}

	/**
	 * 检查新手机号码是否已填写
	 */
	private boolean checkNewPhoneSmsValid() {
		// Length only, without trimming, so a field holding just spaces counts as filled.
		return binding.newPhone.getText().toString().length() > 0;
	}

	/**
	 * 检查当前手机号码是否已填写
	 */
	private boolean checkCurrentPhoneSmsValid() {
		return binding.currentPhone.getText().toString().length() > 0;
	}

	private void updateConfirmButtonStatus() {
		// Called from each watcher and once at setup, so the button follows every edit of the
		// watched fields.
		binding.commitBtn.setEnabled(checkDataValid());
	}

	private boolean checkDataValid() {
		boolean currentPhoneValid = binding.currentPhone.getText().toString().length() > 0;
		boolean newPhoneValid = binding.newPhone.getText().toString().length() > 0;
		boolean currentPhoneCodeValid = binding.currentPhoneCode.getText().toString().length() > 0;
		boolean newPhoneCodeValid = binding.newPhoneCode.getText().toString().length() > 0;
		// True only when all four fields are non-empty. No format checks happen here; changePhone
		// does those.
		return currentPhoneCodeValid && newPhoneCodeValid && currentPhoneValid && newPhoneValid;
	}

	@Override
	protected Class<PieceChangePhoneBinding> getBindingClass() {
		return PieceChangePhoneBinding.class;
	}

	@Override
	protected String getTitle() {
		return "更换手机号";
	}

	/**
	 * Unlike the voice path, this method refuses to send while a visible captcha field is blank.
	 * The check runs after the phone checks.
	 */
	private void sendCurrentPhoneCode() {
		String currentPhone = binding.currentPhone.getText().toString();
		if (Utils.isEmpty(currentPhone)) {
			Toast.getInstance().show("请输入手机号");
			return;
		}
		if (!Utils.isPhone(currentPhone)) {
			Toast.getInstance().show("手机号格式错误");
			return;
		}
		// The captcha layout becomes visible only after getCurrentPhoneImageCode succeeds, which
		// follows a code 1 reply. Before that the field is not required.
		if (binding.currentPhoneImageCodeLayout.getVisibility() == View.VISIBLE) {
			String imageCode = binding.currentPhoneImageCode.getText().toString();
			// The trim check also rejects a captcha made only of whitespace.
			if (TextUtils.isEmpty(imageCode) || TextUtils.isEmpty(imageCode.trim())) {
				Toast.getInstance().show("请输入图形验证码");
				return;
			}
		}

		// 显示弹框
		DialogUtil.show(getContext());


		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				String imageCodeText = binding.currentPhoneImageCode.getText().toString();
				String imageCodeUuid = "";
				if (currentPhoneImageCode != null) {
					imageCodeUuid = currentPhoneImageCode.getUuid();
				}
				// Same request shape as the voice path, but through SmsUtil.sendSms.
				Response<Void> response = SmsUtil.sendSms(currentPhone, SmsUtil.CHANGE_PHONE, imageCodeText, imageCodeUuid);

				// 隐藏弹框
				DialogUtil.hide(getContext());

				if (response.getCode() == 200) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show("发送成功");
							currentPhoneCountdown = 60;
							binding.currentPhoneCode.requestFocus();
							startCurrentPhoneCountdown();
						}
					});
				} else if (response.getCode() == 1) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							getCurrentPhoneImageCode();
						}
					});
				} else {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show(response.getMsg());
						}
					});
				}
			}
		});
	}

	/**
	 * Follows the same checks as sendNewPhoneVoiceCode, plus the visible-captcha requirement. On
	 * code 200 it starts the new-number countdown.
	 */
	private void sendNewPhoneCode() {
		String newPhone = binding.newPhone.getText().toString();
		String currentPhone = binding.currentPhone.getText().toString();

		if (!Utils.isPhone(currentPhone)) {
			Toast.getInstance().show("手机号格式错误");
			return;
		}
		if (Utils.isEmpty(newPhone)) {
			Toast.getInstance().show("请输入新手机号");
			return;
		}
		if (!Utils.isPhone(newPhone)) {
			Toast.getInstance().show("新手机号格式错误");
			return;
		}
		if (currentPhone.contentEquals(newPhone)) {
			Toast.getInstance().show("新手机号不能和原手机号相同");
			return;
		}

		// This layout is made visible only by getNewPhoneImageCode, so the captcha is required
		// only after the server has asked for one.
		if (binding.newPhoneImageCodeLayout.getVisibility() == View.VISIBLE) {
			String imageCode = binding.newPhoneImageCode.getText().toString();
			if (TextUtils.isEmpty(imageCode) || TextUtils.isEmpty(imageCode.trim())) {
				Toast.getInstance().show("请输入图形验证码");
				return;
			}
		}

		// 显示弹框
		DialogUtil.show(getContext());

		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				String imageCodeText = binding.newPhoneImageCode.getText().toString();
				String imageCodeUuid = "";
				if (newPhoneImageCode != null) {
					imageCodeUuid = newPhoneImageCode.getUuid();
				}
				// The new number, the captcha text and newPhoneImageCode's uuid go out with the
				// same CHANGE_PHONE purpose.
				Response<Void> response = SmsUtil.sendSms(newPhone, SmsUtil.CHANGE_PHONE, imageCodeText, imageCodeUuid);

				// 隐藏弹框
				DialogUtil.hide(getContext());

				if (response.getCode() == 200) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show("发送成功");
							newPhoneCountdown = 60;
							binding.newPhoneCode.requestFocus();
							startNewPhoneCountdown();
						}
					});
				} else if (response.getCode() == 1) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							getNewPhoneImageCode();
						}
					});
				} else {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							Toast.getInstance().show(response.getMsg());
						}
					});
				}
			}
		});
	}


	/**
	 * Shows the value first and then decrements it. When the result is still positive, the method
	 * reschedules itself on the UI thread one second later. Otherwise it restores the idle
	 * buttons.
	 */
	private void startCurrentPhoneCountdown() {
		binding.currentPhoneCountdown.setText(String.format("%d秒", currentPhoneCountdown));
		--currentPhoneCountdown;
		// isFinishing stops the chain once the piece is closing, so no further ticks are posted.
		if (currentPhoneCountdown > 0 && !isFinishing()) {
			binding.getCurrentPhoneVoiceCode.setEnabled(false);
			// While counting, the voice button is disabled and the SMS button is hidden behind the
			// label. The else branch reverses all three changes.
			if (binding.getCurrentPhoneCode.getVisibility() != View.GONE) {
				binding.getCurrentPhoneCode.setVisibility(View.GONE);
			}
			if (binding.currentPhoneCountdown.getVisibility() != View.VISIBLE) {
				binding.currentPhoneCountdown.setVisibility(View.VISIBLE);
			}
			// Each tick schedules exactly one more call, 1000 ms later, until the value reaches 0.
			Executors.getInstance().ui(new Runnable() {
				@Override
				public void run() {
					startCurrentPhoneCountdown();
				}
			}, 1000);
		} else {
			binding.getCurrentPhoneVoiceCode.setEnabled(true);
			if (binding.getCurrentPhoneCode.getVisibility() != View.VISIBLE) {
				binding.getCurrentPhoneCode.setVisibility(View.VISIBLE);
			}
			if (binding.currentPhoneCountdown.getVisibility() != View.GONE) {
				binding.currentPhoneCountdown.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Mirrors startCurrentPhoneCountdown, but for newPhoneCountdown and the new-number views.
	 */
	private void startNewPhoneCountdown() {
		binding.newPhoneCountdown.setText(String.format("%d秒", newPhoneCountdown));
		--newPhoneCountdown;
		// Example: after a send sets 60, the tick that displays "1秒" lowers the value to 0. That
		// fails this test, so the idle branch runs.
		if (newPhoneCountdown > 0 && !isFinishing()) {
			binding.getNewPhoneVoiceCode.setEnabled(false);
			if (binding.getNewPhoneCode.getVisibility() != View.GONE) {
				binding.getNewPhoneCode.setVisibility(View.GONE);
			}
			if (binding.newPhoneCountdown.getVisibility() != View.VISIBLE) {
				binding.newPhoneCountdown.setVisibility(View.VISIBLE);
			}
			Executors.getInstance().ui(new Runnable() {
				@Override
				public void run() {
					startNewPhoneCountdown();
				}
			}, 1000);
		} else {
			binding.getNewPhoneVoiceCode.setEnabled(true);
			if (binding.getNewPhoneCode.getVisibility() != View.VISIBLE) {
				binding.getNewPhoneCode.setVisibility(View.VISIBLE);
			}
			if (binding.newPhoneCountdown.getVisibility() != View.GONE) {
				binding.newPhoneCountdown.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Requests a captcha with the Authorization header left out. On failure it shows the
	 * placeholder image and keeps any earlier newPhoneImageCode. On success it stores the DTO,
	 * decodes the Base64 image into a bitmap, clears the old answer and reveals the captcha
	 * layout.
	 */
	private void getNewPhoneImageCode() {
		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				Response<CaptchaResponseDto> response = HttpUtil.get(
						HttpRequest.create()
								.url("/auth/api/captcha/captchaImage")
								.excludeHeader("Authorization")
								.build(),
						CaptchaResponseDto.class
				);
				// A null response, a non-200 code and missing data are all handled the same way.
				// The previous captcha DTO and layout visibility are left unchanged.
				if (response == null || response.getCode() != 200 || response.getData() == null) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							binding.newPhoneImageCodeImage.setImageResource(R.mipmap.ic_code_image);
							binding.newPhoneImageCodeImage.postInvalidate();
						}
					});
					return;
				}

				// Stored on the background thread before the UI update. Later SMS and voice
				// requests read its uuid.
				newPhoneImageCode = response.getData();
				// Decoding runs here, off the main thread. The UI task only sets the finished
				// bitmap.
				byte[] data = Base64.decode(response.getData().getImg(), Base64.DEFAULT);
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				Executors.getInstance().ui(new Runnable() {
					@Override
					public void run() {
						// Clears any typed answer, because it belonged to the previous captcha.
						binding.newPhoneImageCode.setText("");
						binding.newPhoneImageCodeImage.setImageBitmap(bitmap);
						binding.newPhoneImageCodeImage.postInvalidate();

						// Showing the layout makes the captcha field required in sendNewPhoneCode
						// from then on.
						if (binding.newPhoneImageCodeLayout.getVisibility() != View.VISIBLE) {
							binding.newPhoneImageCodeLayout.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		});
	}

	/**
	 * Mirrors getNewPhoneImageCode, but fills currentPhoneImageCode and the current-number captcha
	 * views.
	 */
	private void getCurrentPhoneImageCode() {
		Executors.getInstance().background(new Runnable() {
			@Override
			public void run() {
				Response<CaptchaResponseDto> response = HttpUtil.get(
						HttpRequest.create()
								.url("/auth/api/captcha/captchaImage")
								.excludeHeader("Authorization")
								.build(),
						CaptchaResponseDto.class
				);
				// On failure the placeholder image is shown and currentPhoneImageCode keeps its
				// earlier value, if any.
				if (response == null || response.getCode() != 200 || response.getData() == null) {
					Executors.getInstance().ui(new Runnable() {
						@Override
						public void run() {
							binding.currentPhoneImageCodeImage.setImageResource(R.mipmap.ic_code_image);
							binding.currentPhoneImageCodeImage.postInvalidate();
						}
					});
					return;
				}

				// Its uuid is sent by sendCurrentPhoneCode and sendCurrentPhoneVoiceCode.
				currentPhoneImageCode = response.getData();
				byte[] data = Base64.decode(response.getData().getImg(), Base64.DEFAULT);
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				Executors.getInstance().ui(new Runnable() {
					@Override
					public void run() {
						// Clears the answer typed for the previous image before the new one
						// appears.
						binding.currentPhoneImageCode.setText("");
						binding.currentPhoneImageCodeImage.setImageBitmap(bitmap);
						binding.currentPhoneImageCodeImage.postInvalidate();

						if (binding.currentPhoneImageCodeLayout.getVisibility() != View.VISIBLE) {
							binding.currentPhoneImageCodeLayout.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		});
	}
}
