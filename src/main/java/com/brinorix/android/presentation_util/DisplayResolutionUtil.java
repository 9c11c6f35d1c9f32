/*
 * Static helpers that read display size and density from either a Context's resources or a
 * Display. They give real pixel size through a reflective getRealSize call, sizes in dp, diagonal
 * inches, and text forms such as 1920x1080 using Locale.CHINA formatting.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;
import java.util.Locale;

class DisplayResolutionUtil {

    /**
     * 返回实际像素宽高 eg: 1920x1024
     *
     * @param context
     * @return
     */
    public static String getWidthHeightInPixel(Context context) {
        return String.format(Locale.CHINA, "%dx%d", getWidthPixels(context), getHeightPixels(context));
    }

    /**
     * 返回实际像素宽高折成dp的宽高 eg: 640x480dp
     *
     * @param context
     * @return
     */
    public static String getWidthHeightInDp(Context context) {
        // Pixels divided by density: 1920 px at density 2.0 shows as 960.
        float density = getDensity(context);
        float widthDp = getWidthPixels(context) / density;
        float heightDp = getHeightPixels(context) / density;
        return String.format(Locale.CHINA, "%.0fx%.0f", widthDp, heightDp);
    }

    /**
     * 可用宽高
     *
     * @param context
     * @return
     */
    public static String getAvailableWidthAndHeightInDp(Context context) {
        // These values come from the configuration's screenWidthDp and screenHeightDp, not from
        // the pixel metrics.
        return getAvailableWidth(context) + "x" + getAvailableHeight(context);
    }

    public static int getAvailableWidth(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public static int getAvailableHeight(Context context) {
        return context.getResources().getConfiguration().screenHeightDp;
    }

    public static double getInches(Display display) {
        DisplayMetrics displayMetrics = getDisplayMetrics(display);
        // Each side in inches is pixels over that axis's dpi: 1200 px at 100 xdpi and 900 px at
        // 100 ydpi give 12 and 9, so the diagonal is 15.
        double xi = getPhysicalPixelWidth(display) / displayMetrics.xdpi;
        double yi = getPhysicalPixelHeight(display) / displayMetrics.ydpi;
        return Math.sqrt(Math.pow(xi, 2) + Math.pow(yi, 2));
    }

    public static int getPhysicalPixelWidth(Display display) {
        int result = 0;
        try {
            Point point = new Point();
            // Any reflection failure is swallowed and leaves the result at 0, so callers get 0
            // rather than an exception.
            Method getRealSize = Display.class.getMethod("getRealSize", Point.class);
            getRealSize.invoke(display, point);
            result = point.x;
        } catch (Exception e) {

        }
        return result;
    }

    public static int getPhysicalPixelHeight(Display display) {
        int result = 0;
        try {
            Point point = new Point();
            Method getRealSize = Display.class.getMethod("getRealSize", Point.class);
            getRealSize.invoke(display, point);
            result = point.y;
        } catch (Exception e) {

        }
        return result;
    }

    private static int getWidthPixels(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    private static int getHeightPixels(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static int getWidthPixels(Display display) {
        return getDisplayMetrics(display).widthPixels;
    }

    private static int getHeightPixels(Display display) {
        return getDisplayMetrics(display).heightPixels;
    }

    private static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics getDisplayMetrics(Display display) {
        // Display.getMetrics fills a fresh object, so each call gets its own copy.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
