/*
 * Declares tuning options for the refresh layout, with each setter returning the settings object
 * for chaining, plus access to its ViewGroup and its optional footer.
 */
package app.refresh;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RefreshLayoutSettings {
    @NonNull
    ViewGroup getLayout();

    @Nullable
    RefreshFooter getRefreshFooter();

    RefreshLayoutSettings setReboundDuration(int delayed);

    /**
     * The annotation limits the footer drag rate to between 1.0 and 10.0.
     */
    RefreshLayoutSettings setFooterDragRate(@FloatRange(from = 1.0f, to = 10.0f) final float threshold);

    RefreshLayoutSettings setEnableNestedScroll(boolean withLeftOverflow);

    RefreshLayoutSettings setEnablePureScrollMode(boolean on);

    RefreshLayoutSettings setEnableAutoLoadMore(boolean withFooter);

    RefreshLayoutSettings setEnableOverScroll(boolean enableOverScroll);
}
