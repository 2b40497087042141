/*
 * Callback pair notified when a refresh header starts and stops refreshing.
 */
package com.heytap.pictorial.common_ui.refresh;

import app.refresh.RefreshHeader;

public interface RefreshListener {

    void onRefreshStart(RefreshHeader view);

    void onRefreshEnd(RefreshHeader view);

}
