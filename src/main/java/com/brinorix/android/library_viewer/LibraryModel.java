/*
 * Holds one library registration, with group, name and version fixed at construction and a stack
 * trace that can be set later.
 */
package com.brinorix.android.library_viewer;

/**
 * One registered library: group, name, version and where it was registered.
 */
public class LibraryModel {
    private final String libGroup;
    private final String libName;
    private final String libVersionName;
    /**
     * The only field that can change after construction.
     */
    private String[] stacktrace;

    public LibraryModel(String libGroup, String libName, String libVersionName) {
        this.libGroup = libGroup;
        this.libName = libName;
        this.libVersionName = libVersionName;
    }

    public String getLibGroup() {
        return libGroup;
    }

    public String getLibName() {
        return libName;
    }

    public String getLibVersionName() {
        return libVersionName;
    }

    public void setStacktrace(String[] stacktrace) {
        this.stacktrace = stacktrace;
    }
}
