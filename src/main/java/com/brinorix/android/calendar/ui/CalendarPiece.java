/*
 * Dialog piece that runs a date and time picker. It wires every button and both seven-column grids
 * to CalendarUseCase, and the use case calls back through the CalendarView methods to push day
 * lists, week cells and formatted date, hour and minute text. Views are looked up and click
 * handlers attached in onShown, so the show and visibility callbacks rely on that having run
 * first. While shown, the piece also listens for key events, so a D-pad or enter key can move
 * focus into the dialog and click the focused control. The listener is removed again in onHidden.
 */
package com.brinorix.android.calendar.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.gui.DialogGuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.calendar.CalendarUseCase;
import com.brinorix.android.calendar.R;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;

import java.util.List;

public class CalendarPiece extends DialogGuiPiece implements CalendarView, KeyEventListener {
    private final Box box;
    private final CalendarUseCase calendarUseCase;
    private final DaysViewAdapter dayAdapter;
    private final WeekViewAdapter weekAdapter;
    private TextView currentDateTextView;
    private TextView hourTextView;
    private TextView minuteTextView;
    private View dayView;
    private View timeView;
    private View timeBack;
    private View yearLeft;

    /**
     * The day adapter reports the tapped cell's adapter position, and it is forwarded to pickDay
     * unchanged, so the use case has to map it back to the list it last passed to showDays.
     */
    public CalendarPiece(CalendarUseCase calendarUseCase, Box box) {
        this.calendarUseCase = calendarUseCase;
        this.box = box;
        dayAdapter = new DaysViewAdapter();
        dayAdapter.setOnClickListener(new DaysViewAdapter.OnClickListener() {
            @Override
            public void onClick(int i) {
                calendarUseCase.pickDay(i);
            }
        });
        weekAdapter = new WeekViewAdapter();
    }

    @Override
    public void show() {
        // Without an explicit box, the piece is added to the box at index 0 of the Boxes
        // singleton.
        if (box != null) {
            box.add(this);
        } else {
            Boxes.getInstance().getBox(0).add(this);
        }
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
    }

    @Override
    public void onShown() {
        super.onShown();
        // The listener is registered here and removed in onHidden, so key handling is active only
        // while the dialog is on screen.
        KeyEventManager.getInstance().addKeyEventListener(this);
        dayView = findViewById(R.id.calendar_date_container);
        timeView = findViewById(R.id.calendar_time_container);
        currentDateTextView = findViewById(R.id.date_current_date);
        hourTextView = findViewById(R.id.calendar_hour_text_view);
        minuteTextView = findViewById(R.id.calendar_minute_text_view);
        timeBack = findViewById(R.id.calendar_time_back);
        timeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarUseCase.cancelTimePick();
            }
        });
        findViewById(R.id.calendar_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarUseCase.confirmTime();
            }
        });
        // yearLeft and timeBack are kept as fields because onKeyEvent uses them as the entry focus
        // targets for the day panel and the time panel.
        yearLeft = view.findViewById(R.id.year_left_pic);
        yearLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarUseCase.minusYear();
            }
        });
        this.view.findViewById(R.id.year_right_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarUseCase.addYear();
            }
        });

        this.view.findViewById(R.id.month_left_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarUseCase.minusMonth();
            }
        });
        this.view.findViewById(R.id.month_right_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarUseCase.addMonth();
            }
        });
        findViewById(R.id.calendar_add_hour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarUseCase.addHour();
            }
        });
        findViewById(R.id.calendar_minus_hour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarUseCase.minusHour();
            }
        });
        findViewById(R.id.calendar_add_minute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarUseCase.addMinute();
            }
        });
        findViewById(R.id.calendar_minus_minute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarUseCase.minusMinute();
            }
        });

        RecyclerView daysRecyclerView = findViewById(R.id.calendar_days_recycler_view);
        // Both grids use seven columns, so each day cell lines up under the matching cell of the
        // week row.
        daysRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        daysRecyclerView.setAdapter(dayAdapter);

        RecyclerView weekRecyclerView = findViewById(R.id.calendar_week_recycler_view);
        weekRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        weekRecyclerView.setAdapter(weekAdapter);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        KeyEventManager.getInstance().removeKeyEventListener(this);
    }

    @Override
    public int layout() {
        return R.layout.calendar_piece;
    }

    @Override
    public void showDays(List<DayViewModel> days) {
        // The adapter copies the list, so later changes to the caller's list do not reach the grid
        // until showDays is called again.
        dayAdapter.setDayViewModels(days);
    }

    @Override
    public void showWeeks(List<WeekDayViewModel> viewModels) {
        weekAdapter.setViewModels(viewModels);
    }

    @Override
    public void showDate(String format) {
        // currentDateTextView, hourTextView and minuteTextView are assigned in onShown, so this
        // and the other show methods must only run after the piece is shown.
        currentDateTextView.setText(format);
    }

    @Override
    public void finishView() {
        remove();
    }

    @Override
    public void showHour(String format) {
        hourTextView.setText(format);
    }

    @Override
    public void showMinute(String format) {
        minuteTextView.setText(format);
    }

    @Override
    public void showDayView() {
        dayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTimeView() {
        dayView.setVisibility(View.GONE);
    }

    @Override
    public void hideDayView() {
        timeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTimeView() {
        timeView.setVisibility(View.GONE);
    }

    @Override
    public boolean back() {
        // Back is always reported as handled, and closing is left to the use case, which can call
        // finishView to remove the piece.
        calendarUseCase.cancelPick();
        return true;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // Only key-up events are handled here, so each press triggers at most one action.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // An arrow key only moves focus when nothing inside the dialog has it. With the
                // day panel visible, focus goes to yearLeft, otherwise to timeBack. The event is
                // then consumed so it does not also move focus elsewhere.
                if (view != null && view.findFocus() == null) {
                    if (dayView.getVisibility() == View.VISIBLE) {
                        yearLeft.requestFocus();
                    } else {
                        timeBack.requestFocus();
                    }
                    return true;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                // Enter, numpad enter and D-pad center click whatever view inside the dialog is
                // focused; with no focus they fall through to return false.
                if (view != null && view.findFocus() != null) {
                    view.findFocus().performClick();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
