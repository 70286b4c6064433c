package com.jalraren;

import b.m.b_2;

/**
 * Startup class. onCreate only defers to b_2, so any startup work added here should come after
 * super.onCreate().
 */
public class MainApplication extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
