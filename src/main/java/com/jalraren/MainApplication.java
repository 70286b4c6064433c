package com.jalraren;

import androidx.multidex.MultiDexApplication;

/**
 * Startup class. onCreate only defers to MultiDexApplication, so any startup work added here should come after
 * super.onCreate().
 */
public class MainApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
