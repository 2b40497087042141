/*
 * Marker type for the start-up callback's result; DefaultResult implements it.
 */
package com.heytap.pictorial.details.ui.webview;

@PictorialWebViewCompat.ExperimentalAsyncStartUp
public interface StartUpResult {

}
