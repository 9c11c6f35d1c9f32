package com.brinorix.android.save;

/**
 * The app-wide settings: a ModuleSave for the "app" module.
 */
public class AppSave extends ModuleSave {

    private static AppSave instance;

    private AppSave() {
        super("app");
    }

    public static synchronized AppSave getInstance() {
        if (instance == null) {
            instance = new AppSave();
        }
        return instance;
    }
}
