package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's IActivityResultListenable: the host a kernel file chooser
 * gets activity results through (the app calls none of its members).
 */
public interface IActivityResultListenable {
}
