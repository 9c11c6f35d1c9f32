/*
 * Popup for a highlighted chart point. It reads a label and a wrapped record from the entry's
 * MarkData and shows the label with the y value to four decimals. When the record is a Data or a
 * HuoBiData, it also shows that record's short date. The popup is drawn centred above the touched
 * point.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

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

        // Entries whose data is not a MarkData change neither view, so the previous text stays.
        if (e.getData() instanceof MarkData) {
            MarkData markData = (MarkData) e.getData();
            // A label of 净值 and a y of 1.2 would show as 净值：1.2000.
            valueTextView.setText(String.format(Locale.CHINA, "%s：%.4f", markData.getLabel(), e.getY()));
            if (markData.getData() instanceof Data) {
                Data data = (Data) markData.getData();
                dateTextView.setText(data.getSimpleDate());
            }
            else if (markData.getData() instanceof HuoBiData){
                HuoBiData data = (HuoBiData) markData.getData();
                dateTextView.setText(data.getSimpleDate());
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
