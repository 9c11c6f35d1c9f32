package com.brinorix.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The typeface FontView draws with and the icons it knows by name. The project ships no icon font,
 * so the default typeface is used and no names are known: FontView shows its text as it is.
 */
public class IconFontManager {
    private static final IconFontManager instance = new IconFontManager();
    private final Map<String, IconFont> icons = new HashMap<>();
    private Typeface typeface;

    public static IconFontManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }

    public IconFont get(String name) {
        return icons.get(name);
    }

    public Collection<IconFont> getAll() {
        return Collections.unmodifiableCollection(icons.values());
    }
}
