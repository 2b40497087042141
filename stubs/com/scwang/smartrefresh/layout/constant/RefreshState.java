// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smartrefresh.layout.constant), not
// served: the refresh layout's states, with the flags the app reads.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, false),
    PullUpToLoad(true, false),
    PullDownCanceled(false, false),
    PullUpCanceled(false, false),
    ReleaseToRefresh(true, false),
    ReleaseToLoad(true, false),
    ReleaseToTwoLevel(true, false),
    TwoLevelReleased(false, false),
    RefreshReleased(false, false),
    LoadReleased(false, false),
    Refreshing(false, true),
    Loading(false, true),
    TwoLevel(false, true),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true),
    TwoLevelFinish(false, false, true);

    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshState(boolean dragging, boolean opening) {
        this(dragging, opening, false);
    }

    RefreshState(boolean dragging, boolean opening, boolean finishing) {
        isDragging = dragging;
        isOpening = opening;
        isFinishing = finishing;
    }
}
