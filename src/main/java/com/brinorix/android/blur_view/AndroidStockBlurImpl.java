/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur. prepare creates the blur script once
 * and keeps it across calls, sets the radius, and builds input and output allocations shaped like
 * the given buffer bitmap. blur copies a bitmap into the input, runs the script and copies the
 * result out. release destroys the allocations and the script. prepare must return true before
 * blur is called.
 */
package com.brinorix.android.blur_view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Script;
import android.renderscript.ScriptIntrinsicBlur;

import com.brinorix.android.render_script.RenderScriptManager;

class AndroidStockBlurImpl {
    /**
     * Stays null until isDebug gets a non-null context, then holds the debuggable flag for every
     * later call.
     */
    static Boolean DEBUG;
    private Allocation mBlurInput;
    private Allocation mBlurOutput;
    private ScriptIntrinsicBlur mBlurScript;
    private Script.LaunchOptions options = new Script.LaunchOptions();

    public AndroidStockBlurImpl() {
    }

    static boolean isDebug(Context context) {
        if (DEBUG == null && context != null) {
            DEBUG = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        // If the flag was never resolved (null), the app is treated as not debuggable.
        return DEBUG == Boolean.TRUE;
    }

    public boolean prepare(Context context, Bitmap buffer, float radius) {
        if (this.mBlurScript == null) {
            try {
                this.mBlurScript = ScriptIntrinsicBlur.create(RenderScriptManager.getInstance().getRenderScript(), Element.U8_4(RenderScriptManager.getInstance().getRenderScript()));
            } catch (Exception e) {
                // In a debuggable app the creation error is rethrown. Otherwise everything is
                // released and false is returned, so the caller learns that blurring is
                // unavailable.
                if (isDebug(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }
        this.mBlurScript.setRadius(radius);
        // The input allocation takes its size and pixel type from buffer, so later blur inputs
        // must have the same dimensions.
        this.mBlurInput = Allocation.createFromBitmap(RenderScriptManager.getInstance().getRenderScript(), buffer, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output gets the input's exact type, so the blurred image has the same size and
        // format.
        this.mBlurOutput = Allocation.createTyped(RenderScriptManager.getInstance().getRenderScript(), this.mBlurInput.getType());
        this.mBlurScript.setInput(this.mBlurInput);
        return true;
    }

    public void release() {
        if (this.mBlurInput != null) {
            this.mBlurInput.destroy();
            this.mBlurInput = null;
        }
        if (this.mBlurOutput != null) {
            this.mBlurOutput.destroy();
            this.mBlurOutput = null;
        }
        if (this.mBlurScript != null) {
            this.mBlurScript.destroy();
            this.mBlurScript = null;
        }
    }

    public void blur(Bitmap input, Bitmap output) {
        this.mBlurInput.copyFrom(input);
        // The launch range covers the whole bitmap. For example, a 100x50 input runs x from 0 to
        // 100 and y from 0 to 50.
        this.options.setX(0, input.getWidth());
        this.options.setY(0, input.getHeight());
        this.mBlurScript.forEach(this.mBlurOutput, this.options);
        this.mBlurOutput.copyTo(output);
    }
}
