/*
 * Presents a platform console message through the library's ConsoleMessage interface, forwarding
 * line number, text and source id directly.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.ConsoleMessage;

public class ConsoleMessageWrapper implements ConsoleMessage {
    private android.webkit.ConsoleMessage mSysMessage;
    
    public ConsoleMessageWrapper(android.webkit.ConsoleMessage sysMessage) {
        mSysMessage = sysMessage;
    }

    @Override
    public int lineNumber() {
        return mSysMessage.lineNumber();
    }

    @Override
    public String message() {
        return mSysMessage.message();
    }

    @Override
    public MessageLevel messageLevel() {
        // The level is mapped by enum name. A platform level name that the library enum lacks
        // falls back to LOG instead of reaching valueOf.
        String name = mSysMessage.messageLevel().name();
        return MessageLevel.contains(name) ? MessageLevel.valueOf(name)
                : MessageLevel.LOG;
    }

    @Override
    public String sourceId() {
        return mSysMessage.sourceId();
    }
}
