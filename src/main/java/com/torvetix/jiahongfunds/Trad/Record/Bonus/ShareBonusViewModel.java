/*
 * Immutable data for one option row; the title is not stored but read from the option's display
 * label, so both always agree.
 */
package com.torvetix.jiahongfunds.Trad.Record.Bonus;

public class ShareBonusViewModel {
    private final BonusType bonusType;
    private final String content;

    public ShareBonusViewModel(BonusType bonusType, String content) {
        this.bonusType = bonusType;
        this.content = content;
    }

    public String getTitle() {
        return bonusType.getName();
    }

    public String getContent() {
        return content;
    }

    public BonusType getBonusType() {
        return bonusType;
    }
}
