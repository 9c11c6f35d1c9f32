/*
 * Binds a bank card to the user. The user picks a bank from a list fetched from the server, then a
 * branch through BankBranchActivity, and enters a card number, the card's phone number, an image
 * captcha and an SMS code. The "type" extra sets comeFrom, which picks the register or manage
 * endpoints for both the SMS request and the final submit. Network calls run on the Executors
 * network thread, and view updates are posted back to the ui thread. The fields selectedBank,
 * selectedBankBranch and captchaResponseDto carry the choices between these steps, and the submit
 * and SMS buttons are re-enabled from them every time an input changes.
 */
package com.torvetix.jiahongfunds.Register.Bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.AddBankCardType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.Bank.BankBranch.BankBranchActivity;
import com.torvetix.jiahongfunds.Register.Bank.BankBranch.BankBranchItemDto;
import com.torvetix.jiahongfunds.Register.PersonalInfo.PersonalMsgActivity;
import com.torvetix.jiahongfunds.Response.CaptchaResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityBindBankBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

/**
 * 绑定银行卡页面
 */
public class BindBankActivity extends AbstractBaseActivity<ActivityBindBankBinding> {
    
    // 请求码，同时用作来源标识的取值
    private static final int WAIT_RETURN = 1;  // 等待返回
    /**
     * After onCreate rewrites comeFrom to one of these two values, each later flow check compares
     * against them and not against the AddBankCardType constants.
     */
    private static final int BANK_BRANCH = 2;  // 银行分行
    
    
    /**
     * Set only by tapping an item in showBankList. Its getValue() is sent as bankCode, and
     * getBankBranch passes it to the branch screen, so a branch can be chosen only after a bank.
     */
    private BankResponseDto selectedBank;
    /**
     * Copied from Global.selectedBankBranchItem in onActivityResult. Its getVcBranchbank() is sent
     * as vbankNo in both the SMS request and the submit.
     */
    private BankBranchItemDto selectedBankBranch;
    /**
     * Written on the network thread by getBank before showBankList is posted to the ui thread, so
     * the sheet reads the freshly fetched list.
     */
    private List<BankResponseDto> bankResponse;
    /**
     * Holds the data of a successful register submit, which is also copied to
     * Global.saveBankResponse.
     */
    private SaveBankResponseDto saveBankResponse;
    /**
     * Holds the data of a successful register-flow SMS request.
     */
    private KuaiQianSmsResponseDto kuaiQianSmsResponseDto;
    
    /**
     * The latest captcha. Its uuid is sent as the uuid param next to the typed imgCode. It is
     * replaced only when a refresh succeeds and stays null until the first one does.
     */
    private CaptchaResponseDto captchaResponseDto;
    /**
     * Seconds left before the SMS button reappears. Each successful SMS request sets it to 60, and
     * each startCountdown tick lowers it by one.
     */
    private int countdown = 0;
    /**
     * Sent as the userId param in all four POST requests. It stays null when neither
     * registerResponseDto nor loginResponseDto is set.
     */
    private String userId = null;
    private final String idCardId = null;
    
    // 来源标识：1-注册，2-管理
    private int comeFrom;
    
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.showToast(this, "请先登录", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        
        // A missing "type" extra yields the default 0 and is handled the same way as a missing
        // intent.
        comeFrom = intent.getIntExtra("type", 0);
        if (comeFrom == 0) {
            ToastUtils.showToast(this, "请先登录", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        
        // Maps the launch type onto the flow values. Any other nonzero type is left as it is and
        // matches neither flow branch below. The skip button is hidden only in the manage flow.
        if (comeFrom == AddBankCardType.REGISTER_ADD) {
            comeFrom = WAIT_RETURN;
        } else if (comeFrom == AddBankCardType.MANAGE_ADD) {
            comeFrom = BANK_BRANCH;
            binding.skip.setVisibility(View.GONE);
        }
        
        // A registration result takes priority. When only loginResponseDto is set, the id is read
        // from Global.getUserResponseDto.
        if (Global.registerResponseDto != null) {
            userId = String.valueOf(Global.registerResponseDto.getId());
        } else if (Global.loginResponseDto != null) {
            userId = String.valueOf(Global.getUserResponseDto.getId());
        } else if ("".length() > 0) {
            userId = "";
        }
        
        // 提交按钮
        binding.commitBtn.setOnClickListener(v -> saveBank());
        
        // 设置验证码图片点击事件
        binding.loginCodeImage.setImageBitmap(null);
        // Tapping the captcha image fetches a new one, which also clears the typed captcha in
        // updateCaptcha.
        binding.loginCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCaptcha();
            }
        });
        // Fetches the first captcha right away so that captchaResponseDto has a uuid before any
        // submit.
        updateCaptcha();
        
        // 设置获取验证码按钮
        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state mirrors checkKuaiqianDataValid, which updateKuaiQianSmsButton
                // applies.
                if (binding.getPhoneCode.isEnabled()) {
                    sendKuaiQianSms();
                } else {
                    ToastUtils.showToast(BindBankActivity.this, "请检查输入", Toast.LENGTH_SHORT);
                }
            }
        });
        
        // 初始化倒计时
        if (countdown > 0) {
            binding.getPhoneCode.setVisibility(View.GONE);
            binding.countdown.setVisibility(View.VISIBLE);
            binding.countdown.setText(String.format("%d秒", countdown));
            startCountdown();
        } else {
            // countdown still holds its initial 0 here, so on creation the SMS button is visible
            // and the hidden label reads 0秒.
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
            binding.countdown.setText(String.format("%d秒", 0));
        }
        
        // 选择银行点击事件
        binding.chooseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBank();
            }
        });
        
        // 选择开户行点击事件
        binding.chooseBankBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankBranch();
            }
        });
        
        // 根据来源设置用户信息
        if (comeFrom == WAIT_RETURN) {
            // In the register flow the name and ID number come from the ID-save result in Global,
            // and "--" is shown when that result or a value in it is null.
            binding.realName.setText(Global.saveIdResponseDto != null && 
                    Global.saveIdResponseDto.getName() != null ? 
                    Global.saveIdResponseDto.getName() : "--");
            binding.cardNumber.setText(Global.saveIdResponseDto != null && 
                    Global.saveIdResponseDto.getCardNumber() != null ? 
                    Global.saveIdResponseDto.getCardNumber() : "--");
        } else if (comeFrom == BANK_BRANCH) {
            // In the manage flow the name comes from Global.getUserResponseDto and the ID number
            // from the "idCard" entry in SpUtil.
            binding.realName.setText(Global.getUserResponseDto.getName());
            binding.cardNumber.setText(SpUtil.getString("idCard"));
        }
        
        // 设置输入框监听
        binding.bankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The card number, phone and captcha fields each feed both button checks, so each
                // keystroke re-evaluates the submit and SMS buttons.
                updateConfirmButtonStatus();
                updateKuaiQianSmsButton();
            }
            
            @Override
            public void afterTextChanged(Editable s) {}
        });
        
        binding.bankPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
                updateKuaiQianSmsButton();
            }
            
            @Override
            public void afterTextChanged(Editable s) {}
        });
        
        binding.captcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
                updateKuaiQianSmsButton();
            }
            
            @Override
            public void afterTextChanged(Editable s) {}
        });
        
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the submit check reads the SMS code, so this watcher does not touch the SMS
                // button.
                updateConfirmButtonStatus();
            }
            
            @Override
            public void afterTextChanged(Editable s) {}
        });
        
        // 初始化按钮状态
        updateConfirmButtonStatus();
        // Applies the initial state. With empty fields and no bank or branch chosen, both buttons
        // start disabled at 0.5 alpha.
        updateKuaiQianSmsButton();
        
        // 跳过按钮
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity and reports RESULT_OK to the caller before closing this
                // screen. Only the register flow shows this button.
                startActivity(new Intent(BindBankActivity.this, MainActivity.class));
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        
        // 清空输入框
        binding.bankNumber.setText("");
        // setText fires the watchers above, so both buttons are evaluated again after the fields
        // are cleared.
        binding.bankPhoneNumber.setText("");
    }
    
    /**
     * Refuses with a toast when no bank is chosen. The chosen bank goes to BankBranchActivity as
     * the "bank" extra. The branch itself comes back through Global and is read in
     * onActivityResult under the BANK_BRANCH request code, not from the result intent.
     */
    private void getBankBranch() {
        if (selectedBank == null) {
            ToastUtils.showToast(this, "请先选择银行");
            return;
        }
        
        Intent intent = new Intent(this, BankBranchActivity.class);
        intent.putExtra("bank", selectedBank);
        startActivityForResult(intent, BANK_BRANCH);
    }
    
    /**
     * Enables the submit button and shows it at full alpha only when checkDataValid passes.
     * Otherwise it is disabled at 0.5 alpha.
     */
    private void updateConfirmButtonStatus() {
        if (checkDataValid()) {
            binding.commitBtn.setAlpha(1.0f);
            binding.commitBtn.setEnabled(true);
        } else {
            binding.commitBtn.setAlpha(0.5f);
            binding.commitBtn.setEnabled(false);
        }
    }
    
    /**
     * Checks only that the four text fields are non-empty and that a bank and a branch are chosen.
     * Card and phone formats are checked later, in saveBank.
     */
    private boolean checkDataValid() {
        boolean isBankNumber = binding.bankNumber.getText().toString().length() > 0;
        boolean isPhoneNumber = binding.bankPhoneNumber.getText().toString().length() > 0;
        boolean isBank = selectedBank != null;
        boolean isCode = binding.captcha.getText().toString().length() > 0;
        boolean isPhoneCode = binding.phoneCode.getText().toString().length() > 0;
        boolean isBankBranch = selectedBankBranch != null;
        
        return isBankNumber && isPhoneNumber && isBank && isCode && isPhoneCode && isBankBranch;
    }
    
    /**
     * Validates the card and phone formats with Utils and stops with an alert on the first
     * failure. It then shows the progress dialog and runs the flow's submit on the network thread.
     * Both values are read here on the ui thread, and the captcha and SMS code are read inside the
     * submit methods.
     */
    private void saveBank() {
        String bankNumber = binding.bankNumber.getText().toString();
        String phoneNumber = binding.bankPhoneNumber.getText().toString();
        
        if (!Utils.isBankNumber(bankNumber)) {
            CustomAlertDialog.simpleAlert(this, "银行卡号格式错误");
            return;
        }
        
        if (!Utils.isPhone(phoneNumber)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }
        
        DialogUtil.show(this);
        
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                if (comeFrom == WAIT_RETURN) {
                    saveRegisterBank(bankNumber, phoneNumber);
                } else if (comeFrom == BANK_BRANCH) {
                    saveManageBank(bankNumber, phoneNumber);
                }
            }
        });
    }
    
    /**
     * Runs on the network thread. It posts the manage-flow submit, which keeps the Authorization
     * header because the header is not excluded here. On code 200 it finishes with RESULT_OK. On
     * any other code it shows the server message and refreshes the captcha, which also empties the
     * typed captcha, so the user must read and type a new one.
     */
    private void saveManageBank(String bankNumber, String phoneNumber) {
        Response<SaveBankResponseDto> response = HttpUtil.post(
                HttpRequest.create()
                        .url("/dev-api/api/personalCenter/checkCodeAndOpenAccount")
                        .param("bankCode", selectedBank.getValue())
                        .param("bankNum", bankNumber)
                        .param("bankPhone", phoneNumber)
                        .param("imgCode", binding.captcha.getText().toString())
                        .param("smsCode", binding.phoneCode.getText().toString())
                        .param("userId", userId)
                        .param("uuid", captchaResponseDto.getUuid())
                        .param("vbankNo", selectedBankBranch.getVcBranchbank())
                        .build(),
                SaveBankResponseDto.class
        );
        
        DialogUtil.hide(this);
        
        if (response.getCode() == 200) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BindBankActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                    updateCaptcha();
                }
            });
        }
    }
    
    /**
     * Runs on the network thread. It posts the register-flow submit without the Authorization
     * header. On code 200 it stores the data in the field and in Global, then opens
     * PersonalMsgActivity under WAIT_RETURN. This screen closes only when that activity returns
     * RESULT_OK in onActivityResult. On failure it shows the message and refreshes the captcha.
     */
    private void saveRegisterBank(String bankNumber, String phoneNumber) {
        Response<SaveBankResponseDto> response = HttpUtil.post(
                HttpRequest.create()
                        .url("/dev-api/apiRegister/registerOpenAccount/saveBankSignCode")
                        .excludeHeader("Authorization")
                        .param("bankCode", selectedBank.getValue())
                        .param("bankNum", bankNumber)
                        .param("bankPhone", phoneNumber)
                        .param("imgCode", binding.captcha.getText().toString())
                        .param("smsCode", binding.phoneCode.getText().toString())
                        .param("userId", userId)
                        .param("uuid", captchaResponseDto.getUuid())
                        .param("vbankNo", selectedBankBranch.getVcBranchbank())
                        .build(),
                SaveBankResponseDto.class
        );
        
        DialogUtil.hide(this);
        
        if (response.getCode() == 200) {
            saveBankResponse = response.getData();
            Global.saveBankResponse = response.getData();
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(BindBankActivity.this.getApplication(), PersonalMsgActivity.class);
                    startActivityForResult(intent, WAIT_RETURN);
                }
            });
        } else {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BindBankActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                    updateCaptcha();
                }
            });
        }
    }
    
    /**
     * Fetches the bank list again each time the bank row is tapped, without the Authorization
     * header. On code 200 it shows the pick sheet on the ui thread, and on any other code it shows
     * only the server message.
     */
    private void getBank() {
        DialogUtil.show(this);
        
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<List<BankResponseDto>> response = HttpUtil.getList(
                        HttpRequest.create()
                                .url("/dev-api/comm/dict/bankList")
                                .excludeHeader("Authorization")
                                .build(),
                        BankResponseDto.class
                );
                
                DialogUtil.hide(BindBankActivity.this);
                
                if (response.getCode() == 200) {
                    bankResponse = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            showBankList();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(BindBankActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }
    
    @Override
    protected Class<ActivityBindBankBinding> getBindingClass() {
        return ActivityBindBankBinding.class;
    }
    
    /**
     * Fetches a captcha on the network thread. getDto returns the dto itself, so a null response
     * and a non-200 code are both handled by showing the ic_code_image placeholder, and
     * captchaResponseDto then keeps its previous value. On success the Base64 img is decoded into
     * a bitmap, and the ui thread clears the typed captcha and shows the new image.
     */
    private void updateCaptcha() {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                CaptchaResponseDto response = HttpUtil.getDto(
                        HttpRequest.create()
                                .url("/dev-api/charCaptchaImage")
                                .excludeHeader("Authorization")
                                .build(),
                        CaptchaResponseDto.class
                );
                
                if (response != null && response.getCode() == 200) {
                    captchaResponseDto = response;
                    byte[] bitmapArray = Base64.decode(response.getImg(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.captcha.setText("");
                            binding.loginCodeImage.setImageBitmap(bitmap);
                            binding.loginCodeImage.postInvalidate();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.loginCodeImage.setImageResource(R.mipmap.ic_code_image);
                            binding.loginCodeImage.postInvalidate();
                        }
                    });
                }
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        // Blocks any countdown tick that is still pending from running again after the activity is
        // gone.
        stopCountDown();
        super.onDestroy();
    }
    
    /**
     * Checked by each scheduled tick before it continues the countdown. It is set only in
     * stopCountDown and never reset.
     */
    private boolean countdownStopped = false;
    
    private void stopCountDown() {
        countdownStopped = true;
    }
    
    private void showBankList() {
        // Cancelable by back press and by an outside touch. A null or empty list still shows the
        // sheet, just with no items.
        ActionSheetDialog sheetDialog = new ActionSheetDialog(this).builder();
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        
        if (bankResponse != null && bankResponse.size() > 0) {
            for (BankResponseDto bankResponseDto : bankResponse) {
                sheetDialog.addSheetItem(bankResponseDto.getLabel(), 
                        ActionSheetDialog.SheetItemColor.Black, (which) -> {
                    // Each item's lambda captures its own dto, so a tap selects that bank, shows
                    // its label and re-evaluates both buttons.
                    selectedBank = bankResponseDto;
                    binding.bankName.setText(bankResponseDto.getLabel());
                    updateConfirmButtonStatus();
                    updateKuaiQianSmsButton();
                });
            }
        }
        sheetDialog.show();
    }
    
    /**
     * Shows the current value, lowers it by one, and schedules itself again after 1000 ms while
     * the value is still positive. Trace from 60: ticks show 60, 59, down to 1. The tick that
     * shows 1 drops the value to 0 and swaps the button back at once, about 59 s after the start.
     * A finishing activity ends the chain at the next tick.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;
        
        if (countdown > 0 && !isFinishing()) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (!countdownStopped) {
                        startCountdown();
                    }
                }
            }, 1000L);
        } else {
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }
    
    /**
     * Same alpha and enabled pattern as updateConfirmButtonStatus, driven by
     * checkKuaiqianDataValid.
     */
    private void updateKuaiQianSmsButton() {
        if (checkKuaiqianDataValid()) {
            binding.getPhoneCode.setAlpha(1.0f);
            binding.getPhoneCode.setEnabled(true);
        } else {
            binding.getPhoneCode.setAlpha(0.5f);
            binding.getPhoneCode.setEnabled(false);
        }
    }
    
    /**
     * Like checkDataValid, but without the SMS code and with the captcha check fixed to true, so
     * an SMS can be requested before any captcha is typed.
     */
    private boolean checkKuaiqianDataValid() {
        boolean isBankNumber = binding.bankNumber.getText().toString().length() > 0;
        boolean isPhoneNumber = binding.bankPhoneNumber.getText().toString().length() > 0;
        boolean isBank = selectedBank != null;
        boolean isCode = true;
        boolean isBankBranch = selectedBankBranch != null;
        
        return isBankNumber && isPhoneNumber && isBank && isCode && isBankBranch;
    }
    
    /**
     * Checks the card format, the phone format and the branch choice, and stops with an alert on
     * the first failure. It then shows the progress dialog and runs the flow's SMS request on the
     * network thread.
     */
    private void sendKuaiQianSms() {
        String bankNumber = binding.bankNumber.getText().toString();
        String phoneNumber = binding.bankPhoneNumber.getText().toString();
        
        if (!Utils.isBankNumber(bankNumber)) {
            CustomAlertDialog.simpleAlert(this, "银行卡号格式错误");
            return;
        }
        
        if (!Utils.isPhone(phoneNumber)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }
        
        if (selectedBankBranch == null) {
            CustomAlertDialog.simpleAlert(this, "请选择营业网点");
            return;
        }
        
        DialogUtil.show(this);
        
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                if (comeFrom == WAIT_RETURN) {
                    getRegisterSignCode(bankNumber, phoneNumber);
                } else if (comeFrom == BANK_BRANCH) {
                    getManageSignCode(bankNumber, phoneNumber);
                }
            }
        });
    }
    
    /**
     * Posts the manage-flow SMS request with the Authorization header kept. On code 200 it sets
     * countdown to 60, swaps the button for the countdown label, focuses the SMS field and starts
     * the ticks. On failure it shows only the message and leaves the captcha as it is.
     */
    private void getManageSignCode(String bankNumber, String phoneNumber) {
        Response<KuaiQianSmsResponseDto> response = HttpUtil.post(
                HttpRequest.create()
                        .url("/dev-api/api/personalCenter/addTradeAccountObtainCode")
                        .param("bankCode", selectedBank.getValue())
                        .param("bankNum", bankNumber)
                        .param("bankPhone", phoneNumber)
                        .param("userId", userId)
                        .param("vbankNo", selectedBankBranch.getVcBranchbank())
                        .build(),
                KuaiQianSmsResponseDto.class
        );
        
        DialogUtil.hide(this);
        
        if (response.getCode() == 200) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BindBankActivity.this, "发送成功", Toast.LENGTH_SHORT);
                    countdown = 60;
                    binding.getPhoneCode.setVisibility(View.GONE);
                    binding.countdown.setVisibility(View.VISIBLE);
                    binding.phoneCode.requestFocus();
                    startCountdown();
                }
            });
        } else {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BindBankActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                }
            });
        }
    }
    
    /**
     * Register-flow SMS request without the Authorization header. On success it stores the
     * response data and starts the same 60-second countdown as the manage flow. On failure it also
     * refreshes the captcha, which clears the typed captcha.
     */
    private void getRegisterSignCode(String bankNumber, String phoneNumber) {
        Response<KuaiQianSmsResponseDto> response = HttpUtil.post(
                HttpRequest.create()
                        .url("/dev-api/apiRegister/registerOpenAccount/getKuaiQianSignCode")
                        .excludeHeader("Authorization")
                        .param("bankCode", selectedBank.getValue())
                        .param("bankNum", bankNumber)
                        .param("bankPhone", phoneNumber)
                        .param("userId", userId)
                        .param("vbankNo", selectedBankBranch.getVcBranchbank())
                        .build(),
                KuaiQianSmsResponseDto.class
        );
        
        DialogUtil.hide(this);
        
        if (response.getCode() == 200) {
            kuaiQianSmsResponseDto = response.getData();
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BindBankActivity.this, "发送成功", Toast.LENGTH_SHORT);
                    countdown = 60;
                    binding.getPhoneCode.setVisibility(View.GONE);
                    binding.countdown.setVisibility(View.VISIBLE);
                    binding.phoneCode.requestFocus();
                    startCountdown();
                }
            });
        } else {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BindBankActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                    updateCaptcha();
                }
            });
        }
    }
    
    /**
     * A RESULT_OK from PersonalMsgActivity under WAIT_RETURN is passed on to this screen's caller,
     * so the whole register chain closes. A BANK_BRANCH result is read from Global, shown, and
     * then cleared from Global, so a later result with no new selection cannot pick up this one.
     * Both buttons are then re-evaluated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == WAIT_RETURN && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        
        if (requestCode == BANK_BRANCH && resultCode == Activity.RESULT_OK) {
            selectedBankBranch = Global.selectedBankBranchItem;
            updateBankBranch();
            Global.selectedBankBranchItem = null;
            updateConfirmButtonStatus();
            updateKuaiQianSmsButton();
        }
    }
    
    /**
     * Shows the chosen branch's getVcBankname(), or empty text when no branch is set.
     */
    private void updateBankBranch() {
        if (binding.bankBranchName != null) {
            if (selectedBankBranch != null) {
                binding.bankBranchName.setText(selectedBankBranch.getVcBankname());
            } else {
                binding.bankBranchName.setText("");
            }
        }
    }
}
