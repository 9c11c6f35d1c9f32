/*
 * Demo screen piece that wires the buttons of its layout to the library's dialogs and widgets:
 * calendar, confirm, error, loading with a countdown, single, multiple and spinner options,
 * prompt, success and alert, plus a check button and a switch. Most results are reported back as
 * toasts through getBox(). The box given to the constructor launches most dialogs and is cleared
 * in onDestroy. The loading dialog and its countdown task live in fields, so repeated clicks reuse
 * the dialog and replace the timer, and onShown turns the switch on through the UI executor.
 */
package com.brinorix.android.ui.widget_ui;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import com.brinorix.android.alert_dialog.AlertDialog;
import com.brinorix.android.alert_dialog.AlertDialogCallback;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.calendar.CalendarCallback;
import com.brinorix.android.calendar.CalendarDialog;
import com.brinorix.android.calendar.CalendarRequest;
import com.brinorix.android.confirm_dialog.ConfirmDialogCallback;
import com.brinorix.android.confirm_dialog.ConfirmDialogUseCase;
import com.brinorix.android.error_dialog.ErrorDialog;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.loading_dialog.LoadingDialog;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.option_dialog.DefaultOptionUi;
import com.brinorix.android.option_dialog.MultiOptionDialogUseCase;
import com.brinorix.android.option_dialog.OptionCallback;
import com.brinorix.android.option_dialog.OptionDialog;
import com.brinorix.android.option_dialog.OptionDialogUseCase;
import com.brinorix.android.option_dialog.OptionItem;
import com.brinorix.android.option_dialog.OptionMultiCallback;
import com.brinorix.android.option_dialog.OptionRequest;
import com.brinorix.android.prompt_dialog.PromptCallback;
import com.brinorix.android.prompt_dialog.PromptDialogUseCase;
import com.brinorix.android.prompt_dialog.PromptRequest;
import com.brinorix.android.success_dialog.SuccessDialog;
import com.brinorix.android.ui.switch_view.SwitchView;
import com.brinorix.android.ui.widget.CheckButton;
import com.brinorix.android.ui.widget.OnCheckChangeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;

public class WidgetPiece extends GuiPiece {

    /**
     * Created on the first loading-button click and reused on later clicks.
     */
    private LoadingDialog loadingDialog;
    private SwitchView switchView;
    /**
     * Handle of the running countdown; null whenever no countdown is active.
     */
    private Future<?> countdownTask;
    /**
     * Host box passed to most dialogs; set to null in onDestroy.
     */
    private Box box;

    public WidgetPiece(Box box) {
        this.box = box;
    }

    @Override
    public void onCreateView(ViewGroup pieceView, Context context) {
        super.onCreateView(pieceView, context);
        // Returning true consumes the long press, so the click listener below does not also fire
        // for it.
        findViewById(R.id.widget_library_top_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Logs.get().i("长按标题");
                return true;
            }
        });
        findViewById(R.id.widget_library_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logs.get().i("点击标题");
            }
        });

        // The confirm button is made focusable in touch mode and asked for focus, so it holds
        // focus when the piece opens.
        View confirmBt = findViewById(R.id.confirm_bt);
        confirmBt.setFocusableInTouchMode(true);
        confirmBt.requestFocus();

        // Kept in a field because onShown needs it; onShown relies on onCreateView having run
        // first.
        switchView = findViewById(R.id.switch_view);

        // remove() takes this piece off its box.
        findViewById(R.id.widget_library_back).setOnClickListener(view -> {
            remove();
        });

        findViewById(R.id.calendar_dialog).setOnClickListener(view -> {
            // The two pick flags are ORed, so both a day and a time are requested, starting from
            // the current date.
            CalendarDialog.show(CalendarRequest.create()
                    .box(box)
                    .currentDate(new Date())
                    .pickType(CalendarRequest.PICK_DAY | CalendarRequest.PICK_TIME)
                    .callback(new CalendarCallback() {
                        @Override
                        public void onDatePicked(Date date) {
                            getBox().showToast("选择了日期：" + date);
                        }
                    })
                    .build());
        });

        findViewById(R.id.confirm_dialog).setOnClickListener(view -> {
            new ConfirmDialogUseCase().start(box, "你确定吗", new ConfirmDialogCallback() {
                @Override
                public void onConfirmed() {
                    getBox().showToast("确定");
                }

                @Override
                public void onCanceled() {
                    getBox().showToast("不确定");
                }
            });
        });

        findViewById(R.id.error_dialog).setOnClickListener(view -> {
            // The duration is in milliseconds, matching the 5 * 1000 used with the five-second
            // loading label below.
            ErrorDialog.show("\u8fd9\u662f\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u9519\u8bef\u63d0\u793a", 2 * 1000, box);
        });

        findViewById(R.id.loading_dialog).setOnClickListener(view -> {
            // The first click creates and shows the dialog; later clicks restart the same instance
            // with a fresh label and duration.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show("5秒后关闭", 5 * 1000, box);
            } else {
                loadingDialog.start("5秒后关闭", 5 * 1000, box);
            }

            // Cancelling the previous timer first stops two countdowns from updating one dialog
            // after quick repeat clicks.
            if (countdownTask != null) {
                countdownTask.cancel(true);
            }

            // A one-element array gives the anonymous Runnable a counter it can change, since
            // captured locals must be effectively final.
            int[] count = new int[]{5};
            // With ticks one second apart, the label reads 4, 3, 2 and 1 on the first four ticks;
            // the fifth tick brings the counter to 0, cancels the task and stops the dialog.
            countdownTask = Executors.getInstance().repeatAtRate(new Runnable() {
                @Override
                public void run() {
                    count[0]--;
                    if (count[0] == 0) {
                        countdownTask.cancel(true);
                        // Clearing the field tells the next click that no countdown is running.
                        countdownTask = null;
                        loadingDialog.stop();
                    } else {
                        loadingDialog.update(String.format(Locale.CHINA, "%d秒后关闭", count[0]));
                    }
                }
            }, 1000, 1000);
        });

        findViewById(R.id.option_dialog).setOnClickListener(view -> {
            List<OptionItem> optionItemList = new ArrayList<>();
            // Builds four items numbered 1 to 4; only the first is passed true.
            for (int i = 1; i < 5; i++) {
                optionItemList.add(new OptionItem("选项" + i, i == 1));
            }
            // The option UI is built on the box returned by the Boxes singleton rather than on the
            // box field.
            new OptionDialog().start(OptionRequest.create()
                    .items(optionItemList)
                    .title("请选择")
                    .isForced(false)
                    .build(), new OptionCallback() {
                @Override
                public void onConfirmOption(OptionItem optionItem, int i) {
                    getBox().showToast("选择了" + optionItem.getName());
                }
            }, new DefaultOptionUi(Boxes.getInstance().getBox()));
        });

        findViewById(R.id.multi_option_dialog).setOnClickListener(view -> {
            List<OptionItem> optionItemList = new ArrayList<>();
            for (int i = 1; i < 5; i++) {
                optionItemList.add(new OptionItem("选项" + i));
            }
            MultiOptionDialogUseCase.showOptions("多选", optionItemList, new OptionMultiCallback() {
                @Override
                public void onConfirmOption(List<OptionItem> optionItems) {
                    // Every name is followed by a comma, so the text keeps a trailing comma, and
                    // an empty selection shows only the prefix.
                    StringBuilder sb = new StringBuilder();
                    sb.append("选择了");
                    for (OptionItem item : optionItems) {
                        sb.append(item.getName());
                        sb.append(",");
                    }
                    getBox().showToast(sb.toString());
                }
            }, box, false);
        });

        findViewById(R.id.spinner_option_dialog).setOnClickListener(view -> {
            List<String> optionItemList = new ArrayList<>();
            for (int i = 1; i < 5; i++) {
                optionItemList.add("选项" + i);
            }
            // The clicked view is passed as the spinner's anchor.
            OptionDialogUseCase.spinner(optionItemList, view, new OptionCallback() {
                @Override
                public void onConfirmOption(OptionItem optionItem, int i) {
                    getBox().showToast("选择了" + optionItem.getName());
                }
            }, box);
        });

        findViewById(R.id.prompt_dialog).setOnClickListener(view -> {
            new PromptDialogUseCase().start(PromptRequest.newBuilder()
                    .title("请输入")
                    .hint("请输入一些东西")
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    .build(), new PromptCallback() {
                @Override
                public void onPromptConfirm(String value) {
                    getBox().showToast("输入了：" + value);
                }

                @Override
                public void onPromptCancel() {
                    getBox().showToast("取消");
                }
            }, box);
        });

        findViewById(R.id.success_dialog).setOnClickListener(view -> {
            SuccessDialog.show("\u8fd9\u662f\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u6210\u529f\u63d0\u793a", 2 * 1000, box);
        });

        findViewById(R.id.alert_dialog).setOnClickListener(view -> {
            // The confirm callback does nothing, and no box is passed to this dialog.
            com.brinorix.android.alert_dialog.AlertDialog.show("成功", new AlertDialogCallback() {
                @Override
                public void onConfirmed() {

                }
            });
        });

        ((CheckButton) findViewById(R.id.check_button)).setOnCheckChangeListener(new OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isChecked) {
                getBox().showToast("选中按钮:" + isChecked);
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        // switchView.setOn is run through the UI executor.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                switchView.setOn(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The held box reference is dropped before the superclass tears down the piece.
        box = null;
        super.onDestroy();
    }

    @Override
    public int layout() {
        // Layout resource this piece inflates; every id looked up in onCreateView must exist in
        // it.
        return R.layout.widget_ui_widget_piece;
    }
}
