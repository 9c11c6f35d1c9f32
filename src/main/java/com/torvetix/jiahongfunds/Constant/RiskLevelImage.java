/*
 * Maps a risk-level label to an image resource id. Lookups never return null, because an empty,
 * null or unknown label falls back to RISK_NONE.
 */
package com.torvetix.jiahongfunds.Constant;

import com.torvetix.jiahongfunds.R;

public enum RiskLevelImage {
    /**
     * Every constant passes the same resource for both image and halfImage, so getImage and
     * getHalfImage return the same id.
     */
    RISK_baoshou("保守型", R.mipmap.risk_level_baoshou, R.mipmap.risk_level_baoshou),
    RISK_wenjian("稳健型", R.mipmap.risk_level_jinshen, R.mipmap.risk_level_jinshen),
    RISK_pingheng("平衡型", R.mipmap.risk_level_wenjian, R.mipmap.risk_level_wenjian),
    RISK_chengzhang("成长型", R.mipmap.risk_level_jiji, R.mipmap.risk_level_jiji),
    RISK_jinqu("进取型", R.mipmap.risk_level_jijin, R.mipmap.risk_level_jijin),
    RISK_NONE("未评测", R.mipmap.risk_level_weipingce, R.mipmap.risk_level_weipingce),

    ;

    private final String label;
    private final int image;
    private final int halfImage;

    RiskLevelImage(String label, int image, int halfImage) {
        this.label = label;
        this.image = image;
        this.halfImage = halfImage;
    }

    /**
     * A null or empty label skips the search. For example, ofValue("稳健型") returns RISK_wenjian,
     * while ofValue("") and ofValue("x") return RISK_NONE.
     */
    public static RiskLevelImage ofValue(String label) {
        if (label != null && label.length() != 0) {
            for (RiskLevelImage item : RiskLevelImage.values()) {
                if (item.getLabel().contentEquals(label)) {
                    return item;
                }
            }
        }

        return RISK_NONE;
    }

    /**
     * Safe on any label, since ofValue always yields a constant.
     */
    public static int getImage(String value) {
        return ofValue(value).getImage();
    }

    public static int getHalfImage(String value) {
        return ofValue(value).getHalfImage();
    }

    public String getLabel() {
        return label;
    }

    public int getHalfImage() {
        return halfImage;
    }

    public int getImage() {
        return image;
    }
}
