package com.heytap.mvvm.network.consts;

import android.os.Environment;

import java.io.File;

/**
 * App package name and the external folders the app writes shared images, feedback logs and the
 * main-switch state file to.
 */
public final class PictorialConstant {
    public static final String PACKAGE_NAME = "com.heytap.pictorial";
    public static final String DEFAULT_EXTERNAL_PATH = getExternalFilePath() + File.separator + "pictorial";
    public static final String FEEDBACK_LOG_EXTERNAL_PATH = getExternalFilePath() + File.separator + "feedback";
    public static final String SWITCH_SHARED_PATH = getExternalFilePath() + File.separator + "switch";

    private PictorialConstant() {
    }

    public static String getExternalFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android"
                + File.separator + "data" + File.separator + PACKAGE_NAME + File.separator + "files";
    }
}
