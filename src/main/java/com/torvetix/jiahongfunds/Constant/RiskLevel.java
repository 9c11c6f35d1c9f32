/*
 * Risk assessment levels, each with a code, a display label and two R.mipmap drawable ids, a full
 * image and a half variant. ofValue turns a stored code into a level so callers can pick its label
 * and images.
 */
package com.torvetix.jiahongfunds.Constant;

import com.torvetix.jiahongfunds.R;

public enum RiskLevel {
    RISK_baoshou("1", "保守型", R.mipmap.risk_level_baoshou, R.mipmap.risk_level_baoshou_half),
    RISK_wenjian("2", "谨慎型", R.mipmap.risk_level_jinshen, R.mipmap.risk_level_jinshen_half),
    RISK_pingheng("3", "稳健型", R.mipmap.risk_level_wenjian, R.mipmap.risk_level_wenjian_half),
    RISK_chengzhang("4", "积极型", R.mipmap.risk_level_jiji, R.mipmap.risk_level_jiji_half),
    RISK_jinqu("5", "激进型", R.mipmap.risk_level_jijin, R.mipmap.risk_level_jijin_half),
    RISK_NONE("", "未评测", R.mipmap.risk_level_weipingce, R.mipmap.risk_level_weipingce_half);

    private final String value;
    private final String name;
    private final int image;
    private final int halfImage;

    RiskLevel(String value, String name, int image, int halfImage) {
        this.value = value;
        this.name = name;
        this.image = image;
        this.halfImage = halfImage;
    }

    /**
     * Codes "1" to "5" map to the five rated levels. Null, empty or unknown codes such as "6" give
     * RISK_NONE, so a caller never gets null and always has images to show.
     */
    public static RiskLevel ofValue(String value) {
        if (value == null || value.length() == 0) {
            return RISK_NONE;
        }
        for (RiskLevel type : RiskLevel.values()) {
            if (type.getValue().contentEquals(value)) {
                return type;
            }
        }
        return RiskLevel.RISK_NONE;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getHalfImage() {
        return halfImage;
    }

    public int getImage() {
        return image;
    }
}
