/*
 * Pinyin-capable keyboard that sends hardware key events and on-screen taps either straight to a
 * KeyboardInputPort or, in ZHONGWEN mode, into a pinyin buffer. Each buffer change goes through
 * showChoose, which strips leading apostrophes and asks PinyinInputClient for one page of up to
 * MAXLENGTH candidates; the query callback fills the horizontal candidate list through showWenzi.
 * Choosing a candidate by number key, space or tap inputs it, trims the consumed pinyin from the
 * buffer and queries again. The fields pinyin, page, query, lastCanToHanziPinyin and needRefresh
 * are shared by all these paths, and toggling the mode back commits pending pinyin as plain
 * letters.
 */
package com.brinorix.android.keyboard_view.view;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.keyboard_view.PinyinUtils;
import com.brinorix.android.keyboard_view.R;
import com.brinorix.android.keyboard_view.keyboard.KeyboardInputPort;
import com.brinorix.android.keyboard_view.keyboard_edittext.KeyboardUsecase;
import com.brinorix.android.keyboard_view.keyboard_edittext.OnRequsetFocusListener;
import com.brinorix.android.keyboard_view.keyboard_parent.CharactersAdapter;
import com.brinorix.android.library.pinyin_input_client.GetHanZiCallback;
import com.brinorix.android.library.pinyin_input_client.PinyinInputClient;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.ui.widget.RecyclerView;
import com.brinorix.android.ui.widget.TextView;

import java.util.List;

/**
 * 带有拼音模式的键盘
 */
public class ExternalKeyboard extends BaseKeyboard {
    /**
     * Values for CURRENTMODE, which starts as YINGWEN; only in ZHONGWEN mode are letters collected
     * as pinyin instead of being input directly.
     */
    private static int YINGWEN = 100001;
    private static int ZHONGWEN = 100002;
    private final KeyboardInputPort keyboardInputPort;
    private LinearLayout line1;
    private TextView tag;
    private int textSize;

    /**
     * Pending pinyin letters, possibly with apostrophe separators; empty means no composition, and
     * showChoose then hides both the pinyin view and the candidate list.
     */
    private String pinyin = "";
    private TextView pinyinTV;
    private int CURRENTMODE = YINGWEN;
    private RecyclerView recycler;
    private CharactersAdapter charactersAdapter;

    /**
     * Optional; each use of it checks for null first.
     */
    private OnRequsetFocusListener requsetFocusListener;

    public void setRequsetFocusListener(OnRequsetFocusListener requsetFocusListener) {
        this.requsetFocusListener = requsetFocusListener;
    }

    public ExternalKeyboard(KeyboardInputPort keyboardInputPort, OnRequsetFocusListener requsetFocusListener) {
        this.keyboardInputPort = keyboardInputPort;
        this.requsetFocusListener = requsetFocusListener;
        // Inflated without a parent, so the layout root's layout_* attributes are not applied;
        // initView and initRecycler then look up children of this view.
        keyboardView = LayoutInflater.from(Activities.getInstance().getContext()).inflate(R.layout.keyboard_view_external_key_board, null);
        initView();
        initRecycler();

    }

    private void initView() {
        line1 = keyboardView.findViewById(R.id.line1);
        // The listener calls charactersAdapter, which initRecycler creates only after this
        // registration, so it depends on the first layout pass arriving after initRecycler has
        // run.
        line1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int size = Activities.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.keyboard_view_text_size);
                // The mode tag is half again the default text size. This listener is never
                // removed, so it reruns on every layout pass.
                textSize = size * 3 / 2;
                if (tag != null)
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // Candidate text uses the same enlarged size as the mode tag.
                charactersAdapter.setTextSize(textSize);
            }
        });
        // On line1, key1 opens and key3 closes the keyboard through KeyboardUsecase, and key2
        // toggles the input mode and shows its label.
        keyboardView.findViewById(R.id.line1_key1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUsecase.getInstance().open();
            }
        });

        tag = keyboardView.findViewById(R.id.line1_key2);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shiftChanged();
            }
        });
        keyboardView.findViewById(R.id.line1_key3).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                KeyboardUsecase.getInstance().close();
            }
        });
        pinyinTV = keyboardView.findViewById(R.id.pinyin);
        // Tapping the shown pinyin inputs it exactly as typed, inner apostrophes included, and
        // discards the composition instead of converting it.
        pinyinTV.setOnClickListener(v -> {
            if(requsetFocusListener!=null)requsetFocusListener.requestFocus();
            keyboardInputPort.input(pinyin);
            pinyin = "";
            showChoose();
        });
    }

    private void initRecycler() {
        recycler = keyboardView.findViewById(R.id.recycler);
        // Returning false leaves the touch to the list's own scrolling and item handling; this
        // listener only asks for focus first.
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (requsetFocusListener != null) {
                    requsetFocusListener.requestFocus();
                }
                return false;
            }
        });
        charactersAdapter = new CharactersAdapter();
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
                // Positions here are 0-based, unlike the 1-based code in checkedCharactor;
                // positions beyond the current data are ignored.
                if (charactersAdapter.datas.size() <= position)
                    return;
                // Only the release commits, so one press-and-release inputs the candidate once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    String s = charactersAdapter.datas.get(position);
                    keyboardInputPort.input(s);

                    // Trims the buffer by the same rules as checkedCharactor, which traces them
                    // with examples.
                    if (s.length()==1&&pinyin.length() >= 3 && !PinyinUtils.isPinyin(pinyin)) {
                        int endSize = 6;
                        if (pinyin.length() <= 6)
                            endSize = pinyin.length();
                        for (int i = endSize; i >= 2; i--) {
                            if (PinyinUtils.isPinyin(pinyin.substring(0, i))) {
                                pinyin = pinyin.substring(i);
                                break;
                            }
                        }
                    } else {
                        pinyin = pinyin.substring(Math.min(lastCanToHanziPinyin.length(), pinyin.length()));
                    }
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
                    // Paging also acts only on release, like the candidate tap.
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

    /**
     * Buffer text that produced the candidates now listed, recorded when a query returns results;
     * its length is how much of pinyin a non-single-character choice consumes.
     */
    private String lastCanToHanziPinyin = "";

    private void showChoose() {

        // Leading apostrophes are dropped, e.g. "'ni" becomes "ni", so a separator typed first or
        // left at the front after trimming never reaches the query.
        while (pinyin.startsWith("'")) {
            pinyin = pinyin.substring(1);
        }
        if (TextUtils.isEmpty(pinyin)) {
            pinyinTV.setVisibility(View.GONE);
        } else {
            pinyinTV.setVisibility(View.VISIBLE);
        }
        pinyinTV.setText(pinyin);
        if (TextUtils.isEmpty(pinyin)) {
            page = 0;
            recycler.setVisibility(View.GONE);
            charactersAdapter.datas.clear();
            charactersAdapter.notifyDataSetChanged();
        } else {
            // Requests one page as offset page * MAXLENGTH with at most MAXLENGTH items, e.g. page
            // 2 asks for items 18 through 26.
            PinyinInputClient.getInstance().query(pinyin, page * MAXLENGTH, MAXLENGTH, new GetHanZiCallback() {
                @Override
                public void onResult(boolean success, String pinyin, List<String> characters) {
                    // Non-empty results always replace the list. Empty or null results replace it
                    // only when needRefresh was set by a selection; otherwise, e.g. after typing a
                    // letter that yields nothing, the previous candidates stay on screen.
                    if (characters != null && characters.size() > 0) {
                        query = characters;
                        // Reads the field at callback time, not the callback's own pinyin
                        // parameter, which shadows it.
                        lastCanToHanziPinyin = ExternalKeyboard.this.pinyin;
                        showWenzi();
                        needRefresh = false;
                    } else {
                        if (needRefresh) {
                            query = characters;
                            showWenzi();
                            needRefresh = false;
                        }
                    }
                }
            });
        }
    }

    private int page = 0;

    /**
     * Page size of the candidate list; nextPage treats any page with fewer items as the last one.
     */
    private int MAXLENGTH = 9;
    private List<String> query;

    private void nextPage() {
        // Advances only when the last result filled a page, e.g. 9 of 9 items; a result of 8 items
        // means there is no further page.
        if (query == null || query.size() < MAXLENGTH) {
            return;
        }
        page++;
        showChoose();
    }

    private void lastPage() {
        // Does nothing while no candidates are held or when already on page 0.
        if (query == null || query.size() == 0) {
            return;
        }
        if (page == 0)
            return;
        page--;
        showChoose();

    }

    /**
     * Makes the list visible even when query is null or empty, leaving it shown with no items.
     */
    private void showWenzi() {
        recycler.setVisibility(View.VISIBLE);
        charactersAdapter.datas.clear();
        if (query != null) {
            charactersAdapter.datas.addAll(query);
        }
        charactersAdapter.notifyDataSetChanged();
    }

    /**
     * code is 1-based over the page on screen, e.g. 3 picks datas index 2; a code above the item
     * count is ignored.
     */
    private void checkedCharactor(int code) {
        if (charactersAdapter.datas.size() < code)
            return;
        String s = charactersAdapter.datas.get(code - 1);
        keyboardInputPort.input(s);
        // For a single-character choice from a buffer of 3 or more letters that
        // PinyinUtils.isPinyin rejects as a whole, drops the longest accepted prefix, trying
        // lengths from min(length, 6) down to 2, e.g. lengths 5, 4, 3, 2 for 5 letters; if none is
        // accepted the buffer stays. Other choices drop the first lastCanToHanziPinyin.length()
        // letters, capped at the buffer length, e.g. "zhongg" after candidates for "zhong" leaves
        // "g".
        if (s.length()==1&&pinyin.length() >= 3 && !PinyinUtils.isPinyin(pinyin)) {
            int endSize = 6;
            if (pinyin.length() <= 6)
                endSize = pinyin.length();
            for (int i = endSize; i >= 2; i--) {
                if (PinyinUtils.isPinyin(pinyin.substring(0, i))) {
                    pinyin = pinyin.substring(i);
                    break;
                }
            }
        } else {
            pinyin = pinyin.substring(Math.min(lastCanToHanziPinyin.length(), pinyin.length()));
        }
        // Clearing lastCanToHanziPinyin and setting needRefresh makes the next query replace the
        // list even if it returns nothing, so spent candidates are not left to choose; paging
        // restarts at page 0.
        lastCanToHanziPinyin = "";
        needRefresh = true;
        page = 0;

        showChoose();

    }

    /**
     * Set after each selection so an empty follow-up result still clears the list; the next query
     * callback resets it.
     */
    private boolean needRefresh = false;


    @Override
    public boolean eventLetter(KeyEvent event) {
        // Acts on key down only; the release is still reported as handled.
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        // The key's Unicode character as a one-character string.
        String s = "" + (char) event.getUnicodeChar();

        if (CURRENTMODE == ZHONGWEN) {
            pinyin = pinyin + s;
            // A new letter restarts paging at the first page.
            page = 0;
            showChoose();
        } else {
            keyboardInputPort.input(s);
        }
        return true;
    }

    @Override
    public boolean eventTop(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        lastPage();
        return true;
    }

    @Override
    public boolean eventRight(KeyEvent event) {
        // Left and right keys are not handled and return false.
        return false;
    }

    @Override
    public boolean eventLeft(KeyEvent event) {
        return false;
    }

    @Override
    public boolean eventBottom(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        nextPage();
        return true;
    }

    @Override
    public boolean eventShift(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        shiftChanged();
        return true;
    }

    @Override
    public boolean eventNumber(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        // parseInt on one character yields 0 to 9; a non-digit throws, which is only logged, and
        // the event still counts as handled.
        try {
            String content = "" + (char) event.getUnicodeChar();
            int c = Integer.parseInt(content);
            // With pending pinyin in ZHONGWEN mode the digit selects a candidate; otherwise the
            // digit itself is input.
            if (CURRENTMODE == ZHONGWEN && !TextUtils.isEmpty(pinyin)) {
                checkedCharactor(c);
            } else {
                keyboardInputPort.input(c + "");
            }
        } catch (Exception e) {
            Logs.get().e("按键事件，数字值转换失败 " + e.toString());
        }
        return true;
    }

    @Override
    public boolean eventSymbol(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        String s = "" + (char) event.getUnicodeChar();

        // In ZHONGWEN mode only apostrophe, appended as a separator, and space, which chooses the
        // first candidate, act; any other symbol is consumed without input.
        if (CURRENTMODE == ZHONGWEN) {
            if (s.equals("'")) {
                pinyin = pinyin + "'";
                showChoose();
            } else if (s.equals(" ")) {
                checkedCharactor(1);
            }
        } else {
            keyboardInputPort.input(s);
        }
        return true;
    }

    @Override
    public boolean eventBackSpace(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP)
            return true;
        // Backspace first shortens the pinyin by one character and queries again; only with an
        // empty buffer does it delete from the input.
        if (!TextUtils.isEmpty(pinyin)) {
            pinyin = pinyin.substring(0, pinyin.length() - 1);
            showChoose();
        } else {
            keyboardInputPort.delete();
        }
        return true;
    }

    @Override
    public boolean eventEsc(KeyEvent event) {
        // Unlike the other handlers, Esc acts on release and ignores the press.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            return true;
        KeyboardUsecase.getInstance().close();
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        pinyin = "";
    }

    @Override
    public void show() {
        super.show();
        // Clearing before showChoose means every show starts with no composition and a hidden
        // candidate list.
        clear();
        showChoose();
    }

    /**
     * Switching to ZHONGWEN keeps the buffer, which is always empty in YINGWEN mode since letters
     * then bypass it. Switching back inputs pending pinyin with all apostrophes removed, e.g.
     * "xi'an" becomes "xian", then empties the buffer and hides the candidates.
     */
    private void shiftChanged() {
        if (CURRENTMODE == YINGWEN)
            CURRENTMODE = ZHONGWEN;
        else {
            CURRENTMODE = YINGWEN;
            keyboardInputPort.input(pinyin.replace("'", ""));
            clear();
            showChoose();
        }
        tag.setText(CURRENTMODE == YINGWEN ? "英" : "中");

    }
}
