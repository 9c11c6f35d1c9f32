/*
 * Popup shown over a highlighted bar. It inflates a marker layout and fills one text view with the
 * bar's getEd text and the other with its y value in units of 亿. It is then drawn centred above
 * the touched point.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.R;

import java.util.Locale;

public class AssetMarkerView extends MarkerView {

    private final TextView typeTextView;
    private final TextView valueTextView;

    public AssetMarkerView(Context context) {
        super(context, R.layout.fragment_fund_asset_chart_marker);
        typeTextView = findViewById(R.id.type_text_view);
        valueTextView = findViewById(R.id.value_text_view);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries that are not bars leave both views showing their previous text. A bar's data
        // must be an AssetsItemResponseDto, or the cast throws.
        if (e instanceof BarEntry) {
            BarEntry entry = (BarEntry) e;
            AssetsItemResponseDto data = (AssetsItemResponseDto) entry.getData();
            typeTextView.setText(data.getEd());
            // Two decimals under a fixed Chinese locale, so a y of 3.5 shows as 份额：3.50亿.
            valueTextView.setText(String.format(Locale.CHINA, "份额：%.2f亿", e.getY()));
        }
        // The super call comes after the text changes so the marker is measured and laid out with
        // the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height centres the marker above the
        // point; a 200x80 view is drawn at (-100, -80) from it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
