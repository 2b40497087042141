/*
 * Declares a listener callback that receives the list of codes that changed.
 */
package app.callback5;

import app.listener.BaseListener;

import java.util.List;

public interface BusinessListener extends BaseListener {
    void onBusinessChanged(List<String> changedCodes);
}
