/*
 * Hosts an interactive image-crop screen as a GuiPiece. onCreateView inflates the layout chosen by
 * layout(), connects the crop view to the input and output URIs, applies size and aspect limits,
 * and wires the buttons. Confirming starts the crop; its callback stores the bitmap, URI and
 * dimensions in fields and removes the piece with Result.OK. The failure paths (missing URIs, an
 * exception from setImageUri, load failure, crop failure) store the throwable in error and remove
 * the piece without a result. Callers read the outcome through the getters after removal.
 */
package com.brinorix.android.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.GuiPiece;
import com.yalantis.ucrop.view.TransformImageView;

class CropGuiPiece extends GuiPiece {
    private Uri inputUri;
    private Uri outputUri;
    private final CropOptions options;
    private CropView mCropView;
    private GestureCropImageView mGestureCropImageView;
    private Uri resultUri;
    private int resultImageWidth;
    private int resultImageHeight;
    private Bitmap resultImage;
    /**
     * Holds the latest failure from any error path; it stays null after a successful crop.
     */
    private Throwable error;

    CropGuiPiece(Uri inputUri, Uri outputUri, CropOptions options) {
        this.inputUri = inputUri;
        this.outputUri = outputUri;
        this.options = options;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // Assumes the layout from layout() contains R.id.ucrop; the other views and the image
        // listener are all reached through this view.
        mCropView = findViewById(R.id.ucrop);
        mGestureCropImageView = mCropView.getCropImageView();
        mGestureCropImageView.setTransformImageListener(mImageListener);
        // Both URIs are needed because the crop view loads from inputUri and writes the cropped
        // file to outputUri.
        if (inputUri == null || outputUri == null) {
            setResultError(new NullPointerException("未传入inputUri或outputUri"));
            remove();
        } else {
            try {
                mGestureCropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                setResultError(e);
                remove();
            }
        }
        if (options != null) {
            mGestureCropImageView.setMaxResultImageSizeX(options.getMaxWidth());
            mGestureCropImageView.setMaxResultImageSizeY(options.getMaxHeight());
            mGestureCropImageView.setTargetAspectRatio(options.getAspectRatio());
        } else {
            mGestureCropImageView.setMaxResultImageSizeX(640);
            mGestureCropImageView.setMaxResultImageSizeY(640);
            mGestureCropImageView.setTargetAspectRatio(1);
        }

        findViewById(R.id.rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateByAngle(90);
            }
        });
        // Only some layouts include reset_rotate and bottom_confirm, so those two are
        // null-checked, while rotate, confirm and back are required.
        View resetRotateView = findViewById(R.id.reset_rotate);
        if (resetRotateView != null)
            resetRotateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetRotation();
                }
            });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
        View bottomConfirmView = findViewById(R.id.bottom_confirm);
        if (bottomConfirmView!=null){
            bottomConfirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropAndSaveImage();
                }
            });
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
    }

    private final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            // Fades the crop view in over 300 ms once the bitmap has loaded.
            mCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(Exception e) {
            setResultError(e);
            remove();
        }
    };

    @Override
    public void onDestroy() {
        // The null check covers destruction before onCreateView has assigned the view.
        if (mGestureCropImageView != null)
            mGestureCropImageView.cancelAllAnimations();
        super.onDestroy();
    }

    private void rotateByAngle(int angle) {
        mGestureCropImageView.postRotate(angle);
        // Re-wrapping after each 90-degree turn keeps the image covering the crop frame.
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    private void resetRotation() {
        // Rotates by the negative of the current angle to return to zero; for example, after three
        // taps the angle is 270 and postRotate(-270) undoes it.
        mGestureCropImageView.postRotate(-mGestureCropImageView.getCurrentAngle());
        // Zooming back to the minimum scale undoes any pinch zoom before the image is re-fitted to
        // the crop bounds.
        mGestureCropImageView.zoomOutImage(mGestureCropImageView.getMinScale());
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    private void setResultError(Throwable error) {
        this.error = error;
    }

    private void cropAndSaveImage() {
        // Saves the crop as JPEG at quality 100; the callback is the only place the result fields
        // are set.
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(
                    Bitmap bitmap,
                    Uri resultUri,
                    int offsetX,
                    int offsetY,
                    int imageWidth,
                    int imageHeight) {
                CropGuiPiece.this.resultImage = bitmap;
                CropGuiPiece.this.resultUri = resultUri;
                CropGuiPiece.this.resultImageWidth = imageWidth;
                CropGuiPiece.this.resultImageHeight = imageHeight;
                // Result.OK signals success, while failures call remove() with no result, so
                // callers should check getError.
                remove(Result.OK);
            }

            @Override
            public void onCropFailure(Throwable t) {
                setResultError(t);
                remove();
            }
        });
    }

    public Uri getResultUri() {
        return resultUri;
    }

    public int getResultImageWidth() {
        return resultImageWidth;
    }

    public int getResultImageHeight() {
        return resultImageHeight;
    }

    public Bitmap getResultImage() {
        return resultImage;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public int layout() {
        if (options != null) {
            switch (options.getLayoutType()) {
                case TYPE2:
                    return R.layout.crop_gui_type2_piece;
                case TYPE1:
                case TYPE4:
                case TYPE3:
                    return R.layout.crop_gui_piece;
                default:
                    return R.layout.crop_gui_piece;
            }

        }
        return R.layout.crop_gui_piece;
    }

    public Bitmap getOriginImage() {
        // Needs onCreateView to have run first, or mGestureCropImageView is still null.
        return mGestureCropImageView.getOriginBitmap();
    }

    @Override
    public boolean back() {
        return true;
    }
}
