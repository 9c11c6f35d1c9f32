/*
 * Immutable row data for the dividend-mode list. The title comes from the BonusType's display
 * name, while the description and selected flag are fixed by the screen when it builds the rows.
 */
package com.torvetix.jiahongfunds.User.Assets.Bonus;

public class ShareBonusViewModel {
    private final BonusType bonusType;
    private final String content;
    private final boolean selected;

    public ShareBonusViewModel(BonusType bonusType, String content, boolean selected) {
        this.bonusType = bonusType;
        this.content = content;
        this.selected = selected;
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

    public boolean isSelected() {
        return selected;
    }
}
