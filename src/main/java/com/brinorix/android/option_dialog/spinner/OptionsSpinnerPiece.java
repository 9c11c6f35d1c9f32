/*
 * Shows an OptionRequest's items as a drop-down list in a RecyclerView, placed under an anchor
 * view or centred when there is none. Results go either to an OptionDialog or to an
 * OptionDialogIntputPort; when both are given, the dialog wins. A tap selects the item at once and
 * confirms after a short delay through a main-thread Handler, and confirming removes the piece
 * with Result.OK. While shown, the piece listens for key events so D-pad and enter keys can drive
 * the list.
 */
package com.brinorix.android.option_dialog.spinner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;
import com.brinorix.android.option_dialog.OptionDialog;
import com.brinorix.android.option_dialog.OptionDialogIntputPort;
import com.brinorix.android.option_dialog.OptionItem;
import com.brinorix.android.option_dialog.OptionRequest;
import com.brinorix.android.option_dialog.R;

import java.util.List;

public class OptionsSpinnerPiece extends DialogGuiPiece implements KeyEventListener {
    /**
     * Gap in pixels between the anchor and the list; zero places the list flush against the
     * anchor.
     */
    private static final int OFFSET = 0;
    private static final int CONFIRM = 1001;
    private static final int CLOSE_DELAY = 150;
    /**
     * Most rows visible at once; a longer list keeps this height.
     */
    private static final int MAX_OPTIONS = 5;


    private RecyclerView recyclerView;
    private OptionRequest request;

    /**
     * Row height in pixels, read from resources in onCreateView; the list height is a multiple of
     * it.
     */
    private float itemHeight;
    private final OptionDialog dialog;
    private final OptionDialogIntputPort useCase;



    private final OptionsSpinnerAdapter adapter;
    private final Handler handler;


    public OptionsSpinnerPiece(OptionDialogIntputPort useCase, OptionRequest request) {
        this(null, useCase, request);
    }

    public OptionsSpinnerPiece(OptionDialog dialog, OptionRequest request) {
        this(dialog, null, request);
    }

    public OptionsSpinnerPiece(OptionDialog dialog, OptionDialogIntputPort useCase, OptionRequest request) {
        super();
        this.dialog = dialog;
        this.useCase = useCase;
        this.request = request;

        adapter = new OptionsSpinnerAdapter();
        adapter.setOptionClickListener(new OptionClickListener() {
            @Override
            public void clickOption(OptionItemViewHolder holder) {
                // The adapter position can be NO_POSITION while the list is changing, so such taps
                // are dropped.
                int position = holder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                OptionsSpinnerPiece.this.clickOption(position);
            }
        });


        // Bound to the main looper so confirm, which removes the piece and calls into the dialog,
        // runs on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == CONFIRM) {
                    confirm();
                }
            }
        };
    }


    @Override
    public void onCreateView(ViewGroup root, Context context) {
        super.onCreateView(root, context);
        // Runs after super.onCreateView, whose view the list is looked up in; recyclerView and
        // itemHeight are set here, so onShown must not come before this.
        recyclerView = view.findViewById(R.id.printer_view_print_record_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        itemHeight = getContext().getResources().getDimension(R.dimen.option_dialog_spinner_item_height);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Registered only while shown and removed in onHidden, so key presses reach the list only
        // when it is visible.
        KeyEventManager.getInstance().addKeyEventListener(this);

        updateAdapter();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        KeyEventManager.getInstance().removeKeyEventListener(this);
    }

    /**
     * Sizes and places the list from the anchor; x and y start at -1 as no-anchor markers, which
     * fall through to centring.
     */
    private void updateRecyclerViewPosition() {
        int x = -1;
        int y = -1;
        int width = -1;

        if (this.request.getAnchorView() != null) {
            int[] location = new int[2];
            request.getAnchorView().getLocationOnScreen(location);

            x = location[0];
            y = location[1] + request.getAnchorView().getHeight() + OFFSET;
            width = request.getAnchorView().getWidth();
        }


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();

        float height;
        // Height is itemHeight times the item count, capped at MAX_OPTIONS rows: with 48 px rows,
        // 3 items give 144 and 8 items give 240.
        if (request.getItems().size() > MAX_OPTIONS) {
            height = (int)(itemHeight * MAX_OPTIONS);
        } else {
            height = itemHeight * request.getItems().size();
        }

        layoutParams.height = (int) height;

        if (x >= 0 && y >= 0) {
            recyclerView.setX(x);

            // Open upwards when the list would run past the bottom of the screen
            if (height + y > (view.getRootView().getHeight())) {
                // Places the list so its bottom meets the anchor's top: with a 60 px anchor at 800
                // and a 240 px list, y is 860, 1100 exceeds a 1000 px root, and the list moves to
                // 560.
                recyclerView.setY(y - request.getAnchorView().getHeight() - 2 * OFFSET - height);
            } else {
                recyclerView.setY(y);
            }
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }

        if (width >= 0) {
            layoutParams.width = width;
        }

        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Removes the piece first, then reports the confirm to whichever receiver is set.
     */
    private void confirm() {
        remove(Result.OK);
        if (dialog != null) {
            dialog.confirm();
        } else if (useCase != null) {
            useCase.confirm();
        }
    }

    /**
     * Selection is reported at once, but any pending confirm is dropped and rescheduled, so quick
     * repeated taps produce a single confirm 150 ms after the last one.
     */
    private void clickOption(int position) {
        select(position);

        if (handler.hasMessages(CONFIRM)) {
            handler.removeMessages(CONFIRM);
        }

        handler.sendEmptyMessageDelayed(CONFIRM, CLOSE_DELAY);
    }

    private void select(int position) {
        if (dialog != null) {
            dialog.select(position);
        } else if (useCase != null) {
            useCase.select(position);
        }

    }

    /**
     * Rebuilds every row model from the request, hides the divider line on the last row, then
     * repositions the list because its height depends on the item count.
     */
    private void updateAdapter() {
        adapter.list.clear();

        for (int i = 0; i < request.getItems().size(); i++) {
            OptionItem item = request.getItems().get(i);

            OptionItemViewModel vm = new OptionItemViewModel();
            vm.name = item.getName();
            vm.selected = item.isSelected();
            vm.showLine = true;
            adapter.list.add(vm);
        }
        if (!adapter.list.isEmpty()) {
            adapter.list.get(adapter.list.size() - 1).showLine = false;
        }

        adapter.notifyDataSetChanged();

        updateRecyclerViewPosition();
    }

    @Override
    public int layout() {
        return R.layout.option_dialog_spinner_piece;
    }

    @Deprecated
    public void showOptions(List<OptionItem> options) {
        // setItems refills the request's list in place, so the change also shows in the builder's
        // list it came from.
        request.setItems(options);
        updateAdapter();
    }

    public void update(OptionRequest request) {
        this.request = request;
        updateAdapter();
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {

                // An arrow key released while nothing in the piece has focus moves focus to the
                // list and is consumed.
                if (view != null && view.findFocus() == null) {
                    recyclerView.requestFocus();
                    return true;
                }
            }

            if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER
                    || event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                // Enter, numpad enter or D-pad centre clicks whichever view in the piece has
                // focus.
                if (view != null && view.findFocus() != null) {
                    view.findFocus().performClick();
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean back() {
        return true;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
