/*
 * Describes a dialog that DefaultCommonApi.showDialog builds: title, message, optional button
 * labels and whether back or an outside touch may cancel it.
 */
package com.heytap.jsbridge.common.api;

/**
 * A dialog a page asks the app to show: title, message and up to two buttons.
 */
public class DialogModel {

    private String title;
    private String message;
    /**
     * A null or empty label leaves that button out; pressing the positive button answers 1 and the
     * negative button 0.
     */
    private String positiveText;
    private String negativeText;
    /**
     * False unless the page sets it, so by default the dialog closes only through a button.
     */
    private boolean cancelable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
