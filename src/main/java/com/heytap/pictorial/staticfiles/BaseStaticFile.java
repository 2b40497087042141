/*
 * Abstract base for static config file handlers: it keeps the log tag each subclass supplies and
 * requires each subclass to name its module key.
 */
package com.heytap.pictorial.staticfiles;

import android.content.Context;

/**
 * 静态配置文件基类
 *
 */

public abstract class BaseStaticFile  {
    protected final String TAG;

    public BaseStaticFile(Context context, String tag) {
        TAG = tag;
    }

    public abstract String getModuleKey();

    protected static final boolean DEBUG = false;

}
