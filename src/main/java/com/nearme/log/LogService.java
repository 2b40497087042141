/*
 * Log service registered under the component name "log". Its state moves from INIT to READY once
 * initDelay finds the NEARME_LOG_PATH_ANDROID property set and a context present, or at once when
 * disableFileLog is called. disableAllLog sets DISABLE, which no method in this class leaves.
 * Every logging and flush method only calls initDelay. The setters only store their values.
 */
package com.nearme.log;

import android.content.Context;
import android.text.TextUtils;

import b7.ImageLoader;

public class LogService implements ILogService, ImageLoader {

    private Context mContext;
    private String namePrefix = null;

    private String uploadFilePath = null;

    private int level;

    private boolean showConsole = true;

    private static final int STATE_INIT = 0;
    private static final int STATE_ING = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_DISABLE = 3;

    /**
     * Current lifecycle state; only initial, disableAllLog, disableFileLog and initDelay change
     * it.
     */
    private int mState = STATE_INIT;

    @Override
    public void initial(Context context) {
        // Once READY or DISABLE, initial keeps the stored context and state; before that it stores
        // the context and sets INIT.
        if (STATE_READY == mState || STATE_DISABLE == mState) {
            return;
        }

        mContext = context;
        mState = STATE_INIT;
    }

    @Override
    public String getComponentName() {
        // This name must match the "log" key FrameworkLog uses to look the service up.
        return "log";
    }

    public void destroy() {
    }

    @Override
    public void d(String tag, String msg, boolean useConsole) {
        initDelay(mContext);
    }

    @Override
    public void d(String tag, String msg) {
        initDelay(mContext);
    }

    @Override
    public void i(String tag, String msg, boolean useConsole) {
        initDelay(mContext);
    }

    @Override
    public void i(String tag, String msg) {
        initDelay(mContext);
    }

    @Override
    public void w(String tag, String msg, boolean useConsole) {
        initDelay(mContext);
    }

    @Override
    public void w(String tag, String msg) {
        initDelay(mContext);
    }

    @Override
    public void e(String tag, String msg, boolean useConsole) {
        initDelay(mContext);
    }

    @Override
    public void e(String tag, String msg) {
        initDelay(mContext);
    }

    @Override
    public void v(String tag, String msg, boolean useConsole) {
        initDelay(mContext);
    }

    @Override
    public void v(String tag, String msg) {
        initDelay(mContext);
    }

    @Override
    public void flush(boolean isSyn) {
        initDelay(mContext);
    }

    @Override
    public void setNamePrefix(String prefix) {
        namePrefix = prefix;
    }

    @Deprecated
    @Override
    public void setUploadFilePath(String filePath) {
        uploadFilePath = filePath;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void setShowConsole(boolean isOpen) {
        showConsole = isOpen;
    }

    /**
     * DISABLE is final: initial, disableFileLog and initDelay all return early in this state.
     */
    public void disableAllLog() {
        mState = STATE_DISABLE;
    }

    @Override
    public void disableFileLog() {
        // Sets READY without the property check, so later initDelay calls return at once.
        if (mState == STATE_DISABLE) {
            return;
        }
        mState = STATE_READY;
    }

    @Deprecated
    @Override
    public void statAppenderOpen(String appendName) {
    }

    @Deprecated
    @Override
    public void statWrite(String statValue) {
    }

    @Deprecated
    @Override
    public void statAppenderFlush(boolean isSyn) {
    }

    /**
     * Synchronized so concurrent log calls check and set mState one at a time.
     */
    private synchronized void initDelay(Context context) {
        if (STATE_READY == mState || STATE_DISABLE == mState) {
            return;
        }

        /*
         * 如果路径变量不存在 不再进行log的初始化工作
         * */
        String envPath = System.getProperty("NEARME_LOG_PATH_ANDROID", "");

        // context is null until initial has been called.
        if (TextUtils.isEmpty(envPath) || context == null || context.getApplicationContext() == null) {
            return;
        }

        mState = STATE_READY;
    }
}
