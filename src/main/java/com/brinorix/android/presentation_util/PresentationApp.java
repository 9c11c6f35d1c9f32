/*
 * Process-wide singleton that decides whether a second-screen presentation is wanted, then builds
 * and drives wrappers for the main and second displays. doInitialWork reads two string settings
 * and, for an Activity or Service context, creates the wrappers and calls requestInitialize on
 * each. Later show, hide and destroy calls are forwarded to whichever wrapper is cached. Each
 * wrapper reports back through one of two listener proxies, which first tell the wrapper it was
 * shown or hidden and then pass the event to the listeners registered for that display.
 * setMainDisplayViewGroup and setSecondDisplayViewGroup replace a cached wrapper with one backed
 * by a view group the caller supplies.
 */
package com.brinorix.android.presentation_util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;

import com.brinorix.android.application.Applications;
import com.brinorix.android.density_util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PresentationApp extends InitializableObject {

    /**
     * Created lazily by getInstance and never reset.
     */
    private static PresentationApp instance = null;

    /**
     * Creation happens under the class lock, so concurrent first calls share one instance.
     */
    public static PresentationApp getInstance() {
        synchronized (PresentationApp.class) {
            if (instance == null) {
                instance = new PresentationApp();
            }
        }
        return instance;
    }

    /**
     * Only stored and returned here; nothing in this class invokes it.
     */
    private KeyEventListener keyEventListener;

    /**
     * Main-display wrapper: null until it is created for a Service context or set through
     * setMainDisplayViewGroup. An Activity context never creates one.
     */
    private PresentationWrapper mainDisplayPresentation;
    /**
     * Second-display wrapper, reused by later createPresentation calls once it is built.
     */
    private PresentationWrapper secondDisplayPresentation;
    /**
     * Null means not set, so isEnableServiceWindow falls back to the model check.
     */
    private Boolean enableServiceWindow;
    /**
     * Last group passed to setSecondDisplayViewGroup, kept for the getter.
     */
    private ViewGroup secondDisplayViewGroup;
    private ViewGroup mainDisplayViewGroup;
    private PresentationApp() {
    }

    /**
     * Defaults to true. Each wrapper copies isNeedVirtualDisplay() at construction, so a change
     * made after that does not reach existing wrappers.
     */
    private boolean needVirtualDisplay = true;
    /**
     * Three states: false forces no presentation, true asks for one, and null means probe the
     * displays on the first doesNeedPresentation call and cache the answer here.
     */
    private Boolean needPresentation = null;

    public boolean isMainDisplayPresentationShown() {
        return mainDisplayPresentation != null && mainDisplayPresentation.isShown();
    }

    public boolean isSecondDisplayPresentationShown() {
        return secondDisplayPresentation != null && secondDisplayPresentation.isShown();
    }

    /**
     * 是否启用虚拟渲染
     */
    @Deprecated
    public void setVirtualDisplay(boolean isVirtualDisplay) {
        setNeedVirtualDisplay(isVirtualDisplay);
    }

    @Deprecated
    private boolean isVirtualDisplay() {
        return isNeedVirtualDisplay();
    }

    public boolean isNeedVirtualDisplay() {
        // For the listed model this always returns false, whatever needVirtualDisplay holds.
        if ("F639D".equals(Build.MODEL)) {
            //F639D 强制设为不走虚拟渲染
            return false;
        }
        return needVirtualDisplay;
    }

    public void setNeedVirtualDisplay(boolean needVirtualDisplay) {
        this.needVirtualDisplay = needVirtualDisplay;
    }

    /**
     * 是否需要使用新的presentation,如果没有展示屏,则仅仅模拟展示效果
     */
    public void setNeedPresentation(boolean needPresentation) {
        this.needPresentation = needPresentation;
    }

    /**
     * 是否需要使用新的presentation,如果没有展示屏,则仅仅模拟展示效果
     */
    public boolean doesNeedPresentation() {
        // An explicit false wins over every other check.
        if (needPresentation != null && !needPresentation) {
            return false;
        }

        //黑名单机型视为单屏设备
        if (isSingleScreenDeviceByModel()) {
            return false;
        }

        // Reached with null or true, and only null triggers the display probe. Its result is
        // cached, so later calls skip it. Example: null on a device whose DisplayManager lists one
        // presentation display gives single-screen false, so needPresentation becomes true and
        // stays true without another probe.
        if (needPresentation == null) {
            //检查底层返回的是否为单屏设备
            boolean isSingleScreenDevice = isSingleScreenDeviceByDisplay();
            needPresentation = !isSingleScreenDevice;
        }

        return needPresentation;
    }

    /**
     * @return true means single device
     */
    private boolean isSingleScreenDeviceByModel() {
        // Matches five exact model strings or, when Build.SERIAL is non-null, four serial
        // prefixes. Because && binds tighter than ||, the null check guards only the serial tests.
        return "7122".equals(Build.MODEL) ||
                "G1".equals(Build.MODEL) ||
                "GC127".equals(Build.MODEL) ||
                "F818".equals(Build.MODEL) ||
                "V2_PRO".equals(Build.MODEL) ||
                Build.SERIAL != null && (Build.SERIAL.startsWith("G3G01") ||
                        Build.SERIAL.startsWith("G06YDC236") ||
                        Build.SERIAL.startsWith("G3PF8") ||
                        Build.SERIAL.startsWith("G01GC127"));

    }

    /**
     * @return true means single device
     */
    private boolean isSingleScreenDeviceByDisplay() {
        // Returns true only when the DisplayManager answers with an empty presentation-category
        // array. With no application context or no DisplayManager it returns false, so the device
        // is treated as having a second screen.
        Context context = Applications.getInstance().getApplication();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
                return displays != null && displays.length == 0;
            }
        }
        return false;
    }

    private void setMainDisplayPresentation(PresentationWrapper mainDisplayPresentation) {
        this.mainDisplayPresentation = mainDisplayPresentation;
    }

    private PresentationWrapper getMainDisplayPresentation() {
        return mainDisplayPresentation;
    }

    private void setSecondDisplayPresentation(PresentationWrapper secondDisplayPresentation) {
        this.secondDisplayPresentation = secondDisplayPresentation;
    }

    private PresentationWrapper getSecondDisplayPresentation() {
        return secondDisplayPresentation;
    }


    /**
     * Legacy registration goes to the second-display list, not the main one.
     */
    @Deprecated
    public void addPresentationListener(PresentationListener listener) {
        addSecondDisplayPresentationListener(listener);
    }

    @Deprecated
    public void removePresentationListener(PresentationListener listener) {
        removeSecondDisplayPresentationListener(listener);
    }

    /**
     * 注册屏幕回调
     */
    private final List<PresentationListener> mainDisplayPresentationListeners = new ArrayList<>();
    private final List<PresentationListener> secondDisplayPresentationListeners = new ArrayList<>();

    /**
     * Null and already-registered listeners are ignored, so each listener appears at most once in
     * the list.
     */
    public void addMainDisplayPresentationListener(PresentationListener listener) {
        if (listener != null && !mainDisplayPresentationListeners.contains(listener)) {
            mainDisplayPresentationListeners.add(listener);
        }
    }

    /**
     * Removing a listener that is not registered changes nothing.
     */
    public void removeMainDisplayPresentationListener(PresentationListener listener) {
        if (listener != null) {
            mainDisplayPresentationListeners.remove(listener);
        }
    }

    public void addSecondDisplayPresentationListener(PresentationListener listener) {
        if (listener != null && !secondDisplayPresentationListeners.contains(listener)) {
            secondDisplayPresentationListeners.add(listener);
        }
    }

    public void removeSecondDisplayPresentationListener(PresentationListener listener) {
        if (listener != null) {
            secondDisplayPresentationListeners.remove(listener);
        }
    }

    /**
     * Legacy show and hide act on the main display; showVice and hideVice act on the second.
     */
    @Deprecated
    public void show() {
        showMainDisplayPresentation();
    }

    @Deprecated
    public void hide() {
        hideMainDisplayPresentation();
    }

    @Deprecated
    public void showVice() {
        showSecondDisplayPresentation();
    }

    @Deprecated
    public void hideVice() {
        hideSecondDisplayPresentation();
    }

    /**
     * Without a cached wrapper this does nothing; the wrapper's own request method decides what
     * showing means.
     */
    public void showMainDisplayPresentation() {
        PresentationWrapper cachedPresentation = getMainDisplayPresentation();
        if (cachedPresentation != null) {
            cachedPresentation.requestShowPresentation();
        }
    }

    public void hideMainDisplayPresentation() {
        PresentationWrapper cachedPresentation = getMainDisplayPresentation();
        if (cachedPresentation != null) {
            cachedPresentation.requestDismissPresentation();
        }
    }

    public void showSecondDisplayPresentation() {
        PresentationWrapper cachedPresentation = getSecondDisplayPresentation();
        if (cachedPresentation != null) {
            cachedPresentation.requestShowPresentation();
        }
    }

    public void hideSecondDisplayPresentation() {
        PresentationWrapper cachedPresentation = getSecondDisplayPresentation();
        if (cachedPresentation != null) {
            cachedPresentation.requestDismissPresentation();
        }
    }

    /**
     * Asks both wrappers to destroy themselves but keeps the references. Later show calls
     * therefore still reach them, and a later createPresentation reuses them and calls
     * requestInitialize again.
     */
    public void destroy() {
        PresentationWrapper mDisplayPresentation = getMainDisplayPresentation();
        if (mDisplayPresentation != null) {
            mDisplayPresentation.requestDestroy();
        }

        PresentationWrapper sDisplayPresentation = getSecondDisplayPresentation();
        if (sDisplayPresentation != null) {
            sDisplayPresentation.requestDestroy();
        }
    }

    /**
     * Settings are applied before any wrapper is built, because each wrapper copies
     * isNeedVirtualDisplay() in its constructor.
     */
    @Override
    protected void doInitialWork(Context context) {
        //needPresentation 是否需要presentation
        String needPresentationValue = MetaDataUtil.get(context.getApplicationContext(), "com.brinorix.android.boilerplate.presentation");
        // An empty or missing value leaves the current setting untouched. Boolean.parseBoolean
        // yields true only for "true" in any letter case, so "TRUE" enables the setting and "yes"
        // or "1" disables it.
        if (!TextUtils.isEmpty(needPresentationValue)) {
            boolean needPresentation;
            try {
                needPresentation = Boolean.parseBoolean(needPresentationValue);
            } catch (Exception e) {
                e.printStackTrace();
                needPresentation = false;
            }
            PresentationApp.getInstance().setNeedPresentation(needPresentation);
        }

        // The virtual-display value follows the same parsing rule.
        String virtualDisplayValue = MetaDataUtil.get(context.getApplicationContext(), "com.brinorix.android.boilerplate.virtual_display");
        if (!TextUtils.isEmpty(virtualDisplayValue)) {
            boolean virtualDisplay;
            try {
                virtualDisplay = Boolean.parseBoolean(virtualDisplayValue);
            } catch (Exception e) {
                virtualDisplay = false;
                e.printStackTrace();
            }
            PresentationApp.getInstance().setNeedVirtualDisplay(virtualDisplay);
        }

        // Only Activity and Service contexts create wrappers; an Application or any other context
        // leaves both unset.
        if (context instanceof Activity) {
            createPresentation((Activity) context);
        } else if (context instanceof Service) {
            createPresentation((Service) context);
        }
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    private void createPresentation(Activity activityContext) {
        // The Activity path builds only the second-display wrapper, and only when
        // doesNeedPresentation is true. An existing wrapper is reused.
        if (doesNeedPresentation()) {
            PresentationWrapper presentation = getSecondDisplayPresentation();
            if (presentation == null) {
                presentation = new ActivityPresentationWrapper(
                        activityContext,
                        secondDisplayPresentationListenerProxy,
                        DensityUtil.getInstance().getDesignWidth(),
                        isNeedVirtualDisplay()
                );
                setSecondDisplayPresentation(presentation);
            }
            // Runs on every call, including on a reused wrapper.
            presentation.requestInitialize();
        }
    }

    private void createPresentation(Service serviceContext) {
        // The second-display wrapper gets -1 as its last argument. The main-display wrapper below
        // is built whatever doesNeedPresentation returns.
        if (doesNeedPresentation()) {
            PresentationWrapper secondDisplayWrapper = getSecondDisplayPresentation();
            if (secondDisplayWrapper == null) {
                secondDisplayWrapper = new ServicePresentationWrapper(
                        serviceContext,
                        secondDisplayPresentationListenerProxy,
                        DensityUtil.getInstance().getDesignWidth(),
                        isNeedVirtualDisplay(),
                        -1
                );
                setSecondDisplayPresentation(secondDisplayWrapper);
            }
            secondDisplayWrapper.requestInitialize();
        }

        PresentationWrapper mainDisplayWrapper = getMainDisplayPresentation();
        if (mainDisplayWrapper == null) {
            // Chooses between the activity-based and the view-based main-display wrapper. Both
            // target Display.DEFAULT_DISPLAY and pass false for virtual display.
            if (PresentationApp.getInstance().isEnableServiceWindow()) {
                mainDisplayWrapper = new ServiceWindowActivityWrapper(
                        serviceContext,
                        mainDisplayPresentationListenerProxy,
                        DensityUtil.getInstance().getDesignWidth(),
                        false,
                        Display.DEFAULT_DISPLAY
                );
            } else {
                mainDisplayWrapper = new ServiceWindowViewWrapper(
                        serviceContext,
                        mainDisplayPresentationListenerProxy,
                        DensityUtil.getInstance().getDesignWidth(),
                        false,
                        Display.DEFAULT_DISPLAY
                );
            }
            setMainDisplayPresentation(mainDisplayWrapper);
        }
        // Runs on each call, for a new or a reused wrapper.
        mainDisplayWrapper.requestInitialize();
    }


    public void setEnableServiceWindow(boolean enable) {
        enableServiceWindow = enable;
    }

    public boolean isEnableServiceWindow() {
        // An explicit setting wins. Otherwise a model string containing "TV" or "Box" turns the
        // setting on, and the match is case sensitive. Example: "SmartTV 2" gives true, while
        // "smarttv" gives false.
        if (enableServiceWindow != null) {
            return enableServiceWindow;
        }

        return Build.MODEL != null && (Build.MODEL.contains("TV") || Build.MODEL.contains("Box"));
    }

    public ViewGroup getMainDisplayViewGroup(){
        return mainDisplayViewGroup;
    }

    public ViewGroup getSecondDisplayViewGroup(){
        return secondDisplayViewGroup;
    }

    public void setMainDisplayViewGroup(ViewGroup viewGroup) {
        mainDisplayViewGroup = viewGroup;

        // Any existing wrapper is destroyed before it is replaced. A ServiceFrameLayoutWrapper
        // empties its group when destroyed, so passing the same group again clears that group's
        // children first. The new wrapper uses the context from getContext() and reports creation
        // straight away, or failure when viewGroup is null.
        if(this.mainDisplayPresentation != null){
            this.mainDisplayPresentation.requestDestroy();
        }

        this.mainDisplayPresentation =  new ServiceFrameLayoutWrapper(getContext(),mainDisplayPresentationListenerProxy,mainDisplayViewGroup);
        this.mainDisplayPresentation.requestInitialize();
    }

    public void setSecondDisplayViewGroup(ViewGroup viewGroup) {
        secondDisplayViewGroup = viewGroup;

        if(this.secondDisplayPresentation != null){
            this.secondDisplayPresentation.requestDestroy();
        }

        this.secondDisplayPresentation =  new ServiceFrameLayoutWrapper(getContext(),secondDisplayPresentationListenerProxy,secondDisplayViewGroup);
        this.secondDisplayPresentation.requestInitialize();
    }

    /**
     * Forwards main-display wrapper events to every listener in mainDisplayPresentationListeners,
     * in registration order.
     */
    private final PresentationListener mainDisplayPresentationListenerProxy = new PresentationListener() {

        @Override
        public void onPresentationCreated(ViewGroup rootView) {
            for (PresentationListener listener : mainDisplayPresentationListeners) {
                listener.onPresentationCreated(rootView);
            }
        }

        @Override
        public void onPresentationCreateFailed() {
            for (PresentationListener listener : mainDisplayPresentationListeners) {
                listener.onPresentationCreateFailed();
            }
        }

        @Override
        public void onPresentationShown(ViewGroup rootView) {
            // The cached wrapper is told first, so its own shown state is updated before any
            // listener runs.
            if (getMainDisplayPresentation() != null) {
                getMainDisplayPresentation().presentationShown();
            }

            for (PresentationListener listener : mainDisplayPresentationListeners) {
                listener.onPresentationShown(rootView);
            }
        }

        @Override
        public void onPresentationHidden(ViewGroup rootView) {
            if (getMainDisplayPresentation() != null) {
                getMainDisplayPresentation().presentationHidden();
            }

            for (PresentationListener listener : mainDisplayPresentationListeners) {
                listener.onPresentationHidden(rootView);
            }
        }

    };

    /**
     * Works like the main proxy, for the second display and its listener list.
     */
    private final PresentationListener secondDisplayPresentationListenerProxy = new PresentationListener() {

        @Override
        public void onPresentationCreated(ViewGroup rootView) {
            for (PresentationListener listener : secondDisplayPresentationListeners) {
                listener.onPresentationCreated(rootView);
            }
        }

        @Override
        public void onPresentationCreateFailed() {
            for (PresentationListener listener : secondDisplayPresentationListeners) {
                listener.onPresentationCreateFailed();
            }
        }

        @Override
        public void onPresentationShown(ViewGroup rootView) {
            if (getSecondDisplayPresentation() != null) {
                getSecondDisplayPresentation().presentationShown();
            }

            for (PresentationListener listener : secondDisplayPresentationListeners) {
                listener.onPresentationShown(rootView);
            }
        }

        @Override
        public void onPresentationHidden(ViewGroup rootView) {
            if (getSecondDisplayPresentation() != null) {
                getSecondDisplayPresentation().presentationHidden();
            }

            for (PresentationListener listener : secondDisplayPresentationListeners) {
                listener.onPresentationHidden(rootView);
            }
        }
    };

    public KeyEventListener getKeyEventListener() {
        return keyEventListener;
    }

    public void setKeyEventListener(KeyEventListener keyEventListener) {
        this.keyEventListener = keyEventListener;
    }

}
