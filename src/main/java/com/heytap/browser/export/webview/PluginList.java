package com.heytap.browser.export.webview;

/**
 * Stands in for the browser kernel SDK's PluginList (android.webkit.PluginList's shape: the list
 * of plugins, empty since plugins are gone).
 */
public class PluginList {
}
