// Stand-in for MPAndroidChart's Description: the text in the chart's corner (empty here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
