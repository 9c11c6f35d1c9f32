/*
 * Renders an OptionRequest as a title, a RecyclerView of options, and close, cancel and confirm
 * buttons, and lets a D-pad or keyboard move focus across them. User actions go to the owning
 * OptionDialog when one was given, otherwise to the input port. onShown looks up the views and
 * registers the piece for key events until onHidden. updateView can run earlier and skips any view
 * that is still null. A forced request hides close and cancel and refuses to confirm while nothing
 * is selected.
 */
package com.brinorix.android.option_dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;
import com.brinorix.android.ui.widget.CloseView;
import com.brinorix.android.ui.widget.ConstraintLayout;

import java.util.List;

public class OptionDialogPiece extends DialogGuiPiece implements KeyEventListener {
    private final OptionDialog dialog;
    private final OptionDialogAdapter adapter;
    /**
     * update replaces this request, while the deprecated setters mutate it in place.
     */
    private OptionRequest request;

    private final OptionDialogIntputPort useCase;

    public OptionDialogPiece(OptionDialog dialog, OptionDialogIntputPort useCase, OptionRequest request) {
        this.dialog = dialog;
        this.useCase = useCase;
        this.request = request;
        // The adapter exists before the views, so updateView can fill it before onShown runs.
        this.adapter = new OptionDialogAdapter();
    }

    public OptionDialogPiece(OptionDialogIntputPort useCase, OptionRequest request) {
        this(null, useCase, request);
    }

    public OptionDialogPiece(OptionDialog dialog, OptionRequest request) {
        this(dialog, null, request);
    }

    @Override
    public int layout() {
        return R.layout.option_dialog_piece;
    }

    private TextView titleTextView;
    private RecyclerView recyclerView;
    private CloseView close;
    private TextView cancel;
    private TextView confirm;

    @Override
    public void onShown() {
        super.onShown();
        KeyEventManager.getInstance().addKeyEventListener(this);

        final ConstraintLayout optionDialogRoot = findViewById(R.id.option_dialog_root);
        // Setting even a null listener makes the root clickable, so taps on it are consumed there
        // instead of passing to its parent.
        optionDialogRoot.setOnClickListener(null);

        titleTextView = findViewById(R.id.title_text_view);
        recyclerView = findViewById(R.id.options_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter holds request.getItems(), so a click's position is also the item's index for
        // the dialog or port.
        adapter.setOnItemClickListener(position -> select(position));

        close = findViewById(R.id.option_dialog_close);
        close.setOnClickListener(view -> cancel());

        cancel = findViewById(R.id.option_dialog_cancelBt);
        cancel.setOnClickListener(view -> cancel());

        confirm = findViewById(R.id.option_dialog_confirmBt);
        confirm.setOnClickListener(view -> {
            // This check is repeated here because the key handler's performClick reaches this
            // listener even while the button is disabled.
            if (request.isForced() && !hasSelected()) {
                Boxes.getInstance().getBox(0).showToast("请选择");
            } else {
                confirm();
            }
        });

        updateView();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        KeyEventManager.getInstance().removeKeyEventListener(this);
    }

    @Override
    public boolean back() {
        // The back key is handled the same way as the close and cancel buttons.
        cancel();
        return false;
    }

    private boolean hasSelected() {
        // Reads the flags on the adapter's data, which is the request's items after updateView, so
        // it sees selections the dialog has written back into the items.
        for (OptionItem d : adapter.getData()) {
            if (d.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public void showOptions(List<OptionItem> list) {
        this.request.setItems(list);
        updateView();
    }

    @Deprecated
    public void setTitle(String title) {
        this.request.setTitle(title);
        updateView();
    }

    private void updateView() {
        if (request != null) {

            if (this.titleTextView != null) {
                this.titleTextView.setText(request.getTitle());
            }

            if (request.isForced()) {
                if (close != null) {
                    close.setVisibility(View.GONE);
                }
                if (cancel != null) {
                    cancel.setVisibility(View.GONE);
                }
            }

            adapter.setData(request.getItems());
            // 更新确认按钮是否可以点击
            if (confirm != null) {
                // Confirm is enabled only while at least one item is marked selected.
                confirm.setEnabled(hasSelected());
            }
        }
    }

    public void update(OptionRequest request) {
        // A null request is ignored, so the current one stays shown.
        if (request != null) {
            this.request = request;
            updateView();
        }
    }


    private void select(int position) {
        // select, confirm and cancel route to the dialog first, then to the port; if neither is
        // set, the action is dropped.
        if (dialog != null) {
            dialog.select(position);
        } else if (useCase != null) {
            useCase.select(position);
        }
    }

    private void confirm() {
        if (dialog != null) {
            dialog.confirm();
        } else if (useCase != null) {
            useCase.confirm();
        }
    }

    private void cancel() {
        if (dialog != null) {
            dialog.cancel();
        } else if (useCase != null) {
            useCase.cancel();
        }
    }

    // -1: close button, 0..size-1: items, size: cancel button, size+1: confirm button
    private int currentFocus = -1;


    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Key-up events are consumed without any action, so only key-down moves focus or
            // clicks.
            return true;
        }
        if (getView() != null && getView().findFocus() == null) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                // With nothing focused, the first arrow key only focuses the close button, which
                // matches currentFocus's start value of -1; when close is hidden, the first item is
                // focused instead (confirm may be disabled, and a disabled view takes no focus).
                if (close.getVisibility() == View.VISIBLE) {
                    close.requestFocus();
                } else {
                    currentFocus = 0;
                    View first = recyclerView.getLayoutManager().findViewByPosition(0);
                    if (first != null) {
                        first.requestFocus();
                    }
                }
                return true;
            }
        } else if (getView() != null && getView().findFocus() != null) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER: {
                    // Clicks the focused view; on an item it then confirms as well, so Enter
                    // selects it and confirms in one press.
                    View focused = getView().findFocus();
                    focused.performClick();
                    if (focused != close && focused != cancel && focused != confirm) {
                        confirm.performClick();
                    }
                    return true;
                }
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_UP: {
                    // getNextFocusView has already moved currentFocus, so when the row lookup
                    // returns null, currentFocus is the row to focus once it is laid out.
                    View view = getNextFocusView(keyEvent.getKeyCode());
                    if (view != null) {
                        view.requestFocus();
                    } else {
                        // A row scrolled in just now is laid out on the next pass.
                        final int position = currentFocus;
                        recyclerView.post(() -> {
                            View row = recyclerView.getLayoutManager().findViewByPosition(position);
                            if (row != null) {
                                row.requestFocus();
                            }
                        });
                    }
                    return true;
                }
                default:
                    break;
            }
        }
        return false;
    }

    private View getNextFocusView(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: {
                // Up from cancel or confirm goes to the last item, and Up from close stays on
                // close; otherwise it moves up one. For example, with 3 items, Up from confirm (4)
                // or from cancel (3) both land on item 2, and Up from item 0 lands on close.
                if (currentFocus <= -1 || currentFocus > request.getItems().size()) {
                    if (currentFocus == request.getItems().size() + 1 || currentFocus == request.getItems().size()) {
                        currentFocus = request.getItems().size() - 1;
                    }
                } else {
                    currentFocus--;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                // Down stops at cancel (index size) and never reaches confirm; confirm is reached
                // only by pressing Right from cancel, and Left from confirm returns to cancel.
                if (currentFocus < request.getItems().size()) {
                    currentFocus++;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                if (currentFocus == request.getItems().size() + 1) {
                    currentFocus--;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (currentFocus == request.getItems().size()) {
                    currentFocus++;
                }
                break;
            }
            default: {
                break;
            }
        }

        if (currentFocus == -1) {
            return close;
        }
        if (currentFocus >= 0 && currentFocus < request.getItems().size()) {
            // Rows are looked up by adapter position, after scrolling the row into view.
            recyclerView.scrollToPosition(currentFocus);
            return recyclerView.getLayoutManager().findViewByPosition(currentFocus);
        }
        if (currentFocus >= request.getItems().size() && currentFocus < request.getItems().size() + 1) {
            return cancel;
        }
        if (currentFocus >= request.getItems().size() + 1 && currentFocus < request.getItems().size() + 2) {
            return confirm;
        }
        return null;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
