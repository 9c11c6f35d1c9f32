/*
 * Makes a linear layout act as a single-choice group. Each child added with layout params gets a
 * click listener that calls check. check clears the previous selection, marks the new view, passes
 * its id to the listener and records a selection through Behaviors. idList collects the child ids
 * as they are added.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brinorix.android.behavior.Behaviors;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most one child selected, remembered in selectedView.
 */
public class RadioGroup extends android.widget.LinearLayout {
    private List<Integer> idList;
    private OnCheckedChangeListener listener;
    private View selectedView;

    public RadioGroup(Context context) {
        super(context);
        idList = new ArrayList<>();
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        idList = new ArrayList<>();
    }

    public RadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        idList = new ArrayList<>();
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        idList.add(child.getId());
        child.setOnClickListener(v -> {
            check(v);
        });
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Keeps idList in step when all children are removed at once.
        idList.clear();
    }

    /**
     * 按ID选中按钮
     * @param id 按钮ID
     */
    public void check(int id) {
        // The old selection is cleared first, so an id that is not found leaves nothing selected,
        // yet the selection is still recorded.
        if (selectedView != null) {
            selectedView.setSelected(false);
            selectedView = null;
        }
        // findViewById searches the whole subtree, not only direct children.
        View v = findViewById(id);
        if (v != null) {
            v.setSelected(true);
            selectedView = v;
            if (listener != null) {
                listener.onCheckedChanged(id);
            }
        }
        Behaviors.getInstance().insert(this, "选择", "RadioGroup");
    }

    /**
     * 按实例选中按钮
     * @param view 按钮实例
     */
    public void check(View view) {
        // A null view also clears the selection; the listener is called only when a view is
        // actually selected.
        if (selectedView != null) {
            selectedView.setSelected(false);
            selectedView = null;
        }
        if (view != null) {
            view.setSelected(true);
            selectedView = view;
            if (listener != null) {
                listener.onCheckedChanged(view.getId());
            }
        }
        Behaviors.getInstance().insert(view, "选择", "RadioGroup");
    }

    /**
     * 设置RadioGroup监听事件
     * @param listener 监听事件
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
