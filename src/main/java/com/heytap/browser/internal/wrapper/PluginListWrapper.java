/*
 * Declares an empty subclass of the exported PluginList that adds no behavior.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.PluginList;

public class PluginListWrapper extends PluginList {
}
