/*
 * Implements IPreference on the application context's SharedPreferences. Each call looks up the
 * named file with the given mode. A fresh editor is returned each time, and its changes persist
 * only after commit or apply.
 */
package com.nearme.play.optionlib;

import android.content.SharedPreferences;

import com.nearme.play.facade.IPreference;
import com.nearme.play.utils.AppUtil;

/**
 * example
 */
public class DefaultPreference implements IPreference {
    @Override
    public SharedPreferences.Editor getEditor(String name, int mode) {
        return AppUtil.getAppContext().getSharedPreferences(name, mode).edit();
    }

    @Override
    public SharedPreferences getPref(String name, int mode) {
        return AppUtil.getAppContext().getSharedPreferences(name, mode);
    }
}
