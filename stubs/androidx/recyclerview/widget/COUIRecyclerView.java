// Stand-in for androidx.recyclerview.widget.COUIRecyclerView (not served): the vendor RecyclerView, with its list divider decoration (a_2) and the divider questions an item answers (ICOUIDividerDecorationInterface, b_2).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class COUIRecyclerView extends InnerColorRecyclerView {
    private boolean mEnablePointerDownAction = true;

    public COUIRecyclerView(Context context) {
        super(context);
    }

    public COUIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUIRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnablePointerDownAction(boolean enable) {
        mEnablePointerDownAction = enable;
    }


    public interface ICOUIDividerDecorationInterface {
        View getDividerStartAlignView();

        View getDividerEndAlignView();

        int getDividerStartInset();

        int getDividerEndInset();

        boolean drawDivider();
    }

    public interface b_2 {
        View p0();

        View W();

        int J();

        int V();

        boolean e();
    }

    public static class a_2 extends ItemDecoration {
        private final Paint mPaint = new Paint();
        private final int mHeight;

        public a_2(Context context) {
            mPaint.setColor(0x1F000000);
            mHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 3f));
        }

        private ICOUIDividerDecorationInterface item(RecyclerView parent, int position) {
            View child = parent.getChildAt(position);
            ViewHolder holder = child == null ? null : parent.getChildViewHolder(child);
            return holder instanceof ICOUIDividerDecorationInterface ? (ICOUIDividerDecorationInterface) holder : null;
        }

        public int i(RecyclerView parent, int position) {
            ICOUIDividerDecorationInterface item = item(parent, position);
            return item == null ? 0 : item.getDividerEndInset();
        }

        public int k(RecyclerView parent, int position) {
            ICOUIDividerDecorationInterface item = item(parent, position);
            return item == null ? 0 : item.getDividerStartInset();
        }

        public boolean o(RecyclerView parent, int position) {
            ICOUIDividerDecorationInterface item = item(parent, position);
            return item != null && item.drawDivider();
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            for (int index = 0; index < parent.getChildCount(); index++) {
                if (!o(parent, index)) continue;
                View child = parent.getChildAt(index);
                boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int start = k(parent, index);
                int end = i(parent, index);
                int left = child.getLeft() + (rtl ? end : start);
                int right = child.getRight() - (rtl ? start : end);
                int bottom = child.getBottom() + Math.round(child.getTranslationY());
                c.drawRect(left, bottom - mHeight, right, bottom, mPaint);
            }
        }
    }
}
