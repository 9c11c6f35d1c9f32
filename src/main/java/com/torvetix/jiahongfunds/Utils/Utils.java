/*
 * Static helpers shared across screens. The validators call matches, which returns false for null
 * and otherwise requires the regex to match the whole string. The masking methods call mask, which
 * keeps a head and a tail and replaces the middle with stars. The number-to-TextView methods parse
 * strings with parse, then all use show, which formats the value and picks one of three colours.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of typed values, masking of personal data and number texts coloured by sign
 * (rise red, fall green).
 */
public class Utils {

    /**
     * Colours used by show: RISE for positive, FALL for negative, FLAT for zero, for unparsable
     * input and for the uncoloured variants.
     */
    private static final int RISE = Color.parseColor("#E8443A");
    private static final int FALL = Color.parseColor("#19A15F");
    private static final int FLAT = Color.parseColor("#333333");

    public static boolean isEmpty(String s) {
        // Whitespace-only text also counts as empty.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNull(String s) {
        // The "null" check does not trim, so " null" returns false.
        return isEmpty(s) || "null".equals(s);
    }

    public static boolean isEqual(String a, String b) {
        // Equality that accepts null on both sides: two nulls are equal, and null never equals a
        // string.
        return a == null ? b == null : a.equals(b);
    }

    private static boolean matches(String regex, String s) {
        // Pattern.matches needs the whole string to match, so "13812345678x" fails isPhone; null
        // never reaches the regex.
        return s != null && Pattern.matches(regex, s);
    }

    public static boolean isPhone(String s) {
        // Exactly 11 digits with a leading 1.
        return matches("1\\d{10}", s);
    }

    /** 6 to 8 letters or digits. */
    public static boolean isPassword(String s) {
        return matches("[A-Za-z0-9]{6,8}", s);
    }

    public static boolean isTradePassword(String s) {
        return isPassword(s);
    }

    public static boolean isIdCard(String s) {
        // Either 15 digits, or 17 digits followed by a digit or X in either case.
        return matches("\\d{15}|\\d{17}[0-9Xx]", s);
    }

    public static boolean isForeignerIdCard(String s) {
        return matches("[A-Za-z0-9]{5,30}", s);
    }

    public static boolean isBankNumber(String s) {
        // Digits only, 12 to 21 of them, so a number with spaces fails.
        return matches("\\d{12,21}", s);
    }

    public static boolean isPostcode(String s) {
        return matches("\\d{6}", s);
    }

    public static boolean isEmail(String s) {
        return matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", s);
    }

    /** A positive amount with at most two decimals. */
    public static boolean isProperAmount(String s) {
        // The regex rules out signs and exponents before parseDouble runs, so the parse cannot
        // throw; "0.00" passes the regex but fails the > 0 test, and "1." fails the regex.
        return matches("\\d+(\\.\\d{1,2})?", s) && Double.parseDouble(s) > 0;
    }

    /**
     * Text no longer than head plus tail comes back unmasked, and null comes back as "". For
     * example, mask("13812345678", 3, 4) gives "138****5678".
     */
    private static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) {
            return s == null ? "" : s;
        }
        StringBuilder b = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            b.append('*');
        }
        return b.append(s.substring(s.length() - tail)).toString();
    }

    public static String hidePhone(String s) {
        return mask(s, 3, 4);
    }

    /** Keeps the last character of the name. */
    public static String hideName(String s) {
        // A three-character name becomes two stars followed by its last character.
        return mask(s, 0, 1);
    }

    public static String hideId(String s) {
        return mask(s, 3, 4);
    }

    public static String hideId1(String s) {
        return mask(s, 1, 1);
    }

    public static String hideId4(String s) {
        return mask(s, 4, 4);
    }

    public static String hideBankNumber(String s) {
        return mask(s, 4, 4);
    }

    public static String formatMoney(double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public static String formatMoney(String money) {
        // Text that does not parse is returned unchanged, null as "": " 3.5" gives "3.50" and
        // "abc" stays "abc".
        Double d = parse(money);
        return d == null ? (money == null ? "" : money) : formatMoney(d);
    }

    public static String formatMoneyWithComma(double money) {
        // Groups thousands with default-locale symbols and keeps two decimals: 1234567.891 gives
        // 1,234,567.89 with comma grouping.
        return new DecimalFormat("#,##0.00").format(money);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's primary clip; "text" is only the clip's label.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns null for null, because trim throws and the exception is caught, and for text that is
     * not a number.
     */
    private static Double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * null shows "--" in FLAT; any other value is formatted and coloured by sign only when colored
     * is true and the value is nonzero.
     */
    private static void show(TextView view, Double value, String format, boolean colored) {
        if (value == null) {
            view.setText("--");
            view.setTextColor(FLAT);
            return;
        }
        view.setText(String.format(Locale.CHINA, format, value));
        // -0.0 == 0 is true, so negative zero stays FLAT; under "%.2f", 1.234 shows 1.23 in RISE.
        view.setTextColor(!colored || value == 0 ? FLAT : value > 0 ? RISE : FALL);
    }

    /** "1.23%" coloured by sign; text that is not a number shows "--". */
    public static void textWithPercentAndColor(TextView view, double value) {
        // The value is already a percentage: 1.234 shows "1.23%", not 123.40%.
        show(view, value, "%.2f%%", true);
    }

    public static void textWithPercentAndColor(TextView view, String value) {
        show(view, parse(value), "%.2f%%", true);
    }

    /** "1.23" coloured by sign. */
    public static void textWithFormatAndColor(TextView view, double value) {
        show(view, value, "%.2f", true);
    }

    public static void textWithFormatAndColor(TextView view, String value) {
        show(view, parse(value), "%.2f", true);
    }

    /**
     * Four decimals with sign colour: -1.23456 shows -1.2346 in FALL.
     */
    public static void textWith4DecimalAndColor(TextView view, double value) {
        show(view, value, "%.4f", true);
    }

    public static void textWith4DecimalAndColor(TextView view, String value) {
        show(view, parse(value), "%.4f", true);
    }

    public static void textWith4DecimalBlack(TextView view, double value) {
        // Same format as the method above, but always FLAT, even for negative values.
        show(view, value, "%.4f", false);
    }

    public static void textWith4DecimalBlack(TextView view, String value) {
        show(view, parse(value), "%.4f", false);
    }

    /** "1.23%" in black. */
    public static void setFundTextWithFormatAndBlackColor(TextView view, double value) {
        show(view, value, "%.2f%%", false);
    }

    public static void setFundTextWithFormatAndBlackColor(TextView view, String value) {
        show(view, parse(value), "%.2f%%", false);
    }
}
