/*
 * Builds a keyboard from four rows of text keys, maps them into the inherited keys grid for
 * direction navigation, and turns each click into a KeyboardInputPort call chosen by the key's
 * label. The constructor inflates the layout, then initView fills tvList and keys, then
 * initOnClick registers this class on every collected key, so Enter from BaseKeyboard reaches
 * onClick through performClick. Touches on the container and every click first ask the focus
 * listener for focus. A global layout listener resets all keys to the default text size.
 */
package com.brinorix.android.keyboard_view.view;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.keyboard_view.R;
import com.brinorix.android.keyboard_view.keyboard.KeyboardInputPort;
import com.brinorix.android.keyboard_view.keyboard_edittext.OnRequsetFocusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 大写字母键盘
 */
public class BigLetterKeyboard extends BaseKeyboard implements View.OnClickListener {

    private final KeyboardInputPort keyboardInputPort;
    private OnRequsetFocusListener requsetFocusListener;
    /**
     * Every key TextView from the four rows, in row order; used for click registration and text
     * sizing.
     */
    private final List<TextView> tvList = new ArrayList<>();
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private LinearLayout line4;
    /**
     * Pixel text size, reset to the default dimension on each layout pass.
     */
    private int textSize;

    public BigLetterKeyboard(KeyboardInputPort keyboardInputPort, OnRequsetFocusListener requsetFocusListener) {
        this.keyboardInputPort = keyboardInputPort;
        this.requsetFocusListener = requsetFocusListener;
        // Inflated with no parent, using the context held by the Activities singleton.
        keyboardView = LayoutInflater.from(Activities.getInstance().getContext()).inflate(R.layout.keyboard_view_big_letter_keyboard, null);
        initView();
        initOnClick();
    }

    public void setRequsetFocusListener(OnRequsetFocusListener requsetFocusListener) {
        this.requsetFocusListener = requsetFocusListener;
    }

    private void initOnClick() {
        for (TextView textView : tvList) {
            textView.setOnClickListener(this);
        }
    }

    private void initView() {
        line1 = keyboardView.findViewById(R.id.line1);
        // Returns true whenever a view is passed, so the touch is marked as handled after focus is
        // requested.
        keyboardView.findViewById(R.id.all_type_container).setOnTouchListener((v, event) -> {
            if (requsetFocusListener != null) {
                requsetFocusListener.requestFocus();
            }
            return v != null;
        });

        // This runs on every layout pass and is never removed. The keys take the default text
        // size.
        line1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The dimension is read as whole pixels and applied in COMPLEX_UNIT_PX, so it is
                // not scaled again.
                int defaultTextSize = Activities.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.keyboard_view_text_size);
                textSize = defaultTextSize;

                if (tvList == null) {
                    return;
                }
                for (TextView textView : tvList) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        int width1 = line1.getChildCount();
        line2 = keyboardView.findViewById(R.id.line2);
        int width2 = line2.getChildCount();
        line3 = keyboardView.findViewById(R.id.line3);
        int width3 = line3.getChildCount();
        line4 = keyboardView.findViewById(R.id.line4);
        int width4 = line4.getChildCount();

        // Columns are the widest of rows 1 to 3 and of row 4 plus three cells; for example rows of
        // 10, 9, 9 and 8 children give max(10, 11) = 11.
        int columnCount = Math.max(Math.max(width1, width2), Math.max(width3, width4 + 3));
        keys = new View[4][columnCount];

        int column = 0;
        // Only TextView children get a cell, so other children take no column, and rows shorter
        // than columnCount end in null cells that navigation treats as an edge.
        for (int i = 0; i < width1; i++) {
            if (line1.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line1.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                keys[0][column++] = textView;
            }
        }

        column = 0;
        for (int i = 0; i < width2; i++) {
            if (line2.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line2.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                keys[1][column++] = textView;
            }
        }

        column = 0;
        for (int i = 0; i < width3; i++) {
            if (line3.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line3.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                keys[2][column++] = textView;
            }
        }

        column = 0;
        // Row 4 takes one cell per key, plus two extra cells for "英" and one for "完成". For
        // example, 8 keys need 11 columns, which the column count above leaves room for.
        for (int i = 0; i < width4; i++) {
            if (line4.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line4.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                // 宽按键占据多个列，便于方向键导航
                if (textView.getText().equals("英")) {
                    // Three adjacent cells mean moving sideways skips past this key in one press,
                    // and moving up or down from any of those columns lands on it.
                    keys[3][column++] = textView;
                    keys[3][column++] = textView;
                    keys[3][column++] = textView;
                } else if (textView.getText().equals("完成")) {
                    keys[3][column++] = textView;
                    keys[3][column++] = textView;
                } else {
                    keys[3][column++] = textView;
                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Drops any highlight, so after showing, the first direction press starts again at the
        // top-left key.
        clearSelect();
    }

    @Override
    public void onClick(View v) {
        // Focus is requested before the key is handled, even when v is null.
        if (requsetFocusListener != null) {
            requsetFocusListener.requestFocus();
        }
        if (v == null) {
            return;
        }
        // Only the collected TextViews are registered with this listener, so the cast holds for
        // the clicks they send.
        TextView textView = (TextView) v;
        switch (textView.getText().toString()) {
            // Labels are matched exactly; 英 inserts a single space, and any unmatched label is
            // inserted as its own text, for example a key labelled Q inputs "Q".
            case "123":
                keyboardInputPort.changeType(4);
                break;
            case "⬆":
                keyboardInputPort.changeType(2);
                break;
            case "删除":
                keyboardInputPort.delete();
                break;
            case "完成":
                keyboardInputPort.close();
                break;
            case "英":
                keyboardInputPort.input(" ");
                break;
            case "中":
                keyboardInputPort.changeType(5);
                break;
            default:
                keyboardInputPort.input(textView.getText().toString());
                break;
        }
    }
}
