/*
 * Popup for a highlighted chart point. It shows the short date of the entry's Data and the y value
 * to four decimals after 收益率, drawn centred above the point.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.R;

import java.util.Locale;

public class DataMarkerView extends MarkerView {

    private final TextView valueTextView;
    private final TextView dateTextView;

    public DataMarkerView(Context context) {
        super(context, R.layout.fragment_fund_baojia_chart_marker);
        valueTextView = findViewById(R.id.value_text_view);
        dateTextView = findViewById(R.id.date_text_view);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Every entry passed here must carry a Data. Any other type makes the cast throw, and null
        // data fails on the next line.
        Data data = (Data) e.getData();
        dateTextView.setText(data.getSimpleDate());
        // A y of 0.05 shows as 收益率：0.0500.
        valueTextView.setText(String.format(Locale.CHINA, "收益率：%.4f", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
