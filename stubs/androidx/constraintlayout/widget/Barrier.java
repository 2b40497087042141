// Stand-in for androidx.constraintlayout.widget.Barrier (not served): an invisible line on the outermost side (left/right/top/bottom/start/end) of the children it refers to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int mType = LEFT;
    private int mMargin;

    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("barrierDirection".equals(name)) mType = attrs.getAttributeIntValue(i, LEFT);
                else if ("barrierMargin".equals(name)) mMargin = ConstraintLayout.readDimension(context, attrs, i, 0);
            }
        }
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
        requestLayout();
    }

    /**
     * Unlike the library Barrier, this stub has no getMargin, so the margin can be set but not
     * read back.
     */
    public void setMargin(int margin) {
        mMargin = margin;
        requestLayout();
    }

    boolean positionsAlongX() {
        return mType != TOP && mType != BOTTOM;
    }

    int barrierPosition(ConstraintLayout layout, boolean horizontal, boolean rtl, int start, int end, boolean wrap) {
        int type = mType;
        if (type == START) type = rtl ? RIGHT : LEFT;
        if (type == END) type = rtl ? LEFT : RIGHT;
        boolean far = type == RIGHT || type == BOTTOM;
        int result = far ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (int id : mIds) {
            int p = layout.positionOf(id, horizontal, far, start, end, wrap);
            if (p == Integer.MIN_VALUE) continue;
            result = far ? Math.max(result, p) : Math.min(result, p);
        }
        if (result == Integer.MIN_VALUE || result == Integer.MAX_VALUE) return start;
        return far ? result + mMargin : result - mMargin;
    }
}
