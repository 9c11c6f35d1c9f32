/*
 * Range-limited date and time picker made of five PickerView wheels that all edit one shared
 * Calendar, selected. The constructor parses the range and decides once whether the picker can
 * show at all. show clamps the starting moment into the range, builds the dialog only on the first
 * call and fills every wheel through refresh(0). Each wheel change goes through onSelect, which
 * writes the field with set and rebuilds only the wheels after it, so each column's bounds follow
 * the choices before it.
 */
package com.torvetix.jiahongfunds.View.DatePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torvetix.jiahongfunds.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date (and optionally time) wheels in a bottom dialog, limited to [beginDate, endDate]
 * ("yyyy-MM-dd"); confirm reports the chosen moment in milliseconds.
 */
public class CustomDatePicker implements PickerView.OnSelectListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * Column k of each array here is the same field, from 0 for the year to 4 for the minute;
     * refresh, set and onSelect depend on this order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "", ""};
    private static final int[] IDS = {R.id.dpv_year, R.id.dpv_month, R.id.dpv_day, R.id.dpv_hour, R.id.dpv_minute};

    private final Context context;
    protected final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    /**
     * Lowest value shown on each wheel, so a wheel position maps back to a field value as mins[k]
     * + position.
     */
    private final int[] mins = new int[5];
    private final PickerView[] pickers = new PickerView[5];
    /**
     * Fixed in the constructor; when false, show returns without doing anything.
     */
    private final boolean canShow;
    private boolean showPreciseTime = true;
    private boolean scrollLoop = true;
    protected Dialog dialog;

    public CustomDatePicker(Context context, Callback callback, String beginDate, String endDate) {
        this.context = context;
        this.callback = callback;
        boolean ok = context != null && callback != null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            begin.setTime(format.parse(beginDate));
            end.setTime(format.parse(endDate));
            // The end is moved to 23:59 so the whole last day can be picked; begin stays at the
            // start of its day.
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
        } catch (Exception e) {
            ok = false;
        }
        // A null context or callback, an unparsable date, or begin not before end leaves canShow
        // false; equal dates still pass, because end has moved to 23:59.
        canShow = ok && begin.before(end);
    }

    /**
     * A subclass may return another layout, but it must contain every id used in show: the five
     * wheels, tv_cancel, tv_confirm and the two unit labels.
     */
    protected int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    /** The left button: closes the picker. */
    protected void onCancel() {
        dialog.dismiss();
    }

    public void setCanShowPreciseTime(boolean show) {
        showPreciseTime = show;
    }

    public void setScrollLoop(boolean loop) {
        scrollLoop = loop;
    }

    public void show(String date) {
        try {
            // A string longer than the 10 characters of yyyy-MM-dd is parsed with HH:mm as well; a
            // null or unparsable string starts at begin.
            show(new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(date).getTime());
        } catch (Exception e) {
            show(begin.getTimeInMillis());
        }
    }

    public void show(long timestamp) {
        if (!canShow) {
            return;
        }
        // Clamps into [begin, end]: a timestamp before begin starts at begin, and one after end
        // starts at end's 23:59.
        selected.setTimeInMillis(Math.max(begin.getTimeInMillis(), Math.min(end.getTimeInMillis(), timestamp)));
        // Views, listeners and visibility are set only on the first show, so setCanShowPreciseTime
        // has no effect after that, while setScrollLoop is applied again on every show below.
        if (dialog == null) {
            View root = LayoutInflater.from(context).inflate(getLayoutId(), null);
            for (int k = 0; k < 5; k++) {
                pickers[k] = root.findViewById(IDS[k]);
                pickers[k].setOnSelectListener(this);
            }
            root.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancel());
            root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                // When the time wheels are hidden, the reported hour, minute and seconds still
                // come from the timestamp show started with.
                callback.onTimeSelected(selected.getTimeInMillis());
                dialog.dismiss();
            });
            int visibility = showPreciseTime ? View.VISIBLE : View.GONE;
            for (int id : new int[]{R.id.dpv_hour, R.id.dpv_minute, R.id.tv_hour_unit, R.id.tv_minute_unit}) {
                root.findViewById(id).setVisibility(visibility);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        for (PickerView picker : pickers) {
            picker.setCanScrollLoop(scrollLoop);
        }
        // Rebuilds all five wheels, since selected may have changed since the last show.
        refresh(0);
        dialog.show();
    }

    /** Rebuilds the columns from the given one down, keeping each value inside the range. */
    private void refresh(int from) {
        for (int k = from; k < 5; k++) {
            // Tracks whether every earlier column equals begin's or end's value; only then does
            // this column take begin's lower or end's upper bound, otherwise its natural calendar
            // range.
            boolean atBegin = true;
            boolean atEnd = true;
            for (int j = 0; j < k; j++) {
                atBegin &= selected.get(FIELDS[j]) == begin.get(FIELDS[j]);
                atEnd &= selected.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            // For a range from the 20th of one month to the 10th of the next in the same year, the
            // days run from 20 to the end of the month when the earlier month is selected, and
            // from 1 to 10 when the later one is.
            int min = atBegin ? begin.get(FIELDS[k]) : selected.getActualMinimum(FIELDS[k]);
            int max = atEnd ? end.get(FIELDS[k]) : selected.getActualMaximum(FIELDS[k]);
            // The year ignores the flags and always spans from begin's year to end's year.
            if (k == 0) {
                min = begin.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            }
            set(k, Math.max(min, Math.min(max, selected.get(FIELDS[k]))));
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // Calendar months count from 0, so month labels add 1 (0 shows 01月); the year is
                // not padded, and the other columns use two digits.
                labels.add(String.format(Locale.CHINA, k == 0 ? "%d%s" : "%02d%s", k == 1 ? v + 1 : v, UNITS[k]));
            }
            mins[k] = min;
            pickers[k].setDataList(labels);
            // The position is the offset from min, which onSelect turns back into a value through
            // mins.
            pickers[k].setSelected(selected.get(FIELDS[k]) - min);
            // A column with a single value is locked.
            pickers[k].setCanScroll(labels.size() > 1);
        }
    }

    /** Sets one field, keeping the day inside the new month. */
    private void set(int k, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // The day is set to 1 before the field changes, so changing the month or year cannot roll
        // over: setting a 30-day month while the day is 31 would otherwise land in the next month.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[k], value);
        if (k != 2) {
            // The day then returns, capped at the new month's length, so the 31st becomes the
            // 30th; when the day itself is the field being set, the new value stands.
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    @Override
    public void onSelect(View view, String selectedLabel, int position) {
        // Finds the wheel that fired by identity; a view that is not one of the five is ignored.
        for (int k = 0; k < 5; k++) {
            if (pickers[k] == view) {
                set(k, mins[k] + position);
                // Only later columns are rebuilt, because earlier ones do not depend on this
                // change, while later ones may need new bounds or a clamped value.
                refresh(k + 1);
                return;
            }
        }
    }
}
