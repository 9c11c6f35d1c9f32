/*
 * Shows a contact page built from server resource templates. On view creation it shows a loading
 * dialog and posts to the resource-template list endpoint on a background thread. It then picks
 * six entries by key fragment into a CustomerServiceResponseDto and redraws on the UI thread.
 * updateUi fills the text fields and avatar straight away, then loads the QR code bitmap off the
 * UI thread and enables a long-press share only once a non-empty bitmap arrives. The response
 * field is written by the background task and read by updateUi.
 */
package com.torvetix.jiahongfunds.User;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CustomerServiceResponseDto;
import com.torvetix.jiahongfunds.Dto.ResourceTemplateItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.CustomerServiceBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.image_loader.ImageLoader;

import java.util.List;

public class CustomerService extends BaseViewPiece<CustomerServiceBinding> {
    /**
     * Holds the last QR code bitmap that loaded with positive width and height; assigned on the UI
     * thread together with the view.
     */
    private Bitmap bitmap;
    /**
     * Stays null until a successful template fetch, and updateUi uses null to choose its no-data
     * branch.
     */
    public CustomerServiceResponseDto response;

    @Override
    protected String getTitle() {
        return "技术支持";
    }

    @Override
    protected Class<CustomerServiceBinding> getBindingClass() {
        return CustomerServiceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        getInfo();
        // Runs before the background request can return, so unless response was set beforehand
        // this only installs the long-press listener that declines the event.
        updateUi();
    }

    private void getInfo() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<ResourceTemplateItemDto>> resp = HttpUtil.postList(HttpRequest.create()
                        .url("/h5/api/resourcesTemplate/selectList")
                        .build(), ResourceTemplateItemDto.class);
                // The dialog is hidden from the background thread whatever the outcome, before the
                // result is checked.
                DialogUtil.hide(getContext());
                // Needs code 200 and at least one item; otherwise response keeps its previous
                // value and no redraw is posted.
                if (resp != null && resp.getCode() == 200 && resp.getData() != null && resp.getData().size() > 0) {
                    response = new CustomerServiceResponseDto();
                    response.setQrCode(getUrlByKey(resp.getData(), "sys.resources.account.manager.qrcode"));
                    response.setCompanyPhone(getContentByKey(resp.getData(), "sys.resources.account.manager.phone"));
                    response.setCompanyName(getContentByKey(resp.getData(), "sys.resources.account.manager.company"));
                    response.setManagerMail(getContentByKey(resp.getData(), "sys.resources.account.manager.email"));
                    response.setManagerName(getContentByKey(resp.getData(), "sys.resources.account.manager.name"));
                    response.setManagerImg(getUrlByKey(resp.getData(), "sys.resources.account.manager.avatar"));
                    // View updates must run on the UI thread, so the redraw is posted there rather
                    // than called from this worker.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateUi();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the content of the first item whose template key contains key as a substring, so a
     * key with extra text before or after it also matches; returns an empty string when nothing
     * matches or data is empty.
     */
    private String getContentByKey(List<ResourceTemplateItemDto> data, String key) {
        for (ResourceTemplateItemDto item : data) {
            if (item.getTemplateKey() != null && item.getTemplateKey().contains(key)) {
                return item.getTemplateContent();
            }
        }
        return "";
    }

    /**
     * Same first-substring-match search as getContentByKey, but returns the item's URL field
     * instead of its content.
     */
    private String getUrlByKey(List<ResourceTemplateItemDto> data, String key) {
        for (ResourceTemplateItemDto item : data) {
            if (item.getTemplateKey() != null && item.getTemplateKey().contains(key)) {
                return item.getTemplateUrl();
            }
        }
        return "";
    }

    private void updateUi() {
        if (response != null) {
            binding.name.setText(response.getManagerName());
            binding.phone.setText(response.getCompanyPhone());
            binding.email.setText(response.getManagerMail());
            binding.company.setText(response.getCompanyName());
            // The avatar is handed to ImageLoader together with its view, while the QR code below
            // is fetched as a Bitmap so it can also be shared.
            ImageLoader.load(binding.customerServiceImage, response.getManagerImg());
            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {
                    // Synchronous load, hence the background thread; an empty URL from getUrlByKey
                    // is passed on as is.
                    Bitmap bitmap = ImageLoader.load(response.getQrCode());
                    // A zero-width or zero-height bitmap is handled the same way as a failed load.
                    if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                CustomerService.this.bitmap = bitmap;
                                binding.qrcode.setImageBitmap(bitmap);
                                binding.qrcode.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // Shares the bitmap captured from this load; returning
                                        // true consumes the long press.
                                        ShareDialog.newInstance(getContext(), false).share(ShareDialog.ShareItem.builder().bitmap(bitmap).build());
                                        return true;
                                    }
                                });
                            }
                        });
                    } else {
                        // On a failed load, a listener returning false replaces any earlier share
                        // listener, so a long press falls through to default handling.
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                binding.qrcode.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } else {
            // Without data the long press is not consumed.
            binding.qrcode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        }
    }
}
