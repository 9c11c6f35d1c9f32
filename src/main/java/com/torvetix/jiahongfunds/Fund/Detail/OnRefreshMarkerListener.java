/*
 * Lets LineMarkerView report each touched entry and highlight before it updates its own texts.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnRefreshMarkerListener {
    void refreshContent(Entry e, Highlight highlight);
}
