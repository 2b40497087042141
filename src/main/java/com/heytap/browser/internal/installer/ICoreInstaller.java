/*
 * Common entry point for host and client installers; the flag asks for a forced install.
 */
package com.heytap.browser.internal.installer;

interface ICoreInstaller {
    void installCore(boolean z) throws Exception;
}
