package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

/**
 * Chart entry data with the label the marker shows; data is the Data or HuoBiData of the point.
 */
public class MarkData {
    private final String label;
    private final Object data;

    public MarkData(String label, Object data) {
        this.label = label;
        this.data = data;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return data;
    }
}
