/*
 * Callback that receives a refreshing flag and an error flag in one call.
 */
package ui.refresh;

public interface StateChangeListener {
    void onStatusChanged(boolean refreshing, boolean error);
}
