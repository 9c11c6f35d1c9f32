/*
 * Launch modes selectable by their manifest metadata string, with a reverse map filled once in the
 * static block.
 */
package com.brinorix.android.boilerplate;

import java.util.HashMap;
import java.util.Map;

enum LaunchMode{
    Normal("normal"),
    SingleInstance("singleInstance");

    LaunchMode(String xmlValue){
        this.xmlValue = xmlValue;
    }

    private final String xmlValue;

    static final Map<String, LaunchMode> xmlValues = new HashMap<>();
    static {
        final LaunchMode[] values = LaunchMode.values();
        for (LaunchMode value : values) {
            xmlValues.put(value.xmlValue, value);
        }
    }

    /**
     * Null, empty or unknown strings are not keys, so they resolve to Normal.
     */
    public static LaunchMode fromXml(String xmlValue){
        if(xmlValues.containsKey(xmlValue)) return xmlValues.get(xmlValue);
        return LaunchMode.Normal;
    }
}
