/*
 * Single-method callback that reports a move from one RefreshState to another for a
 * RefreshLayoutSettings. RestrictTo limits its intended callers to the library, its group and
 * subclasses.
 */
package ui.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.refresh.RefreshLayoutSettings;

public interface RefreshStateListener {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateTransition(@NonNull RefreshLayoutSettings refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
