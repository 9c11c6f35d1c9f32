/*
 * On-screen numeric keypad whose keys all share one click handler that acts on the tapped key's
 * label: "删除" deletes, "确定" closes the input port, and any other label is input as text. The
 * constructor inflates the layout, binds the fourteen key views and the 4×4 keys grid in initView,
 * then attaches the click handler in initClick. Every click and every touch on the key container
 * first asks the focus listener for focus.
 */
package com.brinorix.android.keyboard_view.view;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.keyboard_view.R;
import com.brinorix.android.keyboard_view.keyboard.KeyboardInputPort;
import com.brinorix.android.keyboard_view.keyboard_edittext.OnRequsetFocusListener;

public class OnlyNumberKeyboard extends BaseKeyboard implements View.OnClickListener {


    /**
     * Receives all output: label text as input, plus delete and close for the two command labels.
     */
    private final KeyboardInputPort keyboardInputPort;
    private OnRequsetFocusListener requsetFocusListener;

    public void setRequsetFocusListener(OnRequsetFocusListener requsetFocusListener) {
        this.requsetFocusListener = requsetFocusListener;
    }

    public OnlyNumberKeyboard(KeyboardInputPort keyboardInputPort, OnRequsetFocusListener requsetFocusListener) {
        this.keyboardInputPort = keyboardInputPort;
        this.requsetFocusListener = requsetFocusListener;
        // Inflated without a parent, so the layout root's layout_* attributes are not applied.
        keyboardView = LayoutInflater.from(Activities.getInstance().getContext()).inflate(R.layout.keyboard_view_only_number_keyboard, null);
        initView(); //键盘初始化
        // initClick must follow initView, since it registers on the fields initView assigns, which
        // are null before that.
        initClick(); //按键只监听点击事件
    }

    /**
     * Key views named by their line and position in the layout, plus point and reduce outside the
     * twelve lined keys.
     */
    private TextView only_number_line1_key1;
    private TextView only_number_line1_key2;
    private TextView only_number_line1_key3;
    private TextView only_number_line2_key1;
    private TextView only_number_line2_key2;
    private TextView only_number_line2_key3;
    private TextView only_number_line3_key1;
    private TextView only_number_line3_key2;
    private TextView only_number_line3_key3;
    private TextView only_number_point;
    private TextView only_number_line4_key1;
    private TextView only_number_line4_key2;
    private TextView only_number_line4_key3;
    private TextView only_number_reduce;

    private void initClick() {
        only_number_line1_key1.setOnClickListener(this);
        only_number_line1_key2.setOnClickListener(this);
        only_number_line1_key3.setOnClickListener(this);
        only_number_line2_key1.setOnClickListener(this);
        only_number_line2_key2.setOnClickListener(this);
        only_number_line2_key3.setOnClickListener(this);
        only_number_line3_key1.setOnClickListener(this);
        only_number_line3_key2.setOnClickListener(this);
        only_number_line3_key3.setOnClickListener(this);
        only_number_line4_key1.setOnClickListener(this);
        only_number_line4_key2.setOnClickListener(this);
        only_number_line4_key3.setOnClickListener(this);
        only_number_point.setOnClickListener(this);
        only_number_reduce.setOnClickListener(this);
    }

    private void initView() {
        only_number_line1_key1 = keyboardView.findViewById(R.id.only_number_line1_key1);
        only_number_line1_key2 = keyboardView.findViewById(R.id.only_number_line1_key2);
        only_number_line1_key3 = keyboardView.findViewById(R.id.only_number_line1_key3);
        only_number_line2_key1 = keyboardView.findViewById(R.id.only_number_line2_key1);
        only_number_line2_key2 = keyboardView.findViewById(R.id.only_number_line2_key2);
        only_number_line2_key3 = keyboardView.findViewById(R.id.only_number_line2_key3);
        only_number_line3_key1 = keyboardView.findViewById(R.id.only_number_line3_key1);
        only_number_line3_key2 = keyboardView.findViewById(R.id.only_number_line3_key2);
        only_number_line3_key3 = keyboardView.findViewById(R.id.only_number_line3_key3);
        only_number_line4_key1 = keyboardView.findViewById(R.id.only_number_line4_key1);
        only_number_line4_key2 = keyboardView.findViewById(R.id.only_number_line4_key2);
        only_number_line4_key3 = keyboardView.findViewById(R.id.only_number_line4_key3);
        only_number_point = keyboardView.findViewById(R.id.only_number_point);
        only_number_reduce = keyboardView.findViewById(R.id.only_number_reduce);
        // Returns true for the non-null view it is given, so touches on the container are consumed
        // after focus is requested.
        keyboardView.findViewById(R.id.all_type_container).setOnTouchListener((v, event) -> {
            if (requsetFocusListener != null) requsetFocusListener.requestFocus();
            return v != null;
        });
        // Grid rows run opposite to the line numbering: row 0 holds line3, row 2 holds line1, and
        // row 3 holds line4_key2, point and reduce. line4_key1 fills column 3 of rows 0 and 1, and
        // line4_key3 column 3 of rows 2 and 3, so each of those two appears in two cells.
        keys = new View[4][4];
        keys[0][0] = only_number_line3_key1;
        keys[0][1] = only_number_line3_key2;
        keys[0][2] = only_number_line3_key3;
        keys[0][3] = only_number_line4_key1;

        keys[1][0] = only_number_line2_key1;
        keys[1][1] = only_number_line2_key2;
        keys[1][2] = only_number_line2_key3;
        keys[1][3] = only_number_line4_key1;

        keys[2][0] = only_number_line1_key1;
        keys[2][1] = only_number_line1_key2;
        keys[2][2] = only_number_line1_key3;
        keys[2][3] = only_number_line4_key3;

        keys[3][0] = only_number_line4_key2;
        keys[3][1] = only_number_point;
        keys[3][2] = only_number_reduce;
        keys[3][3] = only_number_line4_key3;

        // Registered once and never removed, so the sizes are reapplied on every layout pass of
        // the tree.
        only_number_line1_key1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int size = Activities.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.keyboard_view_text_size);
                // The keys take the default text size. The point and minus keys are not resized
                // here.
                textSize = size;
                only_number_line1_key1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line1_key2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line1_key3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line2_key1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line2_key2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line2_key3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line3_key1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line3_key2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line3_key3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line4_key1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line4_key2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                only_number_line4_key3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });


    }

    /**
     * Last size applied by the layout listener, in pixels.
     */
    private int textSize;

    @Override
    public void show() {
        super.show();
        clearSelect();
    }

    @Override
    public void onClick(View v) {
        if (requsetFocusListener != null) requsetFocusListener.requestFocus();
        // A null view is ignored, though focus has already been requested.
        if (v == null)
            return;
        // The cast holds because initClick registers this handler only on TextView fields.
        TextView textView = (TextView) v;
        // Dispatch is by displayed text, so a key whose text is not exactly "删除" or "确定" is input
        // as text instead of deleting or closing.
        switch (textView.getText().toString()) {
            case "删除":
                keyboardInputPort.delete();
                break;
            case "确定":
                keyboardInputPort.close();
                break;
            default:
                // Any other label is input verbatim, e.g. a key labelled 7 inputs "7".
                keyboardInputPort.input(textView.getText().toString());
        }
    }
}
