/*
 * Static log facade that forwards d, e and w to the ILogService registered as "log" in
 * ImageLoaderManager; d is dropped unless the app is debuggable.
 */
package com.nearme.log;

import b7.ImageLoaderManager;

import com.nearme.common.util.AppUtil;

public class FrameworkLog {

    private static ILogService mLogService;

    public static void d(String tag , String msg){
        if(!AppUtil.isDebuggable(AppUtil.getAppContext())){
            return;
        }
        getLogService().d(tag, msg);
    }

    public static void e(String tag , String msg){
        getLogService().e(tag, msg);
    }

    private static ILogService getLogService() {
        // The first non-null lookup is cached; a null result is looked up again on the next call.
        if(mLogService == null) {
            mLogService = (ILogService) ImageLoaderManager.getInstance(AppUtil.getAppContext()).getService("log");
        }
        return mLogService;
    }

    public static void w(String tag , String msg){
        getLogService().w(tag, msg);
    }
}
