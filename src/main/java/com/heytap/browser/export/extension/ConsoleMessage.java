// Stand-in for com.heytap.browser.export.extension.ConsoleMessage (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.ConsoleMessage implement.
package com.heytap.browser.export.extension;


public interface ConsoleMessage {
    int lineNumber();
    String message();
    MessageLevel messageLevel();
    String sourceId();

    /** The levels a console message is logged at. */
    enum MessageLevel {
        TIP, LOG, WARNING, ERROR, DEBUG;

        /** Whether a level of this name exists here. */
        public static boolean contains(String name) {
            for (MessageLevel level : values()) {
                if (level.name().equals(name)) {
                    return true;
                }
            }
            return false;
        }
    }
}
