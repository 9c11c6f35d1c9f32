/*
 * Inflates a four-row symbol layout, paints every TextView key gray, and stores each key in a flat
 * list and in a four-row grid of cells. Row three lets "删除" span two cells, while row four lets
 * "空" span three and "完成" span two. A wide key therefore repeats in adjacent cells. Touches on the
 * container and key clicks both ask for focus through the listener first. Clicks then route by key
 * text to a KeyboardInputPort call: a type change, a space, delete, close, or typing the text
 * itself.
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

public class SymbolKeyboard extends BaseKeyboard implements View.OnClickListener {

    private int textSize;

    private LinearLayout line1;

    private LinearLayout line2;

    private LinearLayout line3;

    private LinearLayout line4;

    private final List<TextView> tvList = new ArrayList<>();

    private OnRequsetFocusListener requsetFocusListener;

    private final KeyboardInputPort keyboardInputPort;

    /**
     * The listener must be stored before initView installs handlers that read it. initOnClick must
     * run after initView has filled tvList, or no key gets a click listener.
     */
    public SymbolKeyboard(KeyboardInputPort keyboardInputPort, OnRequsetFocusListener requsetFocusListener) {
        this.keyboardInputPort = keyboardInputPort;
        this.requsetFocusListener = requsetFocusListener;
        keyboardView = LayoutInflater.from(Activities.getInstance().getContext()).inflate(R.layout.keyboard_view_symbol_num_key_board, null);
        initView();
        initOnClick();
    }

    /**
     * The touch handler and onClick read this field at event time, so a replacement applies to the
     * next event. Null disables the focus request.
     */
    public void setRequsetFocusListener(OnRequsetFocusListener requsetFocusListener) {
        this.requsetFocusListener = requsetFocusListener;
    }

    private void initOnClick() {
        for (TextView v : tvList) {
            v.setOnClickListener(this);
        }
    }

    private void initView() {
        line1 = keyboardView.findViewById(R.id.line1);
        // Every touch on the container asks for focus; returning true for a non-null view consumes
        // the event.
        keyboardView.findViewById(R.id.all_type_container).setOnTouchListener((v, event) -> {
            if (requsetFocusListener != null) {
                requsetFocusListener.requestFocus();
            }
            return v != null;
        });

        // The listener is never removed, so this runs on every layout pass.
        line1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The dimension is truncated to whole pixels and then applied in COMPLEX_UNIT_PX,
                // so no further density or font scaling is added.
                int defaultTextSize = Activities.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.keyboard_view_text_size);
                // The keys take the default text size.
                textSize = defaultTextSize;
                if (tvList == null) {
                    return;
                }
                for (TextView v : tvList) {
                    v.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        int num1 = line1.getChildCount();


        line2 = keyboardView.findViewById(R.id.line2);
        int num2 = line2.getChildCount();

        line3 = keyboardView.findViewById(R.id.line3);
        int num3 = line3.getChildCount();

        line4 = keyboardView.findViewById(R.id.line4);
        int num4 = line4.getChildCount();

        // Row three needs one extra cell for the wide "删除" key, and row four up to three for the
        // wide "空" and "完成" keys.
        int max = Math.max(Math.max(num1, num2), Math.max(num3 + 1, num4 + 3));
        // Example: rows of 10, 10, 7 and 5 keys give max(10, 10, 7 + 1, 5 + 3) = 10 cells. Any
        // cell past a row's last key stays null.
        keys = new View[4][max];
        int index = 0;

        // index counts only TextView children, so other views in a row do not open gaps in the
        // grid.
        for (int i = 0; i < num1; i++) {
            if (line1.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line1.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                keys[0][index] = textView;
                ++index;
            }
        }
        index = 0;
        for (int i = 0; i < num2; i++) {
            if (line2.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line2.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                keys[1][index] = textView;
                ++index;
            }
        }
        index = 0;
        for (int i = 0; i < num3; i++) {
            if (line3.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line3.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                // Unlike row four, each branch here advances index itself. "删除" reached at index 6
                // fills cells 6 and 7 and leaves index at 8.
                if (textView.getText().equals("删除")) {
                    keys[2][index] = textView;
                    ++index;
                    keys[2][index] = textView;
                    ++index;
                } else {
                    keys[2][index] = textView;
                    ++index;
                }
            }
        }
        index = 0;
        for (int i = 0; i < num4; i++) {
            if (line4.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line4.getChildAt(i);
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView);
                // Trace: "空" reached at index 1 fills cells 1 to 3, and the shared increment below
                // leaves index at 4. A following "完成" then fills cells 4 and 5.
                if (textView.getText().equals("空")) {
                    keys[3][index] = textView;
                    ++index;
                    keys[3][index] = textView;
                    ++index;
                    keys[3][index] = textView;
                } else if (textView.getText().equals("完成")) {
                    keys[3][index] = textView;
                    ++index;
                    keys[3][index] = textView;
                } else {
                    keys[3][index] = textView;
                }
                // Runs after every branch, moving index one past the last cell written for this
                // key.
                ++index;
            }
        }
    }


    @Override
    public void show() {
        super.show();
        clearSelect();

    }

    @Override
    public void onClick(View v) {
        // Focus is requested before the null check, so it happens for every click.
        if (this.requsetFocusListener != null) {
            this.requsetFocusListener.requestFocus();
        }
        if (v == null) {
            return;
        }
        // Safe to cast only because this listener is registered solely on the TextViews collected
        // in tvList.
        TextView textView = (TextView) v;
        // Dispatch depends on the exact visible label; any label without a case here, including
        // each plain symbol, is passed to input unchanged. "空" types a single space.
        switch (textView.getText().toString()) {
            case "123":
                keyboardInputPort.changeType(4);
                break;
            case "空":
                keyboardInputPort.input(" ");
                break;
            case "ABC":
                keyboardInputPort.changeType(2);
                break;
            case "#+=":

                break;
            case "删除":
                keyboardInputPort.delete();
                break;
            case "完成":
                keyboardInputPort.close();
                break;
            default:
                keyboardInputPort.input(textView.getText().toString());
                break;
        }
    }
}
