/*
 * Drives the feedback screen. The user toggles six reason buttons, types a contact and a comment,
 * and attaches pictures from the camera or the gallery. Each picture is uploaded as soon as it is
 * picked, loaded back from the URL the server returns, and added to the grid. submit later sends
 * the chosen reason ids and all those URLs as comma-joined strings. The reason flags and the
 * adapter's items are the shared state: click handlers on the UI thread write them, and the
 * background work in submit reads them.
 */
package com.torvetix.jiahongfunds.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.UploadFileResponse;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFeedbackBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.parts.BitmapHttpPart;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.photo_picker.PhotoPickCallback;
import com.brinorix.android.photo_picker.PhotoPickResult;
import com.brinorix.android.photo_picker.PhotoPicker;
import com.brinorix.android.toast.Toast;

public class FeedbackPiece extends BaseViewPiece<ActivityFeedbackBinding> {
    @Override
    protected Class<ActivityFeedbackBinding> getBindingClass() {
        return ActivityFeedbackBinding.class;
    }

    /**
     * Each flag is flipped by its reason button and mirrored into that button's selected state.
     * submit turns the true flags into the type ids 1 to 6.
     */
    boolean reason1, reason2, reason3, reason4, reason5, reason6;

    /**
     * The adapter is created with the field, so the constructor can seed it before onCreateView
     * attaches it to the RecyclerView.
     */
    private FeedbackImageAdapter adapter = new FeedbackImageAdapter();

    public FeedbackPiece() {

        // Seeds the add placeholder, which has a null URL and a null bitmap. It stays last because
        // insertItem prepends and delete skips the last index. submit drops it because its URL is
        // empty.
        adapter.add(new FeedbackImage());

        adapter.setOnImageClickListener(new FeedbackImageAdapter.OnImageClickListener() {

            @Override
            public void onClickDelete(int absoluteAdapterPosition) {
                adapter.delete(absoluteAdapterPosition);
            }

            @Override
            public void onClickAdd() {
                selectFeedbackImage();
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        updateReasonUi();
        updateConfirmButton();
    }

    /**
     * Offers two choices in a cancelable action sheet: the first runs takePhoto and the second
     * runs selectPhoto. Cancelling does nothing, so the grid is left unchanged.
     */
    private void selectFeedbackImage() {
        new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照",
                ActionSheetDialog.SheetItemColor.Black, i -> {

                    takePhoto();
                }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, i -> {

            selectPhoto();
        }).setOnCancelListener(new ActionSheetDialog.OnCancelListener() {

            @Override
            public void onCancel(ActionSheetDialog dialog) {
            }
        }).show();
    }

    /**
     * If picking succeeds, the chosen file is turned into a Uri and decoded with
     * ImageLoader.loadUri, and only a non-null bitmap is uploaded. A null bitmap ends the flow
     * without any message. If picking fails, the picker's message is shown, or the fixed fallback
     * text when it has none.
     */
    private void selectPhoto() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri uri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    Bitmap image = ImageLoader.loadUri(getContext(), uri, 1000, 1000);
                    if (image != null) {
                        uploadImage(image);
                    }
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Follows the same flow as selectPhoto for a camera capture; only the fallback failure text
     * differs.
     */
    private void takePhoto() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri uri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    Bitmap image = ImageLoader.loadUri(getContext(), uri, 1000, 1000);
                    if (image != null) {
                        uploadImage(image);
                    }

                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Shows the progress dialog, then uploads on a background thread as a multipart part named
     * "file". Success needs a non-null response, code 200 and non-null data. The picture stored in
     * the grid is the one downloaded back from the returned URL, not the local bitmap. Every
     * failure path shows the same upload-failed toast.
     */
    private void uploadImage(Bitmap bitmap) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {

                Response<UploadFileResponse> response = HttpUtil.post(HttpRequest.create().url("/h5/api/file/upload")
                        .part(new BitmapHttpPart("file", bitmap)).build(), UploadFileResponse.class);

                if (response != null && response.getCode() == 200 && response.getData() != null) {

                    // This download blocks the background thread. A null result means the URL
                    // could not be loaded, and the picture is not added.
                    Bitmap loaded = ImageLoader.load(response.getData().getUrl());

                    DialogUtil.hide(getContext());
                    if (loaded != null) {
                        // The insert is posted to the UI thread because RecyclerView adapters must
                        // be changed and notified on the main thread.
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                adapter.insertItem(new FeedbackImage(response.getData().getUrl(), loaded));
                            }
                        });
                    } else {
                        DialogUtil.hide(getContext());
                        Toast.getInstance().show("上传失败");

                    }
                } else {
                    DialogUtil.hide(getContext());
                    Toast.getInstance().show("上传失败");

                }
            }
        });
    }

    /**
     * The click handlers use binding, so they are set only after super.onCreateView.
     */
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);


        // Dials the number held in Global.KEFU.
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.makePhoneCall(Global.KEFU);
            }
        });

        // Each reason button flips its flag and then sets its own selected state from the new
        // value, so the flag and what the button shows stay in step. The other five buttons repeat
        // this pattern.
        binding.reason1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason1 = !reason1;
                v.setSelected(reason1);
            }
        });

        binding.reason2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason2 = !reason2;
                v.setSelected(reason2);
            }
        });

        binding.reason3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason3 = !reason3;
                v.setSelected(reason3);
            }
        });

        binding.reason4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason4 = !reason4;
                v.setSelected(reason4);
            }
        });

        binding.reason5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason5 = !reason5;
                v.setSelected(reason5);
            }
        });
        binding.reason6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason6 = !reason6;
                v.setSelected(reason6);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Four columns, so the add tile sits after the last picture in row-major order.
        binding.pictureRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        binding.pictureRecyclerView.setAdapter(adapter);
    }

    /**
     * Checks reasons first and then the contact. Each failure shows a toast and returns before the
     * dialog appears, so nothing is sent with no reason or an empty contact.
     */
    private void submit() {

        if (!reason1 && !reason2 && !reason3 && !reason4 && !reason5 && !reason6) {
            Toast.getInstance().show("请选择反馈原因");
            return;
        }
        String contact = binding.contactInfo.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            Toast.getInstance().show("请输入联系方式");
            return;
        }

        DialogUtil.show(getContext());

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Builds the ids in fixed order with a trailing comma. For example, reasons 2 and
                // 5 give "2,5,".
                String type = "";

                if (reason1) {
                    type += "1,";
                }
                if (reason2) {
                    type += "2,";
                }
                if (reason3) {
                    type += "3,";
                }
                if (reason4) {
                    type += "4,";
                }
                if (reason5) {
                    type += "5,";
                }
                if (reason6) {
                    type += "6,";
                }

                // Collects the URL of every item that has one, which skips the placeholder. For
                // example, two uploads and the placeholder give "b,a,", newest first.
                StringBuilder allUrl = new StringBuilder("");
                for (FeedbackImage image : adapter.getItems()) {

                    if (!TextUtils.isEmpty(image.getUrl())) {
                        allUrl.append(image.getUrl()).append(",");
                    }
                }

                // The trailing comma is removed only when some URL was appended. With just the
                // placeholder, picUrl is "".
                if (allUrl.length() > 0) {
                    allUrl.deleteCharAt(allUrl.length() - 1);
                }
                String picUrl = allUrl.toString();
                // The check at the start of submit makes sure at least one flag is set, so type is
                // never empty here. "2,5," becomes "2,5".
                type = type.substring(0, type.length() - 1);
                // Sends the user code, contact, comment text, joined picture URLs and reason ids
                // as form parameters.
                Response response = HttpUtil.post(HttpRequest.create().url("/gm/homepage/addJhFeedback")
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .param("contact", contact)
                        .param("description", binding.comment.getText().toString())
                        .param("picUrl", picUrl).param("type", type).build());

                // The dialog is hidden before branching, so it closes on both success and failure.
                DialogUtil.hide(getContext());
                if (response != null && response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {

                            // On success the piece is removed with Result.OK, and then the
                            // confirmation toast is shown.
                            remove(Result.OK);
                            Toast.getInstance().show("提交成功");
                        }
                    });
                } else {

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A null response gets the plain failure text. Otherwise the server's
                            // msg is appended after the colon.
                            Toast.getInstance().show(response == null ? "提交失败" : "提交失败:" + response.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void updateReasonUi() {
    }

    private void updateConfirmButton() {
    }


    /**
     * Title shown for this piece.
     */
    @Override
    protected String getTitle() {
        return "意见反馈";
    }
}
