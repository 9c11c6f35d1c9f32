/*
 * Runs the identity check screen of the account-opening flow: the user picks a document type,
 * supplies a photo for each of the two card images, and saves. On creation it fetches the current
 * account-opening record into the shared response field, which every later step reads and merges
 * server replies into. Each card image goes through the same chain: an action sheet offers camera
 * or gallery, then a permission check, then the photo is cropped with the shared options, shown in
 * its view and uploaded on a background thread. Network work runs in Executors background tasks
 * and hands view changes back through Executors ui, where updateCard and updateConfirmButtonStatus
 * redraw the screen from response. Saving posts the collected data and then opens
 * IdCardConfirmPiece.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.CardType;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.FoxOpenAccountInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.FoxUserInfoResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityIdCardBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.crop.Crop;
import com.brinorix.android.crop.CropCallback;
import com.brinorix.android.crop.CropOptions;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.JsonHttpBody;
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

public class IdCardPiece extends BaseViewPiece<ActivityIdCardBinding> {
    /**
     * Crop settings shared by all four photo flows, so both card images come out under the same
     * limits: at most 640 pixels wide and 480 high, with a 3:2 aspect ratio. Being static, one
     * instance serves every instance of this screen.
     */
    private static final CropOptions cropOptions =
            CropOptions.create()
                    .maxWidth(640)
                    .maxHeight(480)
                    .aspectRatio(3f / 2f)
                    .build();

    /**
     * Account-opening record for the current user; null until the first fetch in
     * getOpenAccountInfo succeeds. It is written on background threads (the fetch and the upload
     * merges) and read on the UI thread by updateCard, checkDataValid and the card-type picker.
     * While it is null checkDataValid returns false, so the commit button stays disabled and
     * saveId cannot be reached by tapping it.
     */
    private FoxOpenAccountInfoResponseDto response = null;

    @Override
    protected String getTitle() {
        return "身份认证";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }


    @Override
    public void onCreateView(ViewGroup root, Context context) {
        super.onCreateView(root, context);
        // The card images and the upload buttons below lead to the same chooser, so tapping either
        // the picture or the button for one image starts the same flow.
        binding.card1.setOnClickListener(v -> {
            selectFrontIdCard();
        });

        binding.card2.setOnClickListener(v -> {
            selectRearIdCard();
        });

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
            public void onClick(View view) {
                saveId();
            }
        });

        binding.selectCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardTypeList();
            }
        });

        // The toolbar skip action closes this screen with Result.OK without saving, the same
        // result that saveId's confirmation path hands back.
        binding.activityCommonToolbar.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        // Turns the bracketed policy title inside the description text into a link to the given
        // server resource path.
        UrlClickableSpan.set(binding.desc, "信息采集仅用于身份验证，详见《示例理财隐私保护指引》", "《示例理财隐私保护指引》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2");

        // Runs before any data exists, so the commit button starts disabled until the fetch below
        // fills response and passes checkDataValid.
        updateConfirmButtonStatus();

        //获取自己的开户信息
        updateCard();
        // The updateCard call just above does nothing yet because response is still null; the
        // fetch redraws the card section and the button once data arrives.
        getOpenAccountInfo();
    }

    /**
     * Loads the account-opening step data into response. The first successful load adopts the
     * server object and fills in defaults; later loads go through copyNonNullData into the
     * existing object rather than replacing it.
     */
    private void getOpenAccountInfo() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // This blocking post runs on the background thread, so it does not stall the UI. A
                // null result, missing data or any code other than 200 leaves response untouched
                // and shows no message.
                Response<FoxOpenAccountInfoResponseDto> res = HttpUtil.post(HttpRequest.create().url("/h5/api/openAccount/selectOpenAccountStep").build(), FoxOpenAccountInfoResponseDto.class);

                // The loading dialog is hidden before the result is checked, so it closes whether
                // the request succeeded or not.
                DialogUtil.hide(getContext());
                if (res != null && res.getCode() == 200 && res.getData() != null) {

                    if (response == null) {
                        response = res.getData();

                        // Ensures FoxUserInfo exists, since updateCard and the upload methods
                        // dereference it after checking only response itself.
                        if (response.getFoxUserInfo() == null) {
                            response.setFoxUserInfo(new FoxUserInfoResponseDto());
                        }

                        // With no card type from the server, the screen defaults to CardType.ID.
                        // That value selects the standard texts and placeholder images in
                        // updateCard and the stricter field check in checkDataValid.
                        if (response.getFoxUserInfo().getCardType() == null) {
                            response.getFoxUserInfo().setCardType(CardType.ID.getValue());//默认是大陆居民身份证
                        }
                    } else {
                        response.copyNonNullData(res.getData());
                    }

                    // Views may only be touched on the UI thread, so the redraw is posted there
                    // instead of running in this background task.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateCard();
                            updateConfirmButtonStatus();
                        }
                    });
                }
            }
        });
    }


    /**
     * Redraws the card section from response. The dictionary lookup fills the type selector's
     * label asynchronously and leaves it unchanged on failure. For a type other than CardType.ID
     * the heading, hints and placeholder images switch to the foreign permanent residence card
     * set; otherwise the standard ID card set is used. Placeholders are set first so that, when
     * the record holds an uploaded image URL for a view, ImageLoader then replaces the placeholder
     * with that image.
     */
    private void updateCard() {
        if (response != null) {
            DictionaryUtil.getInstance().getDictByValue(DictType.Identity, response.getFoxUserInfo().getCardType(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    binding.selectCardType.setText(dict.getDictLabel());
                }

                @Override
                public void onFailed(String msg) {

                }
            });


            // A null card type falls to the else branch, so here it is treated like CardType.ID.
            if (response.getFoxUserInfo().getCardType() != null && !response.getFoxUserInfo().getCardType().contentEquals(CardType.ID.getValue())) {
                //不是大陆居民身份证
                binding.title2.setText("外国人永久居留身份证人像面照");
                binding.text2.setText("清晰无遮挡 能有效辨识外国人永久居留身份证姓名 外国人永久居留身份证号码的照片");
                binding.text4.setText("清晰无遮挡 能有效辨识外国人永久居留身份证有效期及签发机关");
                binding.card1.setImageResource(R.mipmap.foreign_id_card1);
                binding.card2.setImageResource(R.mipmap.foreign_id_card2);
            } else {
                binding.title2.setText("身份证人像面照");
                binding.text2.setText("清晰无遮挡 能有效辨识身份证姓名 身份证号码的照片");
                binding.text4.setText("清晰无遮挡 能有效辨识身份证有效期及签发机关");
                binding.card1.setImageResource(R.mipmap.ic_card_1);
                binding.card2.setImageResource(R.mipmap.ic_card_2);
            }

            if (!TextUtils.isEmpty(response.getFrontIdCardUrl()))
                ImageLoader.load(binding.card1, response.getFrontIdCardUrl());

            if (!TextUtils.isEmpty(response.getOppositeIdCardUrl()))
                ImageLoader.load(binding.card2, response.getOppositeIdCardUrl());
        }
    }

    /**
     * Opens the dictionary chooser for identity types. Does nothing while response is null, since
     * there is no record yet to store the choice in.
     */
    private void showCardTypeList() {
        if (response != null) {
            DictionaryUtil.getInstance().choose(getContext(), DictType.Identity, new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem dict) {
                    // The write is guarded again inside the callback because it runs only after
                    // the chooser closes.
                    if (response != null && response.getFoxUserInfo() != null) {
                        // Storing the new type before calling updateCard and
                        // updateConfirmButtonStatus switches the texts, the placeholders and the
                        // required-field rule together. For example, switching from CardType.ID to
                        // another type while an ID number is already filled enables the button
                        // even without name or birthday.
                        response.getFoxUserInfo().setCardType(dict.getDictValue());
                        updateCard();
                        updateConfirmButtonStatus();
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * Decides whether saving is allowed. It fails on a missing record, user info or card type. For
     * CardType.ID, getIdCard, getName, getBirthday, getIdCardAuthority and getValidityCardTime
     * must all be non-empty; for any other type only getIdCard is required. Example: an ID-type
     * record missing only the validity time returns false, while the same record under another
     * type returns true.
     */
    private boolean checkDataValid() {
        if (response == null || response.getFoxUserInfo() == null || TextUtils.isEmpty(response.getFoxUserInfo().getCardType()))
            return false;

        if (response.getFoxUserInfo().getCardType().contentEquals(CardType.ID.getValue())) {
            boolean validPersonInfo =
                    !TextUtils.isEmpty(response.getFoxUserInfo().getIdCard()) &&
                            !TextUtils.isEmpty(response.getFoxUserInfo().getName()) &&
                            !TextUtils.isEmpty(response.getFoxUserInfo().getBirthday());

            boolean validCardInfo =
                    !TextUtils.isEmpty(response.getFoxUserInfo().getIdCardAuthority()) &&
                            !TextUtils.isEmpty(response.getFoxUserInfo().getValidityCardTime());
            return validPersonInfo && validCardInfo;
        } else {
            return !TextUtils.isEmpty(response.getFoxUserInfo().getIdCard());
        }
    }

    /**
     * Shows the camera or gallery sheet for card2. Each choice first goes through its permission
     * check before opening the camera or picker; cancelling does nothing.
     */
    private void selectRearIdCard() {
        new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                        which -> takePhotoForRearIdCardCheckPermission())
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black,
                        which -> selectPhotoForRearIdCardCheckPermission())
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {

                    }
                })
                .show();
    }


    /**
     * Gallery flow for card2. On a successful pick, the original file's Uri is cropped into a new
     * temp file using cropOptions, and the cropped bitmap is shown in card2 at once and then
     * uploaded. A failed pick shows the picker's message, or a default text when it has none. A
     * failed crop or a null cropped bitmap is ignored, leaving the previous image in place.
     */
    private void selectPhotoForRearIdCard() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri sourceUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    // Crop needs a file to write its output to; if the temp file cannot be
                    // created, the flow stops with a toast before cropping.
                    File outputFile = createImageFile();
                    if (outputFile == null) {
                        Toast.getInstance().show("无法选择图片");
                        return;
                    }
                    Uri outputUri = Uri.fromFile(outputFile);
                    Crop.getInstance().crop(getBox(), sourceUri, outputUri, new CropCallback() {
                                @Override
                                public void onCropFinish(boolean success, String message, Bitmap originImage, Bitmap croppedImage) {
                                    if (success) {
                                        if (croppedImage != null) {
                                            // The bitmap is shown before uploading so the user
                                            // sees the crop immediately. A later successful upload
                                            // calls updateCard, which loads the server's image URL
                                            // into this view when the record has one.
                                            binding.card2.setImageBitmap(croppedImage);
                                            uploadRearIdCard(croppedImage);
                                        }
                                    }
                                }
                            }
                            , cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Same as the gallery flow for card2 but starting from the camera, with camera-specific
     * fallback texts for a failed picture or temp file.
     */
    private void takePhotoForRearIdCard() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri sourceUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File outputFile = createImageFile();
                    if (outputFile == null) {
                        Toast.getInstance().show("无法拍照");
                        return;
                    }
                    Uri outputUri = Uri.fromFile(outputFile);
                    Crop.getInstance().crop(getBox(), sourceUri, outputUri, new CropCallback() {
                                @Override
                                public void onCropFinish(boolean success, String message, Bitmap originImage, Bitmap croppedImage) {
                                    if (success) {
                                        if (croppedImage != null) {
                                            binding.card2.setImageBitmap(croppedImage);
                                            uploadRearIdCard(croppedImage);
                                        }
                                    }
                                }
                            }
                            , cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Camera or gallery sheet for card1, built the same way as the one for card2.
     */
    private void selectFrontIdCard() {
        new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                        which -> takePhotoForFrontIdCardCheckPermission())
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Black,
                        which -> selectPhotoForFrontIdCardCheckPermission())
                .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ActionSheetDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Gallery flow for card1. It matches selectPhotoForRearIdCard except that the crop is shown in
     * card1 and sent through uploadFrontIdCard.
     */
    private void selectPhotoForFrontIdCard() {
        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri sourceUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File outputFile = createImageFile();
                    if (outputFile == null) {
                        Toast.getInstance().show("无法选择图片");
                        return;
                    }
                    Uri outputUri = Uri.fromFile(outputFile);
                    Crop.getInstance().crop(getBox(), sourceUri, outputUri, new CropCallback() {
                                @Override
                                public void onCropFinish(boolean success, String message, Bitmap originImage, Bitmap croppedImage) {
                                    if (success) {
                                        if (croppedImage != null) {
                                            binding.card1.setImageBitmap(croppedImage);
                                            uploadFrontIdCard(croppedImage);
                                        }
                                    }
                                }
                            }
                            , cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法选择图片" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Camera flow for card1, ending in uploadFrontIdCard.
     */
    private void takePhotoForFrontIdCard() {
        PhotoPicker.getInstance().takePicture(new PhotoPickCallback() {
            @Override
            public void onResult(PhotoPickResult photoPickResult) {
                if (photoPickResult.isSuccess()) {
                    Uri sourceUri = Files.getInstance().getUriForFile(photoPickResult.getOriginFile());
                    File outputFile = createImageFile();
                    if (outputFile == null) {
                        Toast.getInstance().show("无法拍照");
                        return;
                    }
                    Uri outputUri = Uri.fromFile(outputFile);
                    Crop.getInstance().crop(getBox(), sourceUri, outputUri, new CropCallback() {
                                @Override
                                public void onCropFinish(boolean success, String message, Bitmap originImage, Bitmap croppedImage) {
                                    if (success) {
                                        if (croppedImage != null) {
                                            binding.card1.setImageBitmap(croppedImage);
                                            uploadFrontIdCard(croppedImage);
                                        }
                                    }
                                }
                            }
                            , cropOptions);
                } else {
                    Toast.getInstance().show(photoPickResult.getMessage() == null ? "无法拍照" : photoPickResult.getMessage());
                }
            }
        });
    }

    /**
     * Requests the storage permissions that match the OS version before opening the gallery for
     * card2. When not all are granted, it shows a non-cancellable dialog explaining the need, and
     * that dialog's confirm button calls selectPhotoForRearIdCard.
     */
    private void selectPhotoForRearIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(getStoragePermissions(), new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    selectPhotoForRearIdCard();
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog();
                    dialog.setCancelable(false);
                    dialog.setMessageStr("为了选择您的身份证照片，此应用需申请存储权限");
                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            selectPhotoForRearIdCard();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Camera counterpart for card2: it requires CAMERA. When that is not granted, the same kind of
     * explanatory dialog appears and its confirm button calls takePhotoForRearIdCard.
     */
    private void takePhotoForRearIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(Manifest.permission.CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    takePhotoForRearIdCard();
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog();
                    dialog.setCancelable(false);
                    dialog.setMessageStr("为了拍摄您的身份证，此应用需申请相机权限");
                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            takePhotoForRearIdCard();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Storage check before the card1 gallery flow, with the same dialog behaviour as for card2.
     */
    private void selectPhotoForFrontIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(getStoragePermissions(), new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult permissionResult) {
                if (permissionResult.allGranted()) {
                    selectPhotoForFrontIdCard();
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog();
                    dialog.setCancelable(false);
                    dialog.setMessageStr("为了选择您的身份证照片，此应用需申请存储权限");
                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            selectPhotoForFrontIdCard();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Camera check before the card1 camera flow, with the same dialog behaviour as for card2.
     */
    private void takePhotoForFrontIdCardCheckPermission() {
        Permissions.getInstance().checkPermission(Manifest.permission.CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult permissionResult) {

                if (permissionResult.allGranted()) {
                    takePhotoForFrontIdCard();
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog();
                    dialog.setCancelable(false);
                    dialog.setMessageStr("为了拍摄您的身份证，此应用需申请相机权限");
                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            takePhotoForFrontIdCard();
                        }
                    });
                    dialog.show();
                }
            }
        });


    }

    //判断版本获取存储权限
    private List<String> getStoragePermissions() {
        // Chooses the permission set by API level. Level 34 and above asks for READ_MEDIA_IMAGES,
        // READ_MEDIA_VIDEO and READ_MEDIA_VISUAL_USER_SELECTED; level 33 asks for the first two;
        // anything older asks for READ_EXTERNAL_STORAGE. The whole list goes to checkPermission,
        // and the callers go straight to the picker only when allGranted reports true.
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

    @Override
    protected Class<ActivityIdCardBinding> getBindingClass() {
        return ActivityIdCardBinding.class;
    }


    /**
     * Uploads the cropped image for card1 and merges the server reply into response. The button
     * state is refreshed first, then the work moves to a background thread behind the loading
     * dialog. The endpoint has a type segment, 1 when the current card type equals CardType.ID and
     * 7 otherwise, followed by 1, so an ID card posts to /h5/api/openAccount/upload/1/1 and any
     * other type to /h5/api/openAccount/upload/7/1.
     */
    private void uploadFrontIdCard(Bitmap image) {
        updateConfirmButtonStatus();
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Bitmap compressedBitmap = compress(image);

                if (compressedBitmap == null) return;

                if (response == null) {
                    DialogUtil.hide(getContext());
                    return;
                }
                // The card type is read before the request and written back after the merge, so
                // copyNonNullData cannot replace the type the user picked with one from the upload
                // reply.
                String cardType = response.getFoxUserInfo().getCardType();
                Response res = null;
                try {
                    res = HttpUtil.post(
                            HttpRequest.create().url("/h5/api/openAccount/upload/" + (cardType.contentEquals(CardType.ID.getValue()) ? "1" : "7") + "/" + "1")
                                    .part(new BitmapHttpPart("file", compressedBitmap)).build(), FoxOpenAccountInfoResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the post becomes a Response with code 408 and the
                    // exception message. Because that code is not 200, it takes the failure branch
                    // and the message is toasted.
                    res = new Response();
                    res.setCode(408);
                    res.setMsg(e.getLocalizedMessage());
                }
                // The dialog closes on both success and failure before the result is handled.
                DialogUtil.hide(getContext());
                // On success the reply data is merged into response on this background thread, and
                // only the toast and the redraw are posted to the UI thread.
                if (res != null && res.getCode() == 200) {
                    //重新赋值
                    response.copyNonNullData((FoxOpenAccountInfoResponseDto) res.getData());
                    response.getFoxUserInfo().setCardType(cardType);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("上传成功");
                            updateConfirmButtonStatus();
                            updateCard();
                        }
                    });
                } else {
                    // res is reassigned in the catch block, so the runnable reads this final copy.
                    final Response failedResponse = res;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(failedResponse != null ? failedResponse.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as uploadFrontIdCard but for card2: the last path segment is 2, so an ID card posts to
     * /h5/api/openAccount/upload/1/2 and any other type to /h5/api/openAccount/upload/7/2.
     */
    private void uploadRearIdCard(Bitmap image) {
        updateConfirmButtonStatus();
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Bitmap compressedBitmap = compress(image);

                if (compressedBitmap == null) return;

                if (response == null) {
                    DialogUtil.hide(getContext());
                    return;
                }
                String cardType = response.getFoxUserInfo().getCardType();
                Response res = null;
                try {
                    res = HttpUtil.post(
                            HttpRequest.create().url("/h5/api/openAccount/upload/" + (cardType.contentEquals(CardType.ID.getValue()) ? "1" : "7") + "/" + "2").part(new BitmapHttpPart("file", compressedBitmap)).build(), FoxOpenAccountInfoResponseDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    res = new Response();
                    res.setCode(408);
                    res.setMsg(e.getLocalizedMessage());
                }
                DialogUtil.hide(getContext());
                if (res != null && res.getCode() == 200) {
                    response.copyNonNullData((FoxOpenAccountInfoResponseDto) res.getData());
                    response.getFoxUserInfo().setCardType(cardType);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("上传成功");
                            updateConfirmButtonStatus();
                            updateCard();
                        }
                    });
                } else {
                    // The response is copied into a final local so the UI runnable can read it; a
                    // null response shows the generic network error text instead of a message.
                    final Response failedResponse = res;
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(failedResponse != null ? failedResponse.getMsg() : "网络错误");
                        }
                    });
                }
            }
        });
    }

    /**
     * Saves the collected data and moves on. foxUserBank is serialised with Gson, or sent as an
     * empty object when it is null; the user info gets step 2 and is serialised too. Both are
     * posted under the keys foxUserBank and foxUserInfo. This method is reached only through the
     * commit button, which checkDataValid keeps disabled while response is null. Unlike the upload
     * methods, it hides the dialog on the UI thread in both outcomes.
     */
    private void saveId() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                JsonObject foxUserBankObject = null;


                if (response.getFoxUserBank() == null)
                    foxUserBankObject = new JsonObject();
                else {
                    foxUserBankObject = (JsonObject) new Gson().toJsonTree(response.getFoxUserBank());
                }


                // The step is written into response itself before serialising, so the local record
                // keeps it whether or not the post succeeds.
                response.getFoxUserInfo().setStep(2);
                JsonObject userInfoObject = (JsonObject) new Gson().toJsonTree(response.getFoxUserInfo());

                Response<FoxOpenAccountInfoResponseDto> res = HttpUtil.post(HttpRequest.create().url("/h5/api/openAccount/updateOpenAccountStep").body(JsonHttpBody.newInstance().add("foxUserBank", foxUserBankObject).add("foxUserInfo", userInfoObject)).build(), FoxOpenAccountInfoResponseDto.class);
                if (res != null && res.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());
                            Toast.getInstance().show("保存成功");
                            // Opens the confirmation screen. Only when that screen returns
                            // Result.OK does this screen close, passing the same result on; any
                            // other result leaves the user here to change the data.
                            Boxes.getInstance().add(new IdCardConfirmPiece(), new ResultCallback<IdCardConfirmPiece>() {
                                @Override
                                public void onResult(Result result, IdCardConfirmPiece piece) {
                                    if (result == Result.OK) {
                                        remove(result);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.hide(getContext());
                            Toast.getInstance().show("保存失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * Creates an empty .jpg in the app's external pictures directory as the crop target. The
     * prefix is JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore, and createTempFile adds
     * a unique string before .jpg, so two calls in the same second still get different files. An
     * IOException makes it return null, which the photo flows treat as failure and report with a
     * toast.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    private Bitmap compress(Bitmap sourceBitmap) {
        return sourceBitmap;
    }
}
