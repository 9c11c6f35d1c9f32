/*
 * Lets a user review and replace the front and rear photos of an identity document, change its
 * card type, and then confirm the change on a follow-up screen. On creation it loads the current
 * user, copies the identity fields and photo URLs into one EditIdCardResponseDto held in response,
 * and then overlays photo URLs from the open-account step request. Each photo flow runs in order:
 * permission check, camera or gallery, crop, then a multipart upload on a background thread whose
 * result is merged back into response. updateCard redraws labels and images from response, and the
 * commit button is enabled only while response reports itself valid.
 */
package com.torvetix.jiahongfunds.User.Account.EditIdCard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.EditIdCardResponseDto;
import com.torvetix.jiahongfunds.Dto.FoxOpenAccountInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.GetUserResponseInnerDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.UploadFileResponseDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityEditIdCardBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.crop.Crop;
import com.brinorix.android.crop.CropCallback;
import com.brinorix.android.crop.CropOptions;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.parts.BitmapHttpPart;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.permission.base.PermissionCallback;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.photo_picker.PhotoPickCallback;
import com.brinorix.android.photo_picker.PhotoPickResult;
import com.brinorix.android.photo_picker.PhotoPicker;
import com.brinorix.android.toast.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * 编辑身份信息
 */
public class EditIdCardPiece extends BaseViewPiece<ActivityEditIdCardBinding> {

    /**
     * Shared state for the whole screen, null until the user fetch succeeds. It is filled by
     * getUserInfo, changed by card type selection and by successful uploads, and read by
     * updateCard, checkDataValid and saveId. Background runnables write it while the UI thread
     * reads it.
     */
    private EditIdCardResponseDto response;

    @Override
    protected String getTitle() {
        return "身份证信息修改";
    }

    /**
     * The 480 / 320f ratio evaluates to 1.5, so the width is one and a half times the height. The
     * float literal matters: 480 / 320 in integer arithmetic would give 1. Both photo sides and
     * both sources (camera and gallery) use these same options.
     */
    private final CropOptions cropOptions = CropOptions.create()
            .maxWidth(640)
            .maxHeight(480)
            .aspectRatio(480 / 320f)
            .build();

    @Override
    protected Class<ActivityEditIdCardBinding> getBindingClass() {
        return ActivityEditIdCardBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Wires every control to its flow, then starts the asynchronous user load. Until that load
     * fills response, most actions do nothing.
     */
    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);

        // Tapping a sample card image opens the same camera-or-gallery sheet as the matching
        // upload button below.
        binding.card1.setOnClickListener(v -> selectFrontIdCard());
        binding.card2.setOnClickListener(v -> selectRearIdCard());
        binding.uploadFrontIdcardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFrontIdCard();
            }
        });
        binding.uploadRearIdcardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRearIdCard();
            }
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveId();
            }
        });

        binding.selectCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardTypeList();
            }
        });

        // Turns the bracketed phrase inside the description text into a link to the given resource
        // path.
        UrlClickableSpan.set(binding.desc, "信息采集仅用于身份验证，详见《示例理财隐私保护指引》",
                "《示例理财隐私保护指引》",
                "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2");

        // The load is asynchronous. If response is still null when the next two calls run,
        // updateCard returns at once and the button is disabled, because checkDataValid needs a
        // non-null response.
        getUserInfo();
        updateCard();
        updateConfirmButtonStatus();
    }

    /**
     * Builds response in two stages. First the user fields come from GetUserGateway on its
     * callback. Then a background request to the open-account step endpoint runs, and any
     * non-empty front or back URL it returns replaces the one taken from the user record. The
     * loading dialog is hidden on a failed first stage or after the second request, whatever that
     * request's outcome. The button state is not recomputed here; it changes only on card type
     * selection or a successful upload.
     */
    private void getUserInfo() {
        DialogUtil.show(getContext());
        GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> response) {
                // A missing response, a non-200 code or missing data leaves response null, which
                // keeps uploads and card type changes inert.
                if (response == null || response.getCode() != 200 || response.getData() == null) {
                    DialogUtil.hide(getContext());
                    return;
                }
                GetUserResponseDto userInfo = response.getData();
                GetUserResponseInnerDto foxUserInfo = userInfo.getFoxUserInfo();
                EditIdCardPiece.this.response = new EditIdCardResponseDto();
                EditIdCardPiece.this.response.setCardType(foxUserInfo.getCardType());
                EditIdCardPiece.this.response.setGender(foxUserInfo.getGender());
                EditIdCardPiece.this.response.setIdCard(foxUserInfo.getIdCard());
                EditIdCardPiece.this.response.setIdCardAuthority(foxUserInfo.getIdCardAuthority());
                EditIdCardPiece.this.response.setName(foxUserInfo.getName());
                EditIdCardPiece.this.response.setValidityCardTime(foxUserInfo.getValidityCardTime());
                EditIdCardPiece.this.response.setValidityCardTimeType(foxUserInfo.getValidityCardTimeType());

                // Photo URLs are copied only when non-empty, so an empty value never replaces one
                // that is already set.
                if (!TextUtils.isEmpty(userInfo.getIdCardPicBack())) {
                    EditIdCardPiece.this.response.setCardPicBockUrl(userInfo.getIdCardPicBack());
                }

                if (!TextUtils.isEmpty(userInfo.getIdCardPicFront())) {
                    EditIdCardPiece.this.response.setCardPicFrontUrl(userInfo.getIdCardPicFront());
                }

                Executors.getInstance().background(new Runnable() {
                    @Override
                    public void run() {
                        final Response<FoxOpenAccountInfoResponseDto> response = HttpUtil.post(HttpRequest.create()
                                        .url("/h5/api/openAccount/selectOpenAccountStep")
                                        .build(),
                                FoxOpenAccountInfoResponseDto.class);
                        DialogUtil.hide(getContext());

                        // A failed open-account request is not reported. The user-record URLs set
                        // above simply remain in place.
                        if (response != null && response.getCode() == 200 && response.getData() != null) {
                            FoxOpenAccountInfoResponseDto dto = response.getData();
                            if (!TextUtils.isEmpty(dto.getOppositeIdCardUrl())) {
                                EditIdCardPiece.this.response.setCardPicBockUrl(dto.getOppositeIdCardUrl());
                            }

                            if (!TextUtils.isEmpty(dto.getFrontIdCardUrl())) {
                                EditIdCardPiece.this.response.setCardPicFrontUrl(dto.getFrontIdCardUrl());
                            }
                        }

                        // updateCard touches views, so it is posted back to the UI thread from
                        // this background runnable.
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                updateCard();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows the identity dictionary picker. The chosen item's dictValue becomes the card type,
     * after which the labels, placeholders and button state are recomputed. A choice made before
     * response loads is dropped, and picker failures are ignored.
     */
    private void showCardTypeList() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.Identity, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem item) {
                if (EditIdCardPiece.this.response == null) {
                    return;
                }
                EditIdCardPiece.this.response.setCardType(item.getDictValue());
                updateCard();
                updateConfirmButtonStatus();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * False whenever the user load has not succeeded. Otherwise the validity rules are whatever
     * EditIdCardResponseDto.isValid checks.
     */
    private boolean checkDataValid() {
        return response != null && response.isValid();
    }

    /**
     * Offers two paths for the rear side, camera or album. Each path first goes through its
     * permission check before the picker or camera opens. Cancelling the sheet does nothing.
     */
    private void selectRearIdCard() {
        ActionSheetDialog dialog = new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> takePhotoForRearIdCardCheckPermission())
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, which -> selectPhotoForRearIdCardCheckPermission())
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {
                    }
                });
        dialog.show();
    }

    /**
     * Gallery path for the rear side. The picked file is cropped into a new temp file using
     * cropOptions, and the cropped bitmap is uploaded. A failed crop or a null bitmap ends
     * silently, while a failed pick shows the picker's message or a fallback text.
     */
    private void selectPhotoForRearIdCard() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri originFileUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    // The crop output needs its own destination file. If createImageFile returned
                    // null, the flow stops with a toast before Crop is called.
                    File newFile = createImageFile();
                    if (newFile == null) {
                        com.brinorix.android.toast.Toast.getInstance().show("无法选择图片");
                        return;
                    }
                    final Uri destinationUri = Uri.fromFile(newFile);
                    Crop.getInstance().crop(getBox(), originFileUri, destinationUri, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean isSuccess, String errorMessage, final Bitmap originImage, final Bitmap croppedImage) {
                            if (isSuccess && croppedImage != null) {
                                uploadRearIdCard(croppedImage);
                            }
                        }
                    }, cropOptions);
                } else {
                    com.brinorix.android.toast.Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }

            }
        });
    }

    /**
     * Camera path for the rear side. It mirrors the gallery path, differing only in takePicture
     * and in its fallback toast text.
     */
    private void takePhotoForRearIdCard() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri originFileUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File destinationFile = createImageFile();
                    if (destinationFile == null) {
                        com.brinorix.android.toast.Toast.getInstance().show("无法拍照");
                        return;
                    }
                    final Uri destinationFileUri = Uri.fromFile(destinationFile);
                    Crop.getInstance().crop(getBox(), originFileUri, destinationFileUri, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean isSuccess, String errorMessage, final Bitmap originImage, final Bitmap croppedImage) {
                            if (isSuccess && croppedImage != null) {
                                uploadRearIdCard(croppedImage);
                            }
                        }
                    }, cropOptions);
                } else {
                    com.brinorix.android.toast.Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Same two-option sheet as for the rear side, but routed to the front-side permission checks
     * and, from there, to uploadFrontIdCard.
     */
    private void selectFrontIdCard() {
        ActionSheetDialog dialog = new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> takePhotoForFrontIdCardCheckPermission())
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black, which -> selectPhotoForFrontIdCardCheckPermission())
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {
                    }
                });
        dialog.show();
    }

    /**
     * Gallery path for the front side. It is identical to the rear version except that a
     * successful crop goes to uploadFrontIdCard.
     */
    private void selectPhotoForFrontIdCard() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri originFileUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File newFile = createImageFile();
                    if (newFile == null) {
                        com.brinorix.android.toast.Toast.getInstance().show("无法选择图片");
                        return;
                    }
                    final Uri destinationUri = Uri.fromFile(newFile);
                    Crop.getInstance().crop(getBox(), originFileUri, destinationUri, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean isSuccess, String errorMessage, final Bitmap originImage, final Bitmap croppedImage) {
                            if (isSuccess && croppedImage != null) {
                                uploadFrontIdCard(croppedImage);
                            }
                        }
                    }, cropOptions);
                } else {
                    com.brinorix.android.toast.Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }

            }
        });

    }

    /**
     * Camera path for the front side, ending in uploadFrontIdCard.
     */
    private void takePhotoForFrontIdCard() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri originFileUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File destinationFile = createImageFile();
                    if (destinationFile == null) {
                        com.brinorix.android.toast.Toast.getInstance().show("无法拍照");
                        return;
                    }
                    final Uri destinationFileUri = Uri.fromFile(destinationFile);
                    Crop.getInstance().crop(getBox(), originFileUri, destinationFileUri, new CropCallback() {
                        @Override
                        public void onCropFinish(boolean isSuccess, String errorMessage, final Bitmap originImage, final Bitmap croppedImage) {
                            if (isSuccess && croppedImage != null) {
                                uploadFrontIdCard(croppedImage);
                            }
                        }
                    }, cropOptions);
                } else {
                    com.brinorix.android.toast.Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Requests the storage permissions for the current API level. When any permission is not
     * granted, a non-cancelable alert explains the need, and confirming it still opens the gallery
     * without checking again.
     */
    private void selectPhotoForRearIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(getStoragePermissions(), new PermissionCallback() {
            @Override
            public void onPermissionResult(final PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    selectPhotoForRearIdCard();
                } else {
                    CustomAlertDialog alertDialog = new CustomAlertDialog();
                    alertDialog.setCancelable(false);
                    alertDialog.setMessageStr("为了选择您的身份证照片，此应用需申请存储权限");
                    alertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            selectPhotoForRearIdCard();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Same pattern as the storage check, but it requests only CAMERA before taking the rear-side
     * picture.
     */
    private void takePhotoForRearIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(Manifest.permission.CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(final PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    takePhotoForRearIdCard();
                } else {
                    CustomAlertDialog alertDialog = new CustomAlertDialog();
                    alertDialog.setCancelable(false);
                    alertDialog.setMessageStr("为了拍摄您的身份证，此应用需申请相机权限");
                    alertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            takePhotoForRearIdCard();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Front-side counterpart of the gallery permission check, with the same alert text and
     * fallthrough on confirm.
     */
    private void selectPhotoForFrontIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(getStoragePermissions(), new PermissionCallback() {
            @Override
            public void onPermissionResult(final PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    selectPhotoForFrontIdCard();
                } else {
                    CustomAlertDialog alertDialog = new CustomAlertDialog();
                    alertDialog.setCancelable(false);
                    alertDialog.setMessageStr("为了选择您的身份证照片，此应用需申请存储权限");
                    alertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            selectPhotoForFrontIdCard();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Front-side counterpart of the camera permission check.
     */
    private void takePhotoForFrontIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(Manifest.permission.CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(final PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    takePhotoForFrontIdCard();
                } else {
                    CustomAlertDialog alertDialog = new CustomAlertDialog();
                    alertDialog.setCancelable(false);
                    alertDialog.setMessageStr("为了拍摄您的身份证，此应用需申请相机权限");
                    alertDialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            takePhotoForFrontIdCard();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Picks the read permissions by platform level. From API 34 (UPSIDE_DOWN_CAKE) it requests
     * three media permissions, including the partial-selection one. On API 33 (TIRAMISU) it
     * requests images and video. Below 33 it requests READ_EXTERNAL_STORAGE alone. For example, an
     * API 33 device gets a list of two entries.
     */
    private List<String> getStoragePermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    /**
     * Uploads the cropped front photo on a background thread while the loading dialog is shown.
     * The request path has two parts: a segment chosen by card type, then /1 for the front side. A
     * success merges the returned data into response and refreshes the screen on the UI thread,
     * and a failure shows the server message or a network error toast.
     */
    private void uploadFrontIdCard(final Bitmap croppedImage) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Bitmap compress = compress(croppedImage);
                if (compress == null) {
                    return;
                }
                if (response == null) {
                    DialogUtil.hide(getContext());
                    return;
                }
                // The card type is read before the request so the upload path and the restored
                // type after the merge both use the same value.
                String cardType = response.getCardType();
                Response<UploadFileResponseDto> uploadResponse = null;
                try {
                    uploadResponse = HttpUtil.post(HttpRequest.create()
                                    .url("/h5/api/user/upload/" + (cardType.contentEquals(CardType.ID.getValue()) ? "1" : "7") + "/1")
                                    .part(new BitmapHttpPart("file", compress))
                                    .build(),
                            UploadFileResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception is converted into a non-200 Response carrying the exception's
                    // message. It then takes the same failure branch as a server error and the
                    // message is shown as a toast.
                    uploadResponse = new Response<>();
                    uploadResponse.setCode(408);
                    uploadResponse.setMsg(e.getLocalizedMessage());
                }
                DialogUtil.hide(getContext());
                // Success needs both code 200 and non-null data. A 200 response without data is
                // treated as a failure and shows its message.
                if (uploadResponse != null && uploadResponse.getData() != null && uploadResponse.getCode() == 200) {
                    EditIdCardPiece.this.response.copyNonNUll(uploadResponse.getData());
                    // Restores the type read before the upload, so after the merge response keeps
                    // the type this photo was uploaded under, whatever copyNonNUll wrote.
                    EditIdCardPiece.this.response.setCardType(cardType);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("上传成功");
                            updateCard();
                            updateConfirmButtonStatus();
                        }
                    });
                } else {
                    final Response<UploadFileResponseDto> finalUploadResponse = uploadResponse;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(finalUploadResponse == null ? "网络错误" : finalUploadResponse.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Redraws the screen from response. It sets the card type label asynchronously from the
     * dictionary, switches the guide texts and placeholder images between the ID card and
     * permanent-residence variants, and then loads any stored photo URLs over the placeholders. It
     * returns early and leaves the layout defaults in place while response is null.
     */
    private void updateCard() {
        if (response == null) {
            return;
        }

        DictionaryUtil.getInstance().getDictByValue(DictType.Identity, response.getCardType(), new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dictItem) {
                binding.selectCardType.setText(dictItem.getDictLabel());
            }

            @Override
            public void onFailed(String error) {

            }
        });

        // Any non-null type other than the ID card value gets the permanent-residence texts. A
        // null type falls into the ID card branch.
        if (response.getCardType() != null && (!response.getCardType().contentEquals(CardType.ID.getValue()))) {//不是身份证
            binding.title2.setText("外国人永久居留身份证人像面照");
            binding.text2.setText("清晰无遮挡 能有效辨识外国人永久居留身份证姓名 外国人永久居留身份证号码的照片");
            binding.text4.setText("清晰无遮挡 能有效辨识外国人永久居留身份证有效期及签发机关");

            binding.card1.setImageResource(R.mipmap.foreign_id_card1);
            binding.card2.setImageResource(R.mipmap.foreign_id_card2);
        } else {//是身份证
            binding.title2.setText("身份证人像面照");
            binding.text2.setText("清晰无遮挡 能有效辨识身份证姓名 身份证号码的照片");
            binding.text4.setText("清晰无遮挡 能有效辨识身份证有效期及签发机关");

            binding.card1.setImageResource(R.mipmap.ic_card_1);
            binding.card2.setImageResource(R.mipmap.ic_card_2);
        }

        // Placeholders are set before the loads, so a stored photo replaces its placeholder, while
        // an empty URL leaves the placeholder for the current card type showing.
        if (!TextUtils.isEmpty(response.getCardPicFrontUrl())) {
            ImageLoader.load(binding.card1, response.getCardPicFrontUrl());
        }

        if (!TextUtils.isEmpty(response.getCardPicBockUrl())) {
            ImageLoader.load(binding.card2, response.getCardPicBockUrl());
        }
    }

    /**
     * Rear-side twin of uploadFrontIdCard, using /2 as the final path segment, so an ID card rear
     * goes to /h5/api/user/upload/1/2. Unlike the front version, it also recomputes the button
     * state before the dialog appears.
     */
    private void uploadRearIdCard(final Bitmap croppedImage) {
        updateConfirmButtonStatus();
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Bitmap compress = compress(croppedImage);
                if (compress == null) {
                    return;
                }

                if (response == null) {
                    DialogUtil.hide(getContext());
                    return;
                }
                String cardType = response.getCardType();
                Response<UploadFileResponseDto> uploadResponse = null;
                try {
                    uploadResponse = HttpUtil.post(HttpRequest.create()
                                    .url("/h5/api/user/upload/" + (cardType.contentEquals(CardType.ID.getValue()) ? "1" : "7") + "/2")
                                    .part(new BitmapHttpPart("file", compress))
                                    .build(),
                            UploadFileResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadResponse = new Response<>();
                    uploadResponse.setCode(408);
                    uploadResponse.setMsg(e.getLocalizedMessage());
                }

                DialogUtil.hide(getContext());
                // Same success rule as for the front side: code 200 with non-null data merges the
                // data and restores the card type read earlier.
                if (uploadResponse != null && uploadResponse.getData() != null && uploadResponse.getCode() == 200) {
                    EditIdCardPiece.this.response.copyNonNUll(uploadResponse.getData());
                    EditIdCardPiece.this.response.setCardType(cardType);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("上传成功");
                            updateCard();
                            updateConfirmButtonStatus();
                        }
                    });
                } else {
                    final Response<UploadFileResponseDto> finalResponse = uploadResponse;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(finalResponse == null ? "网络错误" : finalResponse.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens EditIdCardConfirmPiece with the current response, which is reachable only through the
     * commit button that checkDataValid enables. When that screen finishes with OK, this piece
     * removes itself with OK as well, passing the outcome to whoever opened it. Any other result
     * leaves this screen open for more edits.
     */
    private void saveId() {
        Boxes.getInstance().add(new EditIdCardConfirmPiece(response), new ResultCallback<EditIdCardConfirmPiece>() {
            @Override
            public void onResult(Result result, EditIdCardConfirmPiece piece) {
                if (result == Result.OK) {
                    remove(Result.OK);
                }
            }
        });
    }

    private File createImageFile() {
        // Create an image file name
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp prefix has the form JPEG_yyyyMMdd_HHmmss_. createTempFile adds its own
        // unique part after the prefix, so two crops within the same second still get separate
        // files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File file = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    file      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            // A null result tells every caller to show a toast and skip the crop.
            image = null;
        }
        return image;
    }

    // Images are uploaded as cropped, without further compression
    private Bitmap compress(Bitmap bitmap) {
        return bitmap;
    }

}
