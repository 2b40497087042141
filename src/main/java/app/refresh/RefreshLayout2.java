/*
 * Declares the layout-side API of the refresh view. Every method except animateSpinner and the two
 * getters returns the layout itself, so calls can be chained, and the getters expose its settings
 * and kernel.
 */
package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Layout side of the refresh view: attached components, state and spinner control
public interface RefreshLayout2 {
    RefreshLayout2 attachHeader(@NonNull RefreshComponent header, boolean overlay);

    ValueAnimator animateSpinner(int boundary);

    RefreshLayout2 attachFooter(@NonNull RefreshComponent footer, boolean overlay);

    RefreshLayout2 setHeaderHeight(@NonNull RefreshComponent header, int newHeight);

    @NonNull
    RefreshLayoutSettings getSettings();

    /**
     * The state values come from the imported RefreshState enum.
     */
    RefreshLayout2 setState(@NonNull RefreshState state);

    RefreshLayout2 resetLayout();

    RefreshLayout2 setDragRate(int rate);

    RefreshLayout2 setEnableRefresh(boolean enabled);

    RefreshLayout2 finishLoadMore(int delay, boolean withNoMoreData);

    @NonNull
    RefreshKernel getRefreshKernel();
}
