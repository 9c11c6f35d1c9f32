/*
 * Rescales the display metrics so that the screen's pixel width spans a configured design width in
 * dp. A table keyed by orientation and screen-size class holds these widths: the constructor fills
 * in defaults, updateDefaultDesignWidth overlays manifest meta-data, and the setters overwrite
 * entries. Each update call looks up the width for the current resources and derives new density,
 * scaledDensity and densityDpi from it. It writes them into both the application's and the
 * caller's DisplayMetrics and Configuration, using the stored original densities to keep the
 * font-scale ratio, and the updating flag makes overlapping calls return early.
 */
package com.brinorix.android.density_util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.application.Applications;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 屏幕适配工具类
 * <p>通过替换DisplayMetrics中的density等值，使界面按设计稿宽度缩放
 */
@SuppressWarnings("WeakerAccess")
public class DensityUtil extends InitializableObject {
    /**
     * Lazily created singleton, assigned only inside getInstance while the class lock is held.
     */
    private static DensityUtil instance;

    private static final String PREFIX = "com.brinorix.android.density.";

    /**
     * Density read from the application metrics before rescaling; 0 means not yet captured, and
     * clear() resets it to that.
     */
    private static float originDensity;

    /**
     * Paired with originDensity: their ratio is the font scale applied on top of the new density.
     */
    private static float originScaledDensity;

    /**
     * Design width in dp per orientation and size class; after construction it has an entry for
     * every pair. getConfig hands out this same map, so edits made through it change later
     * lookups.
     */
    private final Map<Orientation, Map<ScreenSize, Integer>> config = new HashMap<>();

    private volatile boolean updating;//防止连续调用update方法二次适配的情况

    /**
     * Locking on the class means only one instance is created even when several threads make the
     * first call at once.
     */
    public static DensityUtil getInstance() {
        synchronized (DensityUtil.class) {
            if (instance == null) {
                instance = new DensityUtil();
            }
            return instance;
        }
    }

    private DensityUtil() {
        initDefaultConfig();
    }

    /**
     * Defaults are 360 dp for portrait and 720 dp for landscape in every size class;
     * putValueIfNotExist leaves entries that are already present untouched.
     */
    private void initDefaultConfig() {
        for (ScreenSize size : ScreenSize.values()) {
            putValueIfNotExist(Orientation.Portrait, size, 360);
            putValueIfNotExist(Orientation.Landscape, size, 720);
        }
    }

    private void clear() {
        originDensity = 0;
        originScaledDensity = 0;
    }

    /**
     * Scales both the application resources and the given resources. Unlike update(Context), it
     * first zeroes the stored originals, so they are recaptured from the application metrics as
     * they stand at this call. A null context, resources object or metrics object ends the call
     * with the flag reset and nothing changed.
     */
    public void update(Context context, Resources resources) {
        if (updating) {
            return;
        }
        // Set before any work and reset on every exit path; while it is set, calls to either
        // update overload return at once.
        updating = true;
        clear();
        if (context == null) {
            updating = false;
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            updating = false;
            return;
        }
        Resources displayResources = applicationContext.getResources();
        if (displayResources == null || resources == null) {
            updating = false;
            return;
        }
        DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
        DisplayMetrics callerMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null || callerMetrics == null) {
            updating = false;
            return;
        }
        //保存初始值
        if (originDensity == 0) {
            // Captured only while zero, so in update(Context) the first captured value stays in
            // use until clear() runs.
            originDensity = displayMetrics.density;
        }
        if (originScaledDensity == 0) {
            originScaledDensity = displayMetrics.scaledDensity;
        }
        // Example: widthPixels 1080 with a 360 dp design width gives density 3.0, so 360 dp spans
        // the full screen width.
        float targetDensity = (float) displayMetrics.widthPixels / getDesignWidth(resources);
        // Keeps the user's font scaling: originals 3.3 and 3.0 give a ratio of 1.1, and 3.0 times
        // 1.1 gives a scaledDensity of 3.3.
        float targetScaleDensity = targetDensity * (originScaledDensity / originDensity);
        // DENSITY_DEFAULT (160 dpi) is the baseline where 1 dp equals 1 px. A density of 3.0 gives 480, and
        // fractions are truncated.
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
        // Both metrics objects are written, so code that reads either the application resources or
        // the caller's resources sees the same scale.
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaleDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        callerMetrics.density = targetDensity;
        callerMetrics.scaledDensity = targetScaleDensity;
        callerMetrics.densityDpi = targetDensityDpi;

        Configuration displayConfiguration = displayResources.getConfiguration();
        // Recomputed from the new density: 1080 px / 3.0 gives 360 dp wide and 1920 px / 3.0 gives
        // 640 dp high, with the int cast truncating any fraction.
        displayConfiguration.screenWidthDp = (int) (displayMetrics.widthPixels / targetDensity);
        displayConfiguration.screenHeightDp = (int) (displayMetrics.heightPixels / targetDensity);
        displayConfiguration.densityDpi = targetDensityDpi;
        // The smallest width is set to the width even in landscape, where the height may be the
        // smaller side.
        displayConfiguration.smallestScreenWidthDp = displayConfiguration.screenWidthDp;
        // The caller's configuration receives the same dp values, so its resource qualifiers match
        // the application's.
        Configuration configuration = resources.getConfiguration();
        configuration.screenWidthDp = displayConfiguration.screenWidthDp;
        configuration.screenHeightDp = displayConfiguration.screenHeightDp;
        configuration.densityDpi = targetDensityDpi;
        configuration.smallestScreenWidthDp = displayConfiguration.screenWidthDp;
        updating = false;
    }

    /**
     * Uses the context held by the Activities singleton; if that context is null, the null check
     * in update(Context) makes this call do nothing.
     */
    public void update() {
        update(Activities.getInstance().getContext());
    }

    /**
     * Performs the same scaling as update(Context, Resources), but takes the caller's resources
     * from the context itself. It does not clear the originals, so the values captured by the
     * earliest call keep driving the font-scale ratio.
     */
    public void update(Context context) {
        if (updating) {
            return;
        }
        updating = true;
        if (context == null) {
            updating = false;
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            updating = false;
            return;
        }
        Resources displayResources = applicationContext.getResources();
        if (displayResources == null) {
            updating = false;
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            updating = false;
            return;
        }
        DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
        DisplayMetrics callerMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null || callerMetrics == null) {
            updating = false;
            return;
        }
        //保存初始值
        if (originDensity == 0) {
            originDensity = displayMetrics.density;
        }
        if (originScaledDensity == 0) {
            originScaledDensity = displayMetrics.scaledDensity;
        }
        float targetDensity = (float) displayMetrics.widthPixels / getDesignWidth(resources);
        float targetScaleDensity = targetDensity * (originScaledDensity / originDensity);
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaleDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        callerMetrics.density = targetDensity;
        callerMetrics.scaledDensity = targetScaleDensity;
        callerMetrics.densityDpi = targetDensityDpi;

        Configuration displayConfiguration = displayResources.getConfiguration();
        displayConfiguration.screenWidthDp = (int) (displayMetrics.widthPixels / targetDensity);
        displayConfiguration.screenHeightDp = (int) (displayMetrics.heightPixels / targetDensity);
        displayConfiguration.densityDpi = targetDensityDpi;
        displayConfiguration.smallestScreenWidthDp = displayConfiguration.screenWidthDp;
        Configuration configuration = resources.getConfiguration();
        configuration.screenWidthDp = displayConfiguration.screenWidthDp;
        configuration.screenHeightDp = displayConfiguration.screenHeightDp;
        configuration.densityDpi = targetDensityDpi;
        configuration.smallestScreenWidthDp = displayConfiguration.screenWidthDp;
        updating = false;
    }

    /**
     * Looks up the width using the application context's resources.
     */
    public int getDesignWidth() {
        return getDesignWidth(Applications.getInstance().getContext().getResources());
    }

    /**
     * Picks the table entry for the given resources. A dimension of exactly 1 px selects Portrait
     * and any other value selects Landscape; null resources fall back to Landscape and Undefined,
     * which is 720 dp by default.
     */
    private int getDesignWidth(Resources resources) {
        Orientation orientation = Orientation.Landscape;
        ScreenSize screenSize = ScreenSize.Undefined;
        if (resources != null) {
            int layout = resources.getDimensionPixelSize(R.dimen.brinorix_density_util_orientation);
            orientation = layout == 1 ? Orientation.Portrait : Orientation.Landscape;

            Configuration configuration = resources.getConfiguration();
            // The mask isolates the size-class bits; a value matching none of the five constants
            // leaves Undefined in place.
            int screenSizeLayout = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (screenSizeLayout == Configuration.SCREENLAYOUT_SIZE_UNDEFINED) {
                screenSize = ScreenSize.Undefined;
            } else if (screenSizeLayout == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                screenSize = ScreenSize.Small;
            } else if (screenSizeLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                screenSize = ScreenSize.Normal;
            } else if (screenSizeLayout == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                screenSize = ScreenSize.Large;
            } else if (screenSizeLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                screenSize = ScreenSize.XLarge;
            }
        }
        return getValue(orientation, screenSize);
    }

    private int getValue(Orientation orientation, ScreenSize size) {
        if (this.config.containsKey(orientation)) {
            Map<ScreenSize, Integer> map = this.config.get(orientation);
            if (map != null && map.containsKey(size)) {
                return map.get(size);
            }
        }
        // Reached only when a pair is missing, for example an entry removed through the map that
        // getConfig returns.
        return 720;//边缘情况 返回一个约定值
    }

    /**
     * Overwrites every size class in both orientations with one width.
     */
    public void setDesignWidth(int designWidthInDp) {
        setPortraitDesignWidth(designWidthInDp);
        setLandscapeDesignWidth(designWidthInDp);
    }

    public void setPortraitDesignWidth(int designWidthInDp) {
        for (ScreenSize size : ScreenSize.values()) {
            updateValue(Orientation.Portrait, size, designWidthInDp);
        }
    }

    public void setLandscapeDesignWidth(int designWidthInDp) {
        for (ScreenSize size : ScreenSize.values()) {
            updateValue(Orientation.Landscape, size, designWidthInDp);
        }
    }

    /**
     * Reports the Normal entry only; other size classes may hold different widths.
     */
    public Integer getDesignWidthLandscape() {
        return getValue(Orientation.Landscape, ScreenSize.Normal);
    }

    public Integer getDesignWidthPortrait() {
        return getValue(Orientation.Portrait, ScreenSize.Normal);
    }

    /**
     * 更新设计尺寸
     *
     * @param orientation   屏幕方向
     * @param screenSize    屏幕尺寸
     * @param designWidthDp 设计稿画布宽度
     */
    public void setDesignSize(Orientation orientation, ScreenSize screenSize, int designWidthDp) {
        // A null argument acts as a wildcard: a null size covers every size of the orientation,
        // and a null orientation covers both orientations of the size. When both are null, nothing
        // changes.
        if (orientation != null) {
            if (screenSize != null) {
                updateValue(orientation, screenSize, designWidthDp);
            } else {
                for (ScreenSize size : ScreenSize.values()) {
                    updateValue(orientation, size, designWidthDp);
                }
            }
        } else {
            if (screenSize != null) {
                for (Orientation item : Orientation.values()) {
                    updateValue(item, screenSize, designWidthDp);
                }
            }
        }
    }

    public int getDesignSize(Orientation orientation, ScreenSize screenSize) {
        return getValue(orientation, screenSize);
    }

    /**
     * Returns the live table rather than a copy, so changes made through it affect later updates.
     */
    public Map<Orientation, Map<ScreenSize, Integer>> getConfig() {
        return this.config;
    }

    /**
     * Reads manifest meta-data keys made of PREFIX plus dot-separated tokens, e.g.
     * com.brinorix.android.density.portrait.large = 400. Case is ignored and unknown tokens are
     * skipped.
     */
    public void updateDefaultDesignWidth(Context context) {
        if (context == null) {
            return;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return;
            }
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                Bundle bundle = applicationInfo.metaData;
                Set<String> keys = bundle.keySet();
                // Keys are sorted into three groups by how specific they are: size only,
                // orientation only, or both.
                Map<ScreenSize, Integer> effectedAll = new HashMap<>();
                Map<Orientation, Integer> effectedOrientation = new HashMap<>();
                Map<Orientation, Map<ScreenSize, Integer>> effectedOrientationScreenSize = new HashMap<>();
                for (String item : keys) {
                    // The key must have at least one character after the prefix.
                    if (item != null && item.length() > 0 && item.startsWith(PREFIX) && item.length() > PREFIX.length()) {
                        // Only int values are used; keys holding any other type are skipped.
                        Object value = bundle.get(item);
                        if (!(value instanceof Integer)) {
                            continue;
                        }
                        int size = (Integer) value;
                        // Splits the text after the prefix, so portrait.large becomes [portrait,
                        // large]; token order does not matter because each lookup scans every
                        // token.
                        String[] keyTokens = item.substring(PREFIX.length()).split("\\.");
                        Orientation orientation = getOrientation(keyTokens);
                        ScreenSize screenSize = getScreenSize(keyTokens);
                        // A key that names neither a known orientation nor a known size is
                        // dropped. If two keys land on the same group entry, the one iterated last
                        // wins, which follows the bundle's key order.
                        if (orientation != null) {
                            if (screenSize != null) {
                                if (!effectedOrientationScreenSize.containsKey(orientation)) {
                                    effectedOrientationScreenSize.put(orientation, new HashMap<>());
                                }
                                Map<ScreenSize, Integer> dict = effectedOrientationScreenSize.get(orientation);
                                dict.put(screenSize, size);
                                effectedOrientationScreenSize.put(orientation, dict);
                            } else {
                                effectedOrientation.put(orientation, size);
                            }
                        } else if (screenSize != null) {
                            effectedAll.put(screenSize, size);
                        }
                    }
                }
                //优先级从低到高依次更新
                for (Map.Entry<ScreenSize, Integer> entry : effectedAll.entrySet()) {
                    for (Orientation orientation : Orientation.values()) {
                        updateValue(orientation, entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry<Orientation, Integer> entry : effectedOrientation.entrySet()) {
                    for (ScreenSize screenSize : ScreenSize.values()) {
                        updateValue(entry.getKey(), screenSize, entry.getValue());
                    }
                }
                for (Map.Entry<Orientation, Map<ScreenSize, Integer>> entry : effectedOrientationScreenSize.entrySet()) {
                    Orientation orientation = entry.getKey();
                    Map<ScreenSize, Integer> map = entry.getValue();
                    for (Map.Entry<ScreenSize, Integer> item : map.entrySet()) {
                        updateValue(orientation, item.getKey(), item.getValue());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as the package lookup throwing, is printed, and the table stays as
            // far as it had been updated.
            e.printStackTrace();
        }
    }

    /**
     * Returns the size class named by the first matching token, ignoring case, or null;
     * getOrientation below works the same way for orientations.
     */
    private ScreenSize getScreenSize(String[] keyTokens) {
        for (String name : keyTokens) {
            ScreenSize size = ScreenSize.fromName(name);
            if (size != null) {
                return size;
            }
        }
        return null;
    }

    private Orientation getOrientation(String[] keyTokens) {
        for (String name : keyTokens) {
            Orientation orientation = Orientation.fromName(name);
            if (orientation != null) {
                return orientation;
            }
        }
        return null;
    }


    /**
     * Creates the inner map on first use, then overwrites the entry unconditionally.
     */
    private void updateValue(Orientation orientation, ScreenSize size, int designWidthDp) {
        if (!config.containsKey(orientation)) {
            config.put(orientation, new HashMap<>());
        }
        Map<ScreenSize, Integer> map = config.get(orientation);
        map.put(size, designWidthDp);
        config.put(orientation, map);
    }

    /**
     * Works like updateValue but keeps any existing entry; it is called only while filling the
     * defaults.
     */
    private void putValueIfNotExist(Orientation orientation, ScreenSize size, int designWidthDp) {
        if (!config.containsKey(orientation)) {
            config.put(orientation, new HashMap<>());
        }
        Map<ScreenSize, Integer> map = config.get(orientation);
        if (!map.containsKey(size)) {
            map.put(size, designWidthDp);
            config.put(orientation, map);
        }
    }


    /**
     * Neither lifecycle hook does any work here; the table is already filled by the constructor.
     */
    @Override
    protected void doDestroyWork(Context context) {

    }

    @Override
    protected void doInitialWork(Context context) {

    }

}
