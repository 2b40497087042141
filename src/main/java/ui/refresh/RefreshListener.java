/*
 * Single-method callback that receives a non-null RefreshLayoutSettings for a refresh.
 */
package ui.refresh;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayoutSettings;

public interface RefreshListener {


    void onRefresh(@NonNull RefreshLayoutSettings refreshLayout);
}
