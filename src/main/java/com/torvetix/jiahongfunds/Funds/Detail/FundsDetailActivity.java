/*
 * Shows one fund's detail screen, keyed by the fund code from the parcelable "funds" extra. The
 * fund detail and, when logged in, the watchlist state are fetched on the Executors network
 * thread, with a progress dialog shown before each request and hidden after it. Results are
 * applied in ui runnables, which write fundsDetail and collected. The first tab is checked only
 * after fundsDetail is stored, so the tab fragments (BaseFundsDetailFragment subclasses) find a
 * loaded fund in onStart. The three trade buttons forward fundsDetail to their screens once
 * BuyFundCheckGateway reports the fund can be bought.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Funds.Detail.jijindangan.JianKuangFragment;
import com.torvetix.jiahongfunds.Funds.Detail.touzizuhe.ZuChengFragment;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.BaoJiaFragment;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.Login.LoginUtil;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.BuyFundCheckGateway;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.FixedInvestmentActivity;
import com.torvetix.jiahongfunds.Trad.Rengou.RengouPurchaseActivity;
import com.torvetix.jiahongfunds.Trad.Shengou.PurchaseActivity;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.User.GetUserResponseDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFundsDetailBinding;
import com.torvetix.jiahongfunds.databinding.ShareHeaderBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FundsDetailActivity extends AbstractBaseActivity<ActivityFundsDetailBinding> {

    /**
     * Taken from the incoming extra; it forms every request path and is the key for the buy
     * checks.
     */
    protected String fundCode;
    /**
     * Null until getFundsDetail succeeds. Fragments read it through getFund, and the trade buttons
     * pass whatever it holds at the time of the tap as the "funds" extra.
     */
    protected FundsDetailResponseDto fundsDetail;
    private BaoJiaFragment baoJiaFragment;
    private JianKuangFragment jianKuangFragment;
    private ZuChengFragment zuChengFragment;
    /**
     * The fragment currently in fragmentLayout. It is removed before the next tab's fragment is
     * added, so only one tab's content is attached at a time.
     */
    private Fragment prevFragment;
    /**
     * Local mirror of the server watchlist state. It changes only in ui runnables after a 200
     * response and decides whether changeCollect adds or deletes.
     */
    private boolean collected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent or no extra, the activity shows a toast and finishes, returning before
        // any request or listener is set up.
        if (null == intent) {
            ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        FundsResponseItemDto funds = intent.getParcelableExtra("funds");
        if (null == funds) {
            ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        fundCode = funds.getFundCode();

        getFundsDetail();

        // The watchlist state is only requested when logged in. Otherwise the star keeps its
        // layout default, and tapping it goes through login first.
        if (Global.loginResponseDto != null) {
            getCollectStatus();
        }

        // Each tab fragment is created once here, so switching tabs re-adds the same instance and
        // keeps its fields.
        baoJiaFragment = new BaoJiaFragment();
        jianKuangFragment = new JianKuangFragment();
        zuChengFragment = new ZuChengFragment();
        // Also fires for the programmatic setChecked in getFundsDetail, which is what shows the
        // first tab. commitAllowingStateLoss lets the transaction go through even after the
        // activity state is saved.
        binding.fragmentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isFinishing()) {
                    return;
                }
                // The remove and the add are separate transactions. The newly added fragment's
                // onStart then fills the summary header from fundsDetail.
                if (binding.baojia.isChecked()) {
                    if (prevFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(prevFragment).commitAllowingStateLoss();
                    }
                    prevFragment = baoJiaFragment;
                    getSupportFragmentManager().beginTransaction().add(binding.fragmentLayout.getId(), baoJiaFragment)
                            .commitAllowingStateLoss();
                } else if (binding.jiankuang.isChecked()) {
                    if (prevFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(prevFragment).commitAllowingStateLoss();
                    }
                    prevFragment = jianKuangFragment;
                    getSupportFragmentManager().beginTransaction().add(binding.fragmentLayout.getId(), jianKuangFragment)
                            .commitAllowingStateLoss();
                } else if (binding.zucheng.isChecked()) {
                    if (prevFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(prevFragment).commitAllowingStateLoss();
                    }
                    prevFragment = zuChengFragment;
                    getSupportFragmentManager().beginTransaction().add(binding.fragmentLayout.getId(), zuChengFragment)
                            .commitAllowingStateLoss();
                }
            }
        });

        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.makePhoneCall(FundsDetailActivity.this, Global.KEFU);
            }
        });

        binding.fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });

        binding.shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, the toggle runs only if login reports success. A failed or
                // cancelled login leaves the star as it is.
                if (Global.loginResponseDto == null) {
                    LoginUtil.startLogin(FundsDetailActivity.this, new LoginUtil.LoginCallback() {
                        @Override
                        public void onLogin(boolean succeed, String errorMessage) {
                            if (succeed) {
                                changeCollect();
                            }
                        }
                    });
                } else {
                    changeCollect();
                }
            }
        });

        binding.fixedInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the onCanBuy override is given here, so the fixed-investment screen opens
                // only when the check allows buying. The purchase and rengou buttons below follow
                // the same pattern with their own screens.
                BuyFundCheckGateway.getInstance().check(FundsDetailActivity.this, fundCode, new BuyFundCheckGateway.BaseCallback(FundsDetailActivity.this) {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result result) {
                        Intent intent = new Intent(FundsDetailActivity.this, FixedInvestmentActivity.class);
                        intent.putExtra("funds", fundsDetail);
                        startActivity(intent);
                    }
                });
            }
        });

        binding.purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyFundCheckGateway.getInstance().check(FundsDetailActivity.this, fundCode, new BuyFundCheckGateway.BaseCallback(FundsDetailActivity.this) {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result result) {
                        Intent intent = new Intent(FundsDetailActivity.this, PurchaseActivity.class);
                        intent.putExtra("funds", fundsDetail);
                        startActivity(intent);
                    }
                });
            }
        });

        binding.rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyFundCheckGateway.getInstance().check(FundsDetailActivity.this, fundCode, new BuyFundCheckGateway.BaseCallback(FundsDetailActivity.this) {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result result) {
                        Intent intent = new Intent(FundsDetailActivity.this, RengouPurchaseActivity.class);
                        intent.putExtra("funds", fundsDetail);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * collected is the only input, so the outcome depends on the last confirmed server state
     * rather than on the star image.
     */
    private void changeCollect() {
        if (collected) {
            collectCancel();
        } else {
            collect();
        }
    }

    private void collect() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Runs on the network thread. A code of 200 is success; only then do collected and
                // the star change, and any other code shows the server's message.
                final Response response = HttpUtil.get("/dev-api/api/personalCenter/myLoveFund/add/" + fundCode);
                // The dialog is hidden before the outcome branch, so it closes on success and on
                // failure alike.
                DialogUtil.hide(FundsDetailActivity.this);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            collected = true;
                            ToastUtils.showToast(FundsDetailActivity.this, "添加自选成功", Toast.LENGTH_SHORT);
                            binding.shoucangImage.setImageResource(R.mipmap.star_yellow);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FundsDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }

    private void collectCancel() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Mirror of collect: the delete path, and on success collected is cleared and the
                // plain star is shown.
                final Response response = HttpUtil.get("/dev-api/api/personalCenter/myLoveFund/del/" + fundCode);
                DialogUtil.hide(FundsDetailActivity.this);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            collected = false;
                            ToastUtils.showToast(FundsDetailActivity.this, "取消自选成功", Toast.LENGTH_SHORT);
                            binding.shoucangImage.setImageResource(R.mipmap.star);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FundsDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }

    private void getCollectStatus() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // A Boolean-typed request sent with the App-Request-Auth header set to "N". Data
                // true means the fund is already in the watchlist.
                final Response<Boolean> response = HttpUtil.get(
                        HttpRequest.create().url("/dev-api/api/personalCenter/myLoveFund/haslove/" + fundCode)
                                .header("App-Request-Auth", "N")
                                .build(),
                        Boolean.class);
                DialogUtil.hide(FundsDetailActivity.this);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getData()) {
                                collected = true;
                                binding.shoucangImage.setImageResource(R.mipmap.star_yellow);
                            } else {
                                collected = false;
                                binding.shoucangImage.setImageResource(R.mipmap.star);
                            }
                        }
                    });
                } else {
                    // A non-200 reply changes nothing, so collected stays false and the star keeps
                    // its default.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Refreshes Global.getUserResponseDto through GetUserGateway. It returns early when there is
     * no login, and the global is written directly on the network thread, with only the failure
     * toast sent to the UI thread.
     */
    private void getUser() {
        if (Global.loginResponseDto == null) {
            return;
        }
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response<GetUserResponseDto> response = GetUserGateway.getInstance().getAndUpdateUser();
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                Global.getUserResponseDto = response.getData();
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "获取用户失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });

    }

    /**
     * A raising fund shows only the rengou button; any other status shows fixed-investment and
     * purchase instead. Nothing happens while fundsDetail is null.
     */
    private void updateFunds() {
        if (fundsDetail != null) {
            // 状态=1 基金募集中
            if (fundsDetail.getFundStatus().contentEquals("1")) {
                binding.rengou.setVisibility(View.VISIBLE);
                binding.fixedInvest.setVisibility(View.GONE);
                binding.purchase.setVisibility(View.GONE);
            } else {
                binding.rengou.setVisibility(View.GONE);
                binding.fixedInvest.setVisibility(View.VISIBLE);
                binding.purchase.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Class<ActivityFundsDetailBinding> getBindingClass() {
        return ActivityFundsDetailBinding.class;
    }

    private void getFundsDetail() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            // The Authorization and Content-Type headers are excluded from this request.
            Response<FundsDetailResponseDto> response = HttpUtil.get(
                    HttpRequest.create().url("/dev-api/apiFund/selectFundDetail/" + fundCode)
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    FundsDetailResponseDto.class);
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                // The order matters: storing fundsDetail first means the fragment added by
                // setChecked reads a loaded fund in its onStart.
                Executors.getInstance().ui(() -> {
                    fundsDetail = response.getData();
                    updateFunds();
                    binding.baojia.setChecked(true);
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "获取基金详情失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }

        });
    }

    /**
     * Renders the view at its current laid-out size into an RGB_565 bitmap. That format has no
     * alpha, so the view's background, or the window background colour when it has none, is
     * painted first and the view is drawn on top.
     */
    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(ContextCompat.getColor(view.getContext(), R.color.window_background_color));
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns without a dialog when generateBitmap finds no tab content yet, e.g. before the
     * detail has loaded.
     */
    private void showBottomDialog() {
        Bitmap bitmap = generateBitmap();
        if (bitmap == null) {
            return;
        }

        ShareDialog.newInstance(this, false)
                .share(ShareDialog.ShareItem.builder()
                        .bitmap(bitmap)
                        .build());

    }

    /**
     * Takes the current tab's root view and unwraps at most one ScrollView and then one
     * NestedScrollView. Drawing the scroll container's child captures the whole content height
     * rather than only the visible part.
     */
    private Bitmap generateBitmap() {
        View view = binding.fragmentLayout.getChildAt(0);
        if (view == null) {
            return null;
        }

        if (view instanceof ScrollView) {
            view = ((ScrollView) view).getChildAt(0);
        }

        if (view instanceof NestedScrollView) {
            view = ((NestedScrollView) view).getChildAt(0);
        }

        // The share header is inflated off screen, so it must be measured and laid out by hand. It
        // gets the content's width and exactly 103dp of height, and laying out the root also sizes
        // qrCode for the next step.
        ShareHeaderBinding headerBinding = ShareHeaderBinding.inflate(LayoutInflater.from(this));
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Utils.dpToPx(this, 103), View.MeasureSpec.EXACTLY);
        headerBinding.getRoot().measure(widthSpec, heightSpec);
        headerBinding.getRoot().layout(0, 0, headerBinding.getRoot().getMeasuredWidth(),
                headerBinding.getRoot().getMeasuredHeight());

        // The share link carries the current user's id, or a fixed fallback id when no user has
        // been loaded.
        String text = "https://share.example/hd_screen/#/download";
        if (Global.getUserResponseDto != null) {
            text += "?id=" + Global.getUserResponseDto.getId();
        } else {
            text += "?id=4";
        }
        // The QR bitmap is sized to the qrCode view's laid-out width and height.
        headerBinding.qrCode.setImageBitmap(toBitmap(text, headerBinding.qrCode.getWidth(), headerBinding.qrCode.getHeight()));

        Bitmap shareLogoBitmap = toBitmap(headerBinding.getRoot());
        Bitmap contentBitmap = toBitmap(view);

        // Stacks the header above the content, with the width taken from the content. E.g. a 300
        // px header over 1080x2000 content gives 1080x2300, with the content drawn from y=300.
        Bitmap bitmap = Bitmap.createBitmap(contentBitmap.getWidth(), shareLogoBitmap.getHeight() + contentBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(shareLogoBitmap, new Rect(0, 0, shareLogoBitmap.getWidth(), shareLogoBitmap.getHeight()),
                new Rect(0, 0, shareLogoBitmap.getWidth(), shareLogoBitmap.getHeight()), new Paint());
        canvas.drawBitmap(contentBitmap, new Rect(0, 0, contentBitmap.getWidth(), contentBitmap.getHeight()),
                new Rect(0, shareLogoBitmap.getHeight(), contentBitmap.getWidth(), bitmap.getHeight()), new Paint());

        // The two intermediate bitmaps are recycled once drawn, so only the combined image is
        // returned.
        shareLogoBitmap.recycle();
        contentBitmap.recycle();
        return bitmap;
    }

    /**
     * Encodes the text as a QR code with zxing and returns null on WriterException. Each set
     * module becomes a black pixel and each unset one white, stored row-major at y*w+x; e.g. with
     * w=200, pixel (5,3) lands at index 605.
     */
    public Bitmap toBitmap(String content, int width, int height) {
        BitMatrix result;
        try {
            QRCodeWriter writer = new QRCodeWriter();
            result = writer.encode(content, BarcodeFormat.QR_CODE, width, height, null);
        } catch (WriterException e) {
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
