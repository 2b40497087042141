/*
 * Passes each debug message to Logger2.AppLog.d with the same tag and text.
 */
package com.cyberia.haokan.lehualock.common.log;

import com.cyberia.haokan.lehualock.common.Logger2;

/**
 * The module's debug log.
 */
public class LogHelper {

    public static void d(String tag, String msg) {
        Logger2.AppLog.d(tag, msg);
    }
}
