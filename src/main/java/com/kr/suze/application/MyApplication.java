/*
 * Holds the process-wide Application instance and its default SharedPreferences in static fields
 * set during onCreate. It stores the chosen language number under LANG_CONSTANT, which it reaches
 * unqualified by implementing Constants. The static getters return null until onCreate has run.
 */
package com.kr.suze.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.kr.suze.utils.Constants;

public class MyApplication extends Application implements Constants {

    protected static MyApplication app;
    public static SharedPreferences preferences;

    public static MyApplication getInstance() {
        return app;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Every static accessor below depends on this assignment; calling them before the
        // application's onCreate throws on a null reference.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public static void setLang(int i) {
        SharedPreferences.Editor prefs = getPreferences().edit();
        prefs.putInt(LANG_CONSTANT, i);
        // commit writes synchronously, so a following getLang, for instance from a new
        // SplashActivity, sees the new value.
        prefs.commit();
    }

    public static int getLang() {
        // The default of 0 means no language has been chosen yet.
        return getPreferences().getInt(LANG_CONSTANT, 0);
    }

}
