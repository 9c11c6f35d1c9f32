/*
 * Keeps the registered helper menus grouped by module name, a set of hidden menu names per module,
 * and an open or closed flag for each GuiBox; it shows that state through an AppHelperUi. Menus go
 * in through add and leave through remove, and hide only affects what getShowMenus returns, not
 * what is stored. showLibraries toggles one box: opening calls ui.showLibraries, and closing first
 * sends onAppHelperClosed to the visible menus and then calls ui.hideLibraries. doDestroyWork
 * drops the menus and the box flags but keeps the hidden names.
 */
package com.brinorix.android.app_helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.executor.singleton.Executors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>
 * 小助手
 * <p>
 * 按模块组织菜单，可以添加、删除、隐藏菜单，并通过 {@link AppHelperUi} 展示。
 * <p>
 * 在小助手关闭的时候，会给菜单一个回调。
 */
public class AppHelper extends InitializableObject {

    /**
     * Lock object used only by the toggle in showLibraries, so the check and update of showMap
     * happen as one step.
     */
    private final static Object signal = new Object();

    private AppHelperUi ui;
    /**
     * Menus keep their insertion order within a module. Adding the same name twice gives two
     * entries.
     */
    private final Map<String, List<AppHelperMenu>> menuMap = new HashMap<>();

    /**
     * Not cleared by doDestroyWork, so a hidden name stays hidden after destroy and a later init.
     * No method here removes a name.
     */
    private final Map<String, List<String>> hiddenMenu = new HashMap<>();

    /**
     * Weak keys let a box's flag disappear once the box is no longer referenced elsewhere. The
     * next toggle for a box with no flag opens it.
     */
    private final WeakHashMap<GuiBox, Boolean> showMap = new WeakHashMap<>();

    private static AppHelper instance;

    private AppHelper() {

    }

    /**
     * The instance is created lazily on the first call and reused by every later caller.
     */
    public static AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    @Override
    protected void doDestroyWork(Context context) {
        // Every registered menu is dropped here, so owners must add their menus again after a
        // destroy.
        menuMap.clear();
        showMap.clear();
    }

    @Override
    protected void doInitialWork(Context context) {
    }

    /**
     * 按 moduleName 和 menuName 隐藏菜单。
     *
     * @param moduleName 操作的模块名。
     * @param menuName   菜单名。
     */
    public void hide(@Nullable String moduleName, @Nullable String menuName) {
        // If either name is null the call does nothing. A name can be hidden before it is added,
        // and it is then filtered as soon as it appears.
        if (moduleName != null && menuName != null) {
            if (!hiddenMenu.containsKey(moduleName)) {
                hiddenMenu.put(moduleName, new ArrayList<>());
            }
            List<String> menuNames = hiddenMenu.get(moduleName);
            // This check keeps each name at most once per module.
            if (!menuNames.contains(menuName)) {
                menuNames.add(menuName);
            }
            hiddenMenu.put(moduleName, menuNames);
        }
    }

    /**
     * 删除菜单
     *
     * @param moduleName 模块名
     * @param menuName   菜单名
     */
    public void remove(@Nullable String moduleName, @Nullable String menuName) {
        // Every menu in the module with this name is removed, including duplicates. The module key
        // stays even if its list ends up empty.
        if (moduleName != null && menuName != null && menuMap.containsKey(moduleName)) {
            Iterator<AppHelperMenu> iterator = menuMap.get(moduleName).iterator();
            while (iterator.hasNext()) {
                if (menuName.equals(iterator.next().getMenuName())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 添加菜单
     *
     * @param moduleName 模块名，
     * @param menuName   菜单名
     * @param listener   菜单被点击时回调
     */
    public void add(@NonNull String moduleName, @NonNull String menuName,
                    @Nullable OnMenuClickListener listener) {
        // A null listener becomes OnMenuClickListener.EMPTY before the menu is built.
        OnMenuClickListener listenerOrEmpty = listener == null ? OnMenuClickListener.EMPTY : listener;
        add(new AppHelperMenu(moduleName, menuName, listenerOrEmpty));
    }

    /**
     * 添加菜单
     *
     * @param moduleName 模块名，
     * @param menuName   菜单名
     * @param listener   菜单被点击时回调
     */
    @Deprecated
    public void add(@NonNull String moduleName, @NonNull String menuName,
                    @Nullable MenuClickListener listener) {
        MenuClickListener listenerOrEmpty = listener == null ? MenuClickListener.EMPTY : listener;
        add(new AppHelperMenu(moduleName, menuName, listenerOrEmpty));
    }

    /**
     * 添加菜单
     *
     * @param menu 菜单项
     */
    public void add(@NonNull AppHelperMenu menu) {
        // The first menu for a module creates that module's list. Later menus append to it.
        if (!menuMap.containsKey(menu.getModuleName())) {
            menuMap.put(menu.getModuleName(), new ArrayList<>());
        }
        List<AppHelperMenu> menus = menuMap.get(menu.getModuleName());
        menus.add(menu);
        menuMap.put(menu.getModuleName(), menus);
    }

    /**
     * 获取所有的菜单，
     *
     * @return key、模块名。value、模块名下的菜单。
     */
    @NonNull
    public Map<String, List<AppHelperMenu>> getMenus() {
        // Only the outer map is wrapped. Each value is still the live list that add and remove
        // change.
        return Collections.unmodifiableMap(menuMap);
    }

    /**
     * 获取所有需要显示的菜单
     *
     * @return key、模块名。value、模块名下的菜单。
     */
    @NonNull
    public Map<String, List<AppHelperMenu>> getShowMenus() {
        // Built fresh on each call. Every stored module keeps its key here, with an empty list
        // when all of its menus are hidden or removed.
        Map<String, List<AppHelperMenu>> showMenus = new HashMap<>();
        for (Map.Entry<String, List<AppHelperMenu>> item : menuMap.entrySet()) {
            List<AppHelperMenu> menus = new ArrayList<>();
            for (AppHelperMenu menu : item.getValue()) {
                if (!isHidden(menu.getModuleName(), menu.getMenuName())) {
                    menus.add(menu);
                }
            }
            showMenus.put(item.getKey(), menus);
        }
        return showMenus;
    }

    /**
     * 模块名下的菜单名是否隐藏
     *
     * @param moduleName 模块名
     * @param menuName   菜单名
     * @return true、隐藏。 false、显示。
     */
    private boolean isHidden(String moduleName, String menuName) {
        // A module with no hidden entry counts as fully visible.
        boolean result = false;
        if (hiddenMenu.containsKey(moduleName)) {
            result = hiddenMenu.get(moduleName).contains(menuName);
        }
        return result;
    }

    /**
     * 获取模块下的所有菜单
     *
     * @param moduleName 模块名
     * @return 模块名获取到了菜单、菜单不为null。模块名没有获取的菜单、菜单为空数组、
     */
    @NonNull
    public List<AppHelperMenu> getMenu(String moduleName) {
        List<AppHelperMenu> menus = menuMap.get(moduleName);
        // An unknown module gives a new, detached empty list. A known one gives a read-only view
        // of the live list.
        return menus == null ? new ArrayList<>() : Collections.unmodifiableList(menus);
    }

    /**
     * 设置菜单的界面呈现方式
     *
     * @param ui 界面
     */
    public void setUi(AppHelperUi ui) {
        this.ui = ui;
    }

    /**
     * 切换菜单的展示与隐藏
     */
    public void showLibraries(GuiBox box) {
        // The null check is repeated inside the Runnable because setUi can change ui between
        // posting the work and running it.
        if (ui != null) {
            Executors.getInstance().tryUi(new Runnable() {
                @Override
                public void run() {
                    if (ui != null) {
                        synchronized (signal) {
                            // Trace for one box: the first call finds no flag, stores true and
                            // shows. The second call sees true, notifies, hides and stores false.
                            // The third call sees false and shows again.
                            if (showMap.containsKey(box)) {
                                if (showMap.get(box)) {
                                    // Only menus that getShowMenus returns, with a non-null
                                    // OnMenuClickListener, are told about the close, and this
                                    // happens before the UI hides.
                                    for (Map.Entry<String, List<AppHelperMenu>> item :
                                            getShowMenus().entrySet()) {
                                        for (AppHelperMenu menu : item.getValue()) {
                                            OnMenuClickListener listener =
                                                    menu.getOnMenuClickListener();
                                            if (listener != null) {
                                                listener.onAppHelperClosed(box);
                                            }
                                        }
                                    }
                                    ui.hideLibraries(box);
                                    showMap.put(box, false);
                                } else {
                                    showMap.put(box, true);
                                    ui.showLibraries(box);
                                }
                            } else {
                                showMap.put(box, true);
                                ui.showLibraries(box);
                            }
                        }
                    }
                }
            });
        }
    }
}
