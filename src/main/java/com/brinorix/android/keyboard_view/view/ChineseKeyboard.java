/*
 * Implements a pinyin keyboard whose letter keys build a pinyin buffer and whose candidate bar
 * shows matching characters a page at a time. Each change to the buffer goes through showChoose,
 * which asks PinyinInputClient for MAXLENGTH candidates starting at page * MAXLENGTH and fills the
 * horizontal list when the callback returns. Picking a candidate sends it to keyboardInputPort,
 * removes the letters it consumed from the buffer and queries again. The fields pinyin, page,
 * query, lastCanToHanziPinyin and needRefresh are shared between the key handlers and the
 * asynchronous callback. Almost every touch or click handler first calls requsetFocusListener so
 * the input field regains focus.
 */
package com.brinorix.android.keyboard_view.view;

import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.keyboard_view.PinyinUtils;
import com.brinorix.android.keyboard_view.R;
import com.brinorix.android.keyboard_view.keyboard.KeyboardInputPort;
import com.brinorix.android.keyboard_view.keyboard_edittext.OnRequsetFocusListener;
import com.brinorix.android.keyboard_view.keyboard_parent.CharactersAdapter;
import com.brinorix.android.library.pinyin_input_client.GetHanZiCallback;
import com.brinorix.android.library.pinyin_input_client.PinyinInputClient;

import java.util.ArrayList;
import java.util.List;

public class ChineseKeyboard extends BaseKeyboard implements View.OnClickListener {
    private LinearLayout line1, line2, line3, line4;
    private TextView pinyinTV;
    private RecyclerView recycler;
    /**
     * Letters typed but not yet converted, possibly containing "'" separators; when empty the
     * pinyin line and candidate bar are hidden.
     */
    private String pinyin = "";
    private final List<TextView> tvList = new ArrayList<>();
    
    private CharactersAdapter charactersAdapter;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Last non-empty candidate page from the client, or the result after a pick; nextPage uses its
     * size to decide whether another page can exist.
     */
    private List<String> query;
    /**
     * Zero-based page index; page 2 requests offset 18 with the default MAXLENGTH of 9.
     */
    private int page = 0;
    private int MAXLENGTH = 9;
    /**
     * Buffer value when the last non-empty result arrived; after a phrase pick, that many leading
     * letters are removed from the buffer.
     */
    private String lastCanToHanziPinyin = "";
    /**
     * Set after a pick so that even an empty result replaces the shown candidates; otherwise empty
     * results leave the old list in place.
     */
    private boolean needRefresh = false;
    private final KeyboardInputPort keyboardInputPort;
    private OnRequsetFocusListener requsetFocusListener;

    public void setRequsetFocusListener(OnRequsetFocusListener requsetFocusListener) {
        this.requsetFocusListener = requsetFocusListener;
    }

    public ChineseKeyboard(KeyboardInputPort keyboardInputPort, OnRequsetFocusListener requsetFocusListener) {
        this.keyboardInputPort = keyboardInputPort;
        this.requsetFocusListener = requsetFocusListener;
        // The layout must exist before initView looks up children, and initView must fill tvList
        // before initOnClick registers listeners on it.
        keyboardView = LayoutInflater.from(Activities.getInstance().getContext()).inflate(R.layout.keyboard_view_chinese_keyboard, null);
        initView();
        initOnClick();
        initRecycler();
    }

    private void initOnClick() {
        for (TextView textView : tvList) {
            textView.setOnClickListener(this);
        }
    }

    private void initView() {
        pinyinTV = keyboardView.findViewById(R.id.pinyin);
        // Tapping the pinyin line sends the raw letters as typed and empties the buffer.
        pinyinTV
                .setOnClickListener(view -> {
                    if (requsetFocusListener != null) {
                        requsetFocusListener.requestFocus();
                    }
                    keyboardInputPort.input(pinyin);
                    pinyin = "";
                    showChoose();
                });
        line1 = keyboardView.findViewById(R.id.line1);
        // 设置触摸监听
        keyboardView.findViewById(R.id.all_type_container).setOnTouchListener((v, event) -> {
            if (requsetFocusListener != null) {
                requsetFocusListener.requestFocus();
            }
            return v != null;
        });
        keyboardView.findViewById(R.id.choose_to_input_container).setOnTouchListener((v, event) -> {
            if (requsetFocusListener != null) {
                requsetFocusListener.requestFocus();
            }
            return v != null;
        });
// 当view加载完成的时候，这个方法会执行
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            // 监听view树变化
            public void onGlobalLayout() {
                int defaultTextSize = Activities.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.keyboard_view_text_size);
                if (tvList == null) return;
                for (TextView textView : tvList) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
                }
                // 设置拼音字体大小
                pinyinTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize * 3 / 2);
                charactersAdapter.setTextSize(defaultTextSize * 3 / 2);
                // 移除监听
                line1.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        };
        line1.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // 每行的子控件数
        int line1Length = line1.getChildCount();
        line2 = keyboardView.findViewById(R.id.line2);
        int line2Length = line2.getChildCount();
        line3 = keyboardView.findViewById(R.id.line3);
        int line3Length = line3.getChildCount();
        line4 = keyboardView.findViewById(R.id.line4);
        int line4Length = line4.getChildCount();
        // 给按键数组赋值，第四行的"中"和"完成"各多占一个位置
        keys = new View[4][Math.max(Math.max(line1Length, line2Length), Math.max(line3Length, line4Length + 2))];
        // 遍历所有的 子 view ,设置其颜色
        int keyIndex = 0;
        // Only TextView children become keys, so spacer views never take a column, and tvList
        // receives every key in row order.
        for (int i = 0; i < line1Length; i++) {
            // 如果是文本控件，就设置颜色
            if (line1.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line1.getChildAt(i);
                textView
                        .setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView); // 放到列表中
                keys[0][keyIndex] = textView;
                keyIndex++;
            }
        }
        keyIndex = 0;
        for (int i = 0; i < line2Length; i++) {
            // 如果是文本控件，就设置颜色
            if (line2.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line2.getChildAt(i);
                textView
                        .setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView); // 放到列表中
                keys[1][keyIndex] = textView;
                keyIndex++;
            }
        }
        keyIndex = 0;
        for (int i = 0; i < line3Length; i++) {
            // 如果是文本控件，就设置颜色
            if (line3.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line3.getChildAt(i);
                textView
                        .setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView); // 放到列表中
                keys[2][keyIndex] = textView;
                keyIndex++;
            }
        }


        keyIndex = 0;
        for (int i = 0; i < line4Length; i++) {
            // 如果是文本控件，就设置颜色
            if (line4.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) line4.getChildAt(i);
                textView
                        .setTextColor(textView.getContext().getResources().getColor(R.color.keyboard_view_text_gray_color));
                tvList.add(textView); // 放到列表中
                // 这两个键各占两个位置
                if (textView.getText().equals("中") || textView.getText().equals("完成")) {
                    keys[3][keyIndex] = textView;
                    keyIndex++;
                    keys[3][keyIndex] = textView;
                    keyIndex++;
                } else {
                    keys[3][keyIndex] = textView;
                    keyIndex++;
                }
            }
        }
    }

    private void initRecycler() {
        recycler = keyboardView.findViewById(R.id.recycler);
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (requsetFocusListener != null) {
                    requsetFocusListener.requestFocus();
                }
                // Returning false lets the RecyclerView still scroll after focus is requested.
                return false;
            }
        });
        charactersAdapter = new CharactersAdapter(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Activities.getInstance().getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(charactersAdapter);
        charactersAdapter.setItemClickListener(new CharactersAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int position, MotionEvent event) {
                if (requsetFocusListener != null) {
                    requsetFocusListener.requestFocus();
                }
                // Ignores positions outside the current list, which can happen if the data was
                // replaced after the touch started.
                if (charactersAdapter.datas.size() <= position) return;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    String input = charactersAdapter.datas.get(position);
                    keyboardInputPort.input(input);
                    // 如果是汉字，不是联想，更新拼音
                    if (input.length() == 1 && pinyin.length() >= 3 && !(PinyinUtils.isPinyin(pinyin))) {
                        // 取出字符后，删除掉多余的字母
                        int length = pinyin.length() <= 6 ? pinyin.length() : 6;
                        for (int index = length; index >= 2; index--) {
                            if (PinyinUtils.isPinyin(pinyin.substring(0, index))) {
                                pinyin = pinyin.substring(index);
                                break;
                            }
                        }
                    } else {
                        // Otherwise the letters that produced the last result are dropped, e.g.
                        // "nihao" from "nihaoma" leaves "ma"; Math.min keeps the index within a
                        // shorter buffer.
                        pinyin = pinyin.substring(Math.min(lastCanToHanziPinyin.length(), pinyin.length()));
                    }
                    // Resets paging and forces the next result to replace the list even if it is
                    // empty.
                    lastCanToHanziPinyin = "";
                    needRefresh = true;
                    page = 0;
                    showChoose();
                }
            }

            @Override
            public void onNext(MotionEvent event) {
                if (requsetFocusListener != null) {
                    requsetFocusListener.requestFocus();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    nextPage();
                }
            }

            @Override
            public void onLast(MotionEvent event) {
                if (requsetFocusListener != null) {
                    requsetFocusListener.requestFocus();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lastPage();
                }
            }
        });
    }

    private void showChoose() {
        // Leading separators are stripped, e.g. "'hao" becomes "hao", so a separator left after a
        // pick is neither shown nor queried.
        while (pinyin.startsWith("'")) {
            pinyin = pinyin.substring(1);
        }
        if (TextUtils.isEmpty(pinyin)) {
            pinyinTV.setVisibility(View.GONE);
        } else {
            pinyinTV.setVisibility(View.VISIBLE);
        }
        pinyinTV.setText(pinyin);
        // With an empty buffer the page resets and the candidate list is hidden and emptied
        // without querying.
        if (TextUtils.isEmpty(pinyin)) {
            page = 0;
            recycler.setVisibility(View.GONE);
            charactersAdapter.datas.clear();
            charactersAdapter.notifyDataSetChanged();
        } else
            PinyinInputClient.getInstance().query(pinyin, page * MAXLENGTH, MAXLENGTH, new GetHanZiCallback() {
                @Override
                public void onResult(boolean result, String pinyin, List<String> words) {
                    if (words != null && words.size() > 0) {
                        query = words;
                        // Records the buffer as it is when the result arrives, which can already
                        // include letters typed after the query was sent.
                        lastCanToHanziPinyin = ChineseKeyboard.this.pinyin;
                        showWenzi();
                        needRefresh = false;
                    } else if (needRefresh) {
                        query = words;
                        showWenzi();
                        needRefresh = false;
                    }
                }
            });
    }

    private void nextPage() {
        // A page shorter than MAXLENGTH is treated as the last one, so 9 results allow a next page
        // but 5 do not.
        if (query == null || query.size() < MAXLENGTH) return;
        page++;
        showChoose();
    }

    private void lastPage() {
        // Page never goes below zero.
        if (page == 0) return;
        page--;
        showChoose();
    }

    private void showWenzi() {
        recycler.setVisibility(View.VISIBLE);
        charactersAdapter.datas.clear();
        if (query != null) {
            charactersAdapter.datas.addAll(query);
        }
        // The list data is replaced at once but the adapter is notified in a Runnable posted to
        // the Handler of the current thread's looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                charactersAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void clear() {
        super.clear();
        pinyin = "";
    }

    @Override
    public void show() {
        super.show();
        // Showing the keyboard empties the buffer, so the showChoose that follows hides the
        // candidate bar.
        clear();
        clearSelect();
        showChoose();
    }

    @Override
    public void onClick(View view) {
        if (requsetFocusListener != null) {
            requsetFocusListener.requestFocus();
        }
        if (view == null) return;
        TextView textView = (TextView) view;
        String key = textView.getText().toString();
        // Keys are identified by their label; the special labels switch keyboard type with codes
        // 1, 2 and 4, close the keyboard, or edit the buffer.
        switch (key) {
            case "⬆":
                keyboardInputPort.changeType(1);
                break;
            case "英":
                keyboardInputPort.changeType(2);
                break;
            case "123":
                keyboardInputPort.changeType(4);
                break;
            case "分割符":
                // A separator is only appended to the buffer; if it ends up leading, showChoose
                // strips it.
                pinyin += "'";
                showChoose();
                break;
            case "删除":
                // Deletes from the buffer first and only deletes from the field once the buffer is
                // empty.
                if (!TextUtils.isEmpty(pinyin)) {
                    pinyin = pinyin.substring(0, pinyin.length() - 1);
                    showChoose();
                } else {
                    keyboardInputPort.delete();
                }
                break;
            case "完成":
                keyboardInputPort.close();
                break;
            default:
                if (key.equals(",")) {
                    keyboardInputPort.input(",");
                } else if (key.equals(".")) {
                    keyboardInputPort.input(".");
                }else if (key.equals("中")){ // “中”键输入空格
                    keyboardInputPort.input(" ");
                } else {
                    // Any other label is appended as pinyin and paging restarts from the first
                    // page.
                    pinyin += textView.getText().toString();
                    page = 0;
                    showChoose();
                }
        }
    }

    /**
     * 控制回退按键
     *
     * @return 始终返回 true
     */
    public boolean eventBackSpace() {
        // Same behaviour as the delete key; always returns true so the back-space event counts as
        // handled.
        if (!TextUtils.isEmpty(pinyin)) {
            pinyin = pinyin.substring(0, pinyin.length() - 1);
            showChoose();
        } else {
            keyboardInputPort.delete();
        }
        return true;
    }
}
