package com.torvetix.jiahongfunds;

/**
 * One text tab: a type code and the label shown.
 */
public class TypeTabViewModel {
    private final String type;
    private final String name;

    public TypeTabViewModel(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
