/*
 * Holds the integer view ids for a switcher and a title.
 */
package com.heytap.browser.common.tools;

public final class R$id {
    private R$id() {
    }

    public static final int switcher = 2131364896;
    public static final int title = 2131365027;
}
