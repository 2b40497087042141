/*
 * Adds spacing around cards in a staggered-grid RecyclerView. Each card gets a horizontal gap on
 * one side, chosen by its span index, and a top gap. marginTop replaces itemTop for the first two
 * adapter positions. The parent must use a StaggeredGridLayoutManager, since the code casts both
 * the layout manager and the child's layout params to its types.
 */
package doublestream.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.pictorial.common.PictorialLog;

/**
 * 瀑布流item装饰器
 *
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int marginStart;
    public int itemTop;
    public int marginEnd;
    public int itemSide;
    public int marginTop;

    public GridSpaceItemDecoration(int spanCount, int marginStart, int itemTop, int orientation, int marginEnd,
            int itemSide, int marginTop) {
        this.marginStart = marginStart;
        this.itemTop = itemTop;
        this.marginEnd = marginEnd;
        this.itemSide = itemSide;
        this.marginTop = marginTop;
    }

    @Override
    public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view,
            RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();

        // Offsets apply only to a position inside the adapter's range, with an adapter and a
        // layout manager present; otherwise outRect is left untouched.
        if (0 <= position
                && adapter != null && position <= adapter.getItemCount() - 1
                && layoutManager != null) {
            int itemCount = adapter.getItemCount();
            final StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int col = params.getSpanIndex();
            int lanes = layoutManager.getSpanCount();
            // The span count must be below the item count, so a two-span grid holding one item
            // gets no offsets.
            if (col != RecyclerView.NO_POSITION && lanes >= 0 && lanes < itemCount) {
                // Even span indices get itemSide on the right and odd ones on the left. With two
                // spans and an itemSide of 8, the columns end up 16 apart.
                if (col % 2 == 0) {
                    outRect.right = itemSide;
                } else {
                    outRect.left = itemSide;
                }
                outRect.top = itemTop;
                PictorialLog.logDebug("MediaHomeItemDecoration", "[getItemOffsets] marginTop:" + marginTop);
                // Positions 0 and 1 are treated as the first row, whatever span they land in.
                if (position == 0 || position == 1) {
                    outRect.top = marginTop;
                }
            }
        }
    }
}
