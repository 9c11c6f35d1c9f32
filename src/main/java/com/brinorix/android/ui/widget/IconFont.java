package com.brinorix.android.ui.widget;

/**
 * One glyph of the icon font: its name and the text that draws it.
 */
public class IconFont {
    private final String name;
    private final String unicode;

    public IconFont(String name, String unicode) {
        this.name = name;
        this.unicode = unicode;
    }

    public String getName() {
        return name;
    }

    public String getUnicode() {
        return unicode;
    }
}
