/*
 * Read-only bank card option whose display text, colours and sort key are all strings.
 * getBankNumber pulls the text inside the first pair of parentheses in the label.
 */
package com.torvetix.jiahongfunds.Dto;

public class SimpleBankCardResponseItemDto {
    private String icon;
    private String label;
    private String remark;
    private String rgbBottom;
    private String rgbTop;
    /**
     * The sort key is a string here, so ordering by it is textual unless the caller parses it.
     */
    private String sort;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getSort() {
        return sort;
    }

    public String getRemark() {
        return remark;
    }

    public String getIcon() {
        return icon;
    }

    public String getRgbTop() {
        return rgbTop;
    }

    public String getRgbBottom() {
        return rgbBottom;
    }

    /**
     * Splits on '(' and then on ')' and returns the piece between them, so the label "Card (1234)"
     * gives "1234". Returns an empty string when the label is null, has four or fewer characters,
     * or contains no '('. For "Card (1234" with no ')', the whole tail "1234" comes back.
     */
    public String getBankNumber() {
        String bankNumber = "";

        if (label != null && label.length() > 4) {
            String[] labels = label.split("\\(");
            if (labels.length > 1) {
                String[] numberParts = labels[1].split("\\)");
                if (numberParts.length > 0) {
                    return numberParts[0];
                }
            }
        }
        return bankNumber;
    }
}
