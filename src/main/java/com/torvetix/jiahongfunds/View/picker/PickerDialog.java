/*
 * Shows a single-column picker dialog anchored to the bottom of the screen. A Builder collects the
 * item list, a formatter that turns each item into display text, a context and a callback, and
 * build() creates the dialog. The constructor inflates the layout, wires the buttons and fills the
 * PickerView with the formatted strings. Scrolling the wheel updates pickedPosition, and confirm
 * passes that index and its item to the callback. If context or callback is missing, nothing is
 * built and show() and all three setters silently do nothing.
 */
package com.torvetix.jiahongfunds.View.picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torvetix.jiahongfunds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列选择对话框
 */
public class PickerDialog<T> {
    private Callback<T> callback;
    /**
     * Set once in the constructor; false means dialog and pickerView were never created.
     */
    private final boolean canShow;
    private PickerView pickerView;
    private Dialog dialog;

    private List<T> dataList;
    private Formatter<T> formatter;

    /**
     * Index into dataList of the current wheel choice; it starts at 0, so confirming without
     * scrolling returns the first item.
     */
    private int pickedPosition = 0;

    /**
     * The builder keeps a reference to this list rather than a copy, so add and addAll append to
     * the caller's own list.
     */
    public static <K> Builder<K> createBuilder(List<K> dataList) {
        return new Builder<>(dataList);
    }

    public static class Builder<T> {
        private final List<T> dataList;
        private Callback<T> callback;
        private Formatter<T> formatter;
        private Context context;

        private Builder(List<T> data) {
            dataList = data;
        }

        private Builder() {
            dataList = new ArrayList<>();
        }

        public Builder<T> add(T data) {
            dataList.add(data);
            return this;
        }

        public Builder<T> context(Context context) {
            this.context = context;
            return this;
        }

        public Builder<T> callback(Callback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> formatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder<T> addAll(List<T> data) {
            dataList.addAll(data);
            return this;
        }

        /**
         * Nothing is validated here; the constructor decides whether the dialog is usable. A
         * formatter is needed whenever the list has items, since every item is passed to it.
         */
        public PickerDialog<T> build() {
            return new PickerDialog<>(context, callback, dataList, formatter);
        }
    }

    private PickerDialog(Context context, Callback<T> callback, List<T> dataList, Formatter<T> formatter) {
        // Returning early leaves dialog null, which canShow() also checks.
        if (context == null || callback == null) {
            canShow = false;
            return;
        }
        // Must run before initData, which uses the pickerView found here.
        initView(context);
        this.callback = callback;
        this.dataList = dataList;
        this.formatter = formatter;
        initData();
        canShow = true;
    }

    /**
     * 初始化View
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        dialog = new Dialog(context, R.style.dialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.picker_dialog);
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            // Bottom gravity with full width and wrapped height makes the dialog a strip along the
            // bottom edge.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the confirm button only dismisses and the callback is not
                // called.
                if (callback != null && dataList != null && !dataList.isEmpty()) {
                    callback.onItemPicked(pickedPosition, dataList.get(pickedPosition));
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        pickerView = dialog.findViewById(R.id.dpv_first);
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected, int selectedPosition) { //返回选中position
                // Events with no view or empty text keep the previous position, so an item its
                // formatter renders as "" never becomes the picked one.
                if (view == null) {
                    return;
                }
                if (TextUtils.isEmpty(selected)) {
                    return;
                }
                pickedPosition = selectedPosition;
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        pickerView.setDataList(createPickerDataList());
        // pickedPosition is still 0 here, so the wheel opens on the first item.
        pickerView.setSelected(pickedPosition);
        setCanScroll();
    }

    /**
     * 构造选择器数据列表
     *
     * @return 数据列表
     */
    private List<String> createPickerDataList() {
        List<String> pickerDataList = new ArrayList<>();
        for (T data : dataList) {
            pickerDataList.add(formatter.format(data));
        }
        return pickerDataList;
    }

    private void setCanScroll() {
        // Scrolling is disabled for zero or one item, since there is nothing to move to.
        pickerView.setCanScroll(dataList != null && dataList.size() > 1);
    }

    private boolean canShow() {
        // The dialog check also covers the state after onDestroy has nulled it.
        return canShow && dialog != null;
    }

    /**
     * 显示对话框
     */
    public void show() {
        if (!canShow()) {
            return;
        }
        dialog.show();
    }

    /**
     * 设置是否可被取消
     *
     * @param cancelable 是否可被取消
     */
    public void setCancelable(boolean cancelable) {
        if (!canShow()) {
            return;
        }
        dialog.setCancelable(cancelable);
    }

    /**
     * 设置是否可循环滚动
     *
     * @param canLoop 是否可循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        if (!canShow()) {
            return;
        }
        pickerView.setCanScrollLoop(canLoop);
    }

    /**
     * 设置是否展示动画  目前只有一列
     *
     * @param canShowAnim 是否展示动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) {
            return;
        }
        pickerView.setCanShowAnim(canShowAnim);
    }

    /**
     * Only the first call does work, because dialog is nulled; any later call to show() or a
     * setter is then ignored.
     */
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            pickerView.onDestroy();
        }
    }

    public interface Formatter<K> {
        String format(K data);
    }

    public interface Callback<T> {
        void onItemPicked(int position, T value);
    }
}
