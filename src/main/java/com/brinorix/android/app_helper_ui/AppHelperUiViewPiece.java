/*
 * GUI piece that lists the visible helper menus in a RecyclerView. Each time it is shown it
 * rebuilds the list from AppHelper.getShowMenus() and groups the menus by module. Modules are
 * sorted by name, and so are the menus inside each module. The back control sends this piece's box
 * back through AppHelper.showLibraries.
 */
package com.brinorix.android.app_helper_ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper_ui.adapter.AppHelperUiAdapter;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.GuiPiece;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * app_helper_ui 小助手界面
 */
public class AppHelperUiViewPiece extends GuiPiece {

    /**
     * A single adapter is kept for the life of the piece, and onShown replaces its data each time.
     */
    private final AppHelperUiAdapter adapter = new AppHelperUiAdapter();

    @Override
    public void onCreateView(ViewGroup view, Context context) {
        super.onCreateView(view, context);
        RecyclerView recyclerView = findViewById(R.id.list);
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Goes through AppHelper's toggle rather than closing the view directly, so the box's flag
        // and the close callbacks stay in step.
        findViewById(R.id.library_viewer_back).setOnClickListener(
                v -> AppHelper.getInstance().showLibraries((GuiBox) getBox()));
    }

    @Override
    public void onShown() {
        super.onShown();

        Map<String, List<AppHelperMenu>> group = AppHelper.getInstance().getShowMenus();
        // Flattening drops modules whose lists are empty, so groups never contains an empty group.
        List<AppHelperMenu> menus = new ArrayList<>();
        for (Map.Entry<String, List<AppHelperMenu>> item : group.entrySet()) {
            menus.addAll(item.getValue());
        }
        // After this sort, menus within each module are in menu-name order, and the regrouping
        // below keeps that order.
        Collections.sort(menus, new Comparator<AppHelperMenu>() {
            @Override
            public int compare(AppHelperMenu menu1, AppHelperMenu menu2) {
                int compareTo = menu1.getModuleName().compareTo(menu2.getModuleName());
                if (compareTo == 0) {
                    return menu1.getMenuName().compareTo(menu2.getMenuName());
                }
                return compareTo;
            }
        });

        List<List<AppHelperMenu>> groups = new ArrayList<>();
        // A HashMap loses module order, so the TreeMap below puts modules back in natural string
        // order. For example, b:[z] and a:[y,x] end up as [[x,y],[z]].
        Map<String, List<AppHelperMenu>> menuMap = new HashMap<>();
        for (AppHelperMenu item : menus) {
            List<AppHelperMenu> moduleMenus = menuMap.get(item.getModuleName());
            if (moduleMenus == null) {
                moduleMenus = new ArrayList<>();
                moduleMenus.add(item);
                menuMap.put(item.getModuleName(), moduleMenus);
            } else {
                moduleMenus.add(item);
            }
        }

        TreeMap<String, List<AppHelperMenu>> treeMap = new TreeMap<>((o1, o2) -> {
            return o1.compareTo(o2);
        });
        for (Map.Entry<String, List<AppHelperMenu>> item : menuMap.entrySet()) {
            treeMap.put(item.getKey(), item.getValue());
        }

        for (Map.Entry<String, List<AppHelperMenu>> item : treeMap.entrySet()) {
            groups.add(item.getValue());
        }

        // The box is set before the data, so holders bound by the new data can pass this box on to
        // click listeners.
        adapter.setBox((GuiBox) getBox());
        adapter.setData(groups);
    }

    @Override
    public int layout() {
        return R.layout.app_helper_ui_piece;
    }

}
