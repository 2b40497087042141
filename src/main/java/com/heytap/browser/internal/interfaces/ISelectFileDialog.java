package com.heytap.browser.internal.interfaces;

/**
 * Stands in for the browser kernel SDK's ISelectFileDialog: the kernel's file chooser as
 * SelectFileDialogProxy creates it.
 */
public interface ISelectFileDialog {
    void selectFile(String[] acceptTypes, boolean captureEnabled, boolean selectMultiple);
}
