/*
 * Builds a bottom action sheet in code, with no layout file. builder() creates the Dialog and its
 * views and must come before setCancelable, setCanceledOnTouchOutside, addSheetItem and show,
 * which all use the fields it fills. Items go into a column above a fixed cancel row; tapping one
 * reports its position, counted from 1, and closes the sheet. The cancel listener fires both from
 * the cancel row and from the dialog's own cancel.
 */
package com.torvetix.jiahongfunds.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet of choices with a cancel row: new ActionSheetDialog(c).builder().addSheetItem(...).show().
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public interface OnCancelListener {
        void onCancel(ActionSheetDialog dialog);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private OnCancelListener onCancelListener;
    /**
     * Number of items added so far; addSheetItem increments it first, so the first item is
     * numbered 1.
     */
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // root holds content first and cancel below it; items are added to content later, so they
        // always stay above the cancel row.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        TextView cancel = row("取消", "#999999");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(v -> {
            // dismiss does not fire the Dialog's OnCancelListener, so the listener is called here
            // by hand, once for each tap.
            dialog.dismiss();
            if (onCancelListener != null) {
                onCancelListener.onCancel(this);
            }
        });
        root.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background and bottom gravity keep the sheet flush with the bottom
            // at full width, with only the rows' own colours showing.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Covers cancels from the back key or an outside touch; onCancelListener is read only when
        // the event fires, so a listener set after builder() still takes effect.
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel(this);
            }
        });
        return this;
    }

    /**
     * dialog is null until builder() has run.
     */
    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    /** which counts the items from 1, in the order they were added. */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // The pre-increment puts this item's number into a final local that the lambda can use;
        // the third call passes 3.
        final int which = ++count;
        // A null colour falls back to Black.
        TextView item = row(text, (color == null ? SheetItemColor.Black : color).getColor());
        // Items after the first get a one-pixel top margin, through which the #F2F2F2 root
        // background shows as a divider.
        if (count > 1) {
            ((LinearLayout.LayoutParams) item.getLayoutParams()).topMargin = 1;
        }
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            // The item listener runs before dismiss, and dismiss does not fire the cancel
            // listener.
            dialog.dismiss();
        });
        content.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Shared look of the item and cancel rows: 16sp text centred on white, full width, 50dp tall.
     */
    private TextView row(String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return view;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 8dp at density 3 is 24 + 0.5, cast down to 24.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
