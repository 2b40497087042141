/*
 * Stores the selected environment as an int id in a SharedPreferences file, and reports the active
 * environment by comparing that id with ENV ids. Every read and write reopens the preferences
 * through the app context, with MODE_MULTI_PROCESS asking for the file to be reloaded across
 * processes. When nothing is stored, the id defaults to RELEASE's 0.
 */
package com.oplus.web.container.debug.env;

import android.content.Context;
import android.content.SharedPreferences;

import app.util7.AppContext;

public class EnvSwitch {

    public static SharedPreferences getPrefs() {
        return AppContext.getContext().getSharedPreferences("$com.oplus.web.container.env",
                Context.MODE_MULTI_PROCESS);
    }

    private static final String KEY_ENV = "$web_container_env";

    public static int getCurrentEnv() {
        return getPrefs().getInt(KEY_ENV, ENV.RELEASE.getId());
    }

    public static boolean isDebug1Env() {
        return getCurrentEnv() == ENV.DEBUG1.getId();
    }

    public static boolean isDebug3Env() {
        return getCurrentEnv() == ENV.DEBUG3.getId();
    }

    public static boolean isReleaseEnv() {
        return getCurrentEnv() == ENV.RELEASE.getId();
    }

    public static boolean isDevEnv() {
        return getCurrentEnv() == ENV.DEV.getId();
    }

    public static void setDevEnv() {
        saveEnv(ENV.DEV.getId());
    }

    public static void setDebug1Env() {
        saveEnv(ENV.DEBUG1.getId());
    }

    public static void setReleaseEnv() {
        saveEnv(ENV.RELEASE.getId());
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so later
     * reads in this process already see the new id.
     */
    public static void saveEnv(int env) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(KEY_ENV, env);
        editor.apply();
    }

    /**
     * Ids do not follow declaration order: DEV is 1 though declared last, and DEBUG2, DEBUG4 and
     * GRAY have no setter or check here, so they can only be stored through saveEnv.
     */
    public enum ENV {
        RELEASE(0),
        DEBUG1(2),
        DEBUG2(3),
        DEBUG3(4),
        DEBUG4(5),
        GRAY(6),
        DEV(1);
        private final int id;

        ENV(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
