/*
 * Runs a choice list shown by an OptionUi. The static helpers and the start and startSpinner
 * overloads turn strings or converted objects into an OptionRequest, store it with the callbacks
 * and the UI, and show the UI on the main thread. The UI then calls back into select, confirm and
 * cancel. select keeps selectedItems and each item's selected flag in step, and confirm reports
 * the selection through the single or multi callback before hiding. A start call must set request
 * and ui before select, confirm, cancel or getItems are used.
 */
package com.brinorix.android.option_dialog;

import android.view.View;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionDialog {

    /**
     * Options in the order they were chosen; select keeps at most one here in single-choice mode.
     */
    private final List<OptionItem> selectedItems = new ArrayList<>();

    private OptionRequest request;
    private OptionUi ui;
    private OptionCallback callback;
    private OptionMultiCallback multiCallback;

    public static OptionDialog showSpinner(List<String> options, OptionCallback callback, Box box) {
        return showSpinner(options, null, callback, box);
    }

    public static OptionDialog showSpinner(List<String> options, OptionCallback callback) {
        return showSpinner(options, null, callback);
    }

    public static OptionDialog showSpinner(List<String> options, View anchorView, OptionCallback callback) {
        return showSpinner(options, anchorView, callback, Boxes.getInstance().getBox());
    }

    /**
     * Each string becomes an unselected item, and a null anchorView is passed to the request as it
     * is.
     */
    public static OptionDialog showSpinner(List<String> options, View anchorView, OptionCallback callback, Box box) {
        List<OptionItem> items = new ArrayList<>();
        for (String s : options) {
            items.add(new OptionItem(s, false));
        }
        return showSpinner(OptionRequest.create().anchorView(anchorView).box(box).items(items).build(), callback);
    }

    public static OptionDialog showSpinner(OptionRequest request, OptionCallback callback) {
        OptionDialog dialog = new OptionDialog();
        dialog.startSpinner(request, callback);
        return dialog;
    }

    /**
     * The title is empty, and the UI uses the current default box from Boxes through start's
     * overloads.
     */
    public static OptionDialog show(List<String> options, OptionCallback callback) {
        // create
        OptionDialog dialog = new OptionDialog();
        List<OptionItem> items = new ArrayList<>();
        for (String s : options) {
            items.add(new OptionItem(s, false));
        }
        // show
        dialog.start("", items, callback);
        return dialog;
    }

    public static OptionDialog show(List<String> options, OptionCallback callback, Box box) {
        // create
        OptionDialog dialog = new OptionDialog();
        List<OptionItem> items = new ArrayList<>();
        for (String s : options) {
            items.add(new OptionItem(s, false));
        }
        // show
        dialog.start("", items, callback, box);
        return dialog;
    }

    public static <T> OptionDialog show(String tag, List<T> list, OptionConverter<T> converter, OptionCallback callback) {
        return show(tag, list, converter, callback, Boxes.getInstance().getBox());
    }

    /**
     * The converter decides each item's text and starting selection, and start seeds the selection
     * from the items it marks selected.
     */
    public static <T> OptionDialog show(String tag, List<T> list, OptionConverter<T> converter, OptionCallback callback, Box box) {
        // create
        OptionDialog dialog = new OptionDialog();
        List<OptionItem> items = new ArrayList<>();
        for (T t : list) {
            items.add(converter.convert(t));
        }
        // show
        dialog.start(tag, items, callback, box);
        return dialog;
    }


    public void startSpinner(List<OptionItem> options, OptionCallback callback) {
        startSpinner(options, null, callback);
    }

    public void startSpinner(List<OptionItem> options, View anchorView, OptionCallback callback) {
        startSpinner(OptionRequest.create().items(options).anchorView(anchorView).build(), callback);
    }

    public void startSpinner(OptionRequest request, OptionCallback callback) {
        // The request's own box takes precedence over the current default box.
        startSpinner(request, callback, request.getBox() != null ? request.getBox() : Boxes.getInstance().getBox());
    }

    public void startSpinner(OptionRequest request, OptionCallback callback, Box box) {
        startSpinner(request, callback, new SpinnerOptionUi(box));
    }

    /**
     * Unlike start, this neither resets nor seeds selectedItems and leaves multiCallback
     * unchanged. On a fresh dialog, confirm therefore does nothing until select has been called.
     */
    public void startSpinner(OptionRequest request, OptionCallback callback, OptionUi optionUi) {
        this.request = request;
        this.callback = callback;
        this.ui = optionUi;
        // 如果当前不是主线程, 则在主线程触发
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                ui.show(request, OptionDialog.this);
            }
        });
    }

    public void start(String title, List<OptionItem> items, OptionCallback callback) {
        start(title, items, callback, Boxes.getInstance().getBox());
    }

    public void start(String title, List<OptionItem> items, OptionCallback callback, Box box) {
        start(title, items, callback, new DefaultOptionUi(box));
    }

    public void start(String title, List<OptionItem> items, OptionCallback callback, OptionUi optionUi) {
        start(OptionRequest.create().title(title).items(items).build(), callback, optionUi);
    }

    /**
     * Both compat overloads wrap the dialog UI and the input port in a CompatOptionUi. The multi
     * overload passes a null single callback, so only multiCallback is notified.
     */
    public void start(OptionRequest request, OptionCallback callback, OptionDialogUi dialogUi, OptionDialogIntputPort intputPort) {
        start(request, callback, new CompatOptionUi(dialogUi, intputPort));
    }

    public void start(OptionRequest request, OptionMultiCallback callback, OptionDialogUi dialogUi, OptionDialogIntputPort intputPort) {
        start(request, null, callback, new CompatOptionUi(dialogUi, intputPort));
    }

    public void start(OptionRequest request, OptionCallback callback, OptionUi optionUi) {
        start(request, callback, null, optionUi);
    }

    public void start(OptionRequest request, OptionCallback callback, OptionMultiCallback multiCallback, OptionUi optionUi) {
        this.request = request;
        // Seeds the selection with the items already marked selected; in single-choice mode the
        // loop stops at the first one.
        selectedItems.clear();
        for (OptionItem item : this.request.getItems()) {
            if (item.isSelected()) {
                selectedItems.add(item);
                if (!this.request.isMultiOption()) {
                    break;
                }
            }
        }
        this.callback = callback;
        this.multiCallback = multiCallback;
        this.ui = optionUi;
        // 没有界面, 则要替换一下
        if (optionUi == null) {
            this.ui = new DefaultOptionUi(Boxes.getInstance().getBox());
        }
        // 如果当前不是主线程, 则在主线程触发
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                ui.show(OptionDialog.this.request, OptionDialog.this);
            }
        });
    }

    /**
     * Hides the UI through cancel on the main thread, and neither callback is notified.
     */
    public void stop() {
        // 如果当前不是主线程, 则在主线程触发
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        });

    }

    /**
     * Replaces the request and reseeds the selection from the new items' flags, as start does. Any
     * choice made with select that is not reflected in those flags is dropped. The redraw is
     * posted through Executors.ui.
     */
    public void update(OptionRequest request) {
        // 此处需要保存了
        this.request = request;

        selectedItems.clear();
        for (OptionItem item : this.request.getItems()) {
            if (item.isSelected()) {
                selectedItems.add(item);
                if (!this.request.isMultiOption()) {
                    break;
                }
            }
        }

        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (ui != null) {
                    ui.update(OptionDialog.this.request);
                }
            }
        });
    }

    public List<OptionItem> getItems() {
        // The list is read-only, but the items themselves stay mutable and are shared with the
        // request.
        return Collections.unmodifiableList(request.getItems());
    }

    public void select(int index) {
        // index is a position in request.getItems(), and an out-of-range index throws from
        // List.get.
        select(getOption(index));
    }

    /**
     * Multi mode toggles membership: for example, selecting A, then B, then A again leaves [B].
     * Single mode replaces the selection. Matching uses List.contains, so OptionItem equality
     * decides which options count as the same. The items' flags are then rewritten and the UI is
     * redrawn directly, without posting to the main thread.
     */
    public void select(OptionItem option) {
        if (request.isMultiOption()) {
            if (selectedItems.contains(option)) {
                selectedItems.remove(option);
            } else {
                selectedItems.add(option);
            }
        } else {
            selectedItems.clear();
            selectedItems.add(option);
        }
        updateSelectedItems();
        ui.update(request);
    }


    /**
     * With an empty selection this does nothing and leaves the UI showing. Single mode reports the
     * first selected option with its index in the item list, so the third item gives index 2.
     */
    public void confirm() {
        if (request.isMultiOption()) {
            if (selectedItems != null && selectedItems.size() > 0) {
                if (multiCallback != null) {
                    multiCallback.onConfirmOption(Collections.unmodifiableList(selectedItems));
                }
                ui.hide();
            }
        } else {
            if (selectedItems != null && selectedItems.size() > 0) {
                if (callback != null) {
                    callback.onConfirmOption(selectedItems.get(0), request.getItems().indexOf(selectedItems.get(0)));
                }
                ui.hide();
            }
        }
    }

    @Deprecated
    public void confirm(int index) {
        confirm(getOption(index));
    }

    /**
     * Hides first, then reports the given option without changing selectedItems. The index is -1
     * if the option is not in the item list.
     */
    @Deprecated
    public void confirm(OptionItem option) {
        ui.hide();
        if (callback != null) {
            callback.onConfirmOption(option, request.getItems().indexOf(option));
        }
    }

    @Deprecated
    public void confirm(List<OptionItem> options) {
        if (options != null) {
            selectedItems.clear();
            selectedItems.addAll(options);
            confirm();
        }
    }



    public void cancel() {
        ui.hide();
    }

    /**
     * update item selected by selected item
     */
    private void updateSelectedItems() {
        // Each flag is set from membership in selectedItems, which also clears the flags of items
        // no longer chosen.
        for (OptionItem item : request.getItems()) {
            item.setSelected(selectedItems.contains(item));
        }
    }

    private OptionItem getOption(int index) {
        return request.getItems().get(index);
    }
}
