/*
 * Writes an amount as capital Chinese numerals. The input is rounded to whole fen, the yuan part
 * is read digit by digit with unit and group names, and jiao and fen are appended after it.
 */
package com.torvetix.jiahongfunds.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyFormat {
    private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    /**
     * Group names by the digit's position divided by four: positions 4 to 7 take 万 and 8 to 11
     * take 亿; the index wraps modulo 4.
     */
    private static final String[] GROUPS = {"", "万", "亿", "万"};

    /**
     * An amount in capital Chinese numerals, e.g. "1005.5" to "壹仟零伍元伍角"; "" when it is not a number.
     */
    public static String toChineseCharI(String amount) {
        long fen;
        try {
            // Rounds half up to whole fen: "12.345" gives 1235, so it reads 壹拾贰元叁角伍分.
            fen = new BigDecimal(amount.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        } catch (Exception e) {
            return "";
        }
        // Zero, negative amounts and amounts that round to zero fen, such as "0.004", all give
        // 零元整.
        if (fen <= 0) {
            return "零元整";
        }
        StringBuilder sb = new StringBuilder();
        String yuan = Long.toString(fen / 100);
        // zero marks a pending run of zeros, written as a single 零 only before the next nonzero
        // digit, so trailing zeros add nothing; group marks a nonzero digit inside the current
        // group of four.
        boolean zero = false;
        boolean group = false;
        if (fen >= 100) {
            for (int i = 0; i < yuan.length(); i++) {
                int d = yuan.charAt(i) - '0';
                int pos = yuan.length() - 1 - i;
                if (d == 0) {
                    zero = true;
                } else {
                    if (zero) {
                        sb.append('零');
                    }
                    zero = false;
                    group = true;
                    sb.append(DIGITS.charAt(d)).append(UNITS[pos % 4]);
                }
                // A group name is written only if that group had a nonzero digit: "100000000"
                // gives 壹亿 without a stray 万, and "10000" gives 壹万.
                if (pos % 4 == 0 && group) {
                    sb.append(GROUPS[pos / 4 % 4]);
                    group = false;
                }
            }
            sb.append('元');
        }
        int jiao = (int) (fen / 10 % 10);
        int f = (int) (fen % 10);
        if (jiao == 0 && f == 0) {
            return sb.append('整').toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS.charAt(jiao)).append('角');
        } else if (fen >= 100) {
            sb.append('零');
        }
        if (f > 0) {
            sb.append(DIGITS.charAt(f)).append('分');
        }
        return sb.toString();
    }
}
