// Stand-in for com.oplus.tblplayer.logger.ILoggerAdapter (OS video player SDK, not served): where the player's log lines go.
package com.oplus.tblplayer.logger;

public interface ILoggerAdapter {
    boolean isLoggable(int priority);

    int println(int priority, String tag, String msg);
}
