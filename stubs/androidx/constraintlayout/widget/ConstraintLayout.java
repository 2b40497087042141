// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (not served): places each child by its side constraints to the parent or siblings (margins, gone margins, bias, match-constraint, percent, ratio, baseline), with guidelines, barriers and groups; chains are not solved.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ConstraintLayout extends ViewGroup {
    private final ArrayList<Node> mNodes = new ArrayList<>();
    private final SparseArray<Node> mById = new SparseArray<>();
    private int mMinWidth, mMinHeight;
    private int mMaxWidth = Integer.MAX_VALUE, mMaxHeight = Integer.MAX_VALUE;
    protected boolean mDirtyHierarchy = true;
    protected androidx.constraintlayout.core.widgets.d_2 mLayoutWidget = new androidx.constraintlayout.core.widgets.d_2();

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public void setMinWidth(int value) {
        mMinWidth = value;
        requestLayout();
    }

    public void setMinHeight(int value) {
        mMinHeight = value;
        requestLayout();
    }

    public void setMaxWidth(int value) {
        mMaxWidth = value;
        requestLayout();
    }

    public void setMaxHeight(int value) {
        mMaxHeight = value;
        requestLayout();
    }

    /**
     * This stub uses findViewById, which also searches nested descendants. The library looks the
     * id up only in the layout's own map of its direct children.
     */
    public View getViewById(int id) {
        return findViewById(id);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    // ---- attribute reading ----

    static TypedArray typed(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeNameResource(index);
        return res == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {res});
    }

    static float readFloat(Context context, AttributeSet attrs, int index, float def) {
        TypedArray a = typed(context, attrs, index);
        if (a == null) {
            try {
                return Float.parseFloat(attrs.getAttributeValue(index));
            } catch (RuntimeException e) {
                return def;
            }
        }
        float value = a.getFloat(0, def);
        a.recycle();
        return value;
    }

    static int readDimension(Context context, AttributeSet attrs, int index, int def) {
        TypedArray a = typed(context, attrs, index);
        if (a == null) return def;
        int value = a.getDimensionPixelSize(0, def);
        a.recycle();
        return value;
    }

    static int readAnchor(AttributeSet attrs, int index) {
        int ref = attrs.getAttributeResourceValue(index, 0);
        if (ref != 0) return ref;
        String value = attrs.getAttributeValue(index);
        if (value == null || "parent".equals(value) || "0".equals(value)) return LayoutParams.PARENT_ID;
        return attrs.getAttributeIntValue(index, LayoutParams.UNSET);
    }

    // ---- solving ----

    private static final class Node {
        View view;
        LayoutParams lp;
        int l, r, t, b;
        boolean hDone, vDone, hBusy, vBusy;
    }

    private Node node(int id) {
        return id == View.NO_ID ? null : mById.get(id);
    }

    private void collectNodes() {
        mNodes.clear();
        mById.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                child.setLayoutParams(generateLayoutParams(child.getLayoutParams()));
            }
            if (child instanceof ConstraintHelper) ((ConstraintHelper) child).updatePreLayout(this);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Node n = new Node();
            n.view = child;
            n.lp = (LayoutParams) child.getLayoutParams();
            mNodes.add(n);
            if (child.getId() != View.NO_ID) mById.put(child.getId(), n);
        }
    }

    private static boolean gone(Node n) {
        return n.view.getVisibility() == View.GONE;
    }

    /** Coordinate of the target side, or Integer.MIN_VALUE when the anchor can't be used. */
    private int target(int id, boolean far, boolean horizontal, int start, int end, boolean wrap) {
        if (id == LayoutParams.UNSET) return Integer.MIN_VALUE;
        if (id == LayoutParams.PARENT_ID || id == getId() && node(id) == null) {
            if (far && wrap) return Integer.MIN_VALUE;
            return far ? end : start;
        }
        Node n = node(id);
        if (n == null) return Integer.MIN_VALUE;
        if (horizontal) {
            solveH(n, start, end, wrap);
            // A side whose target is still being solved, which happens in a cycle of constraints,
            // is treated as unconstrained here. The library instead solves all constraints
            // together as one linear system.
            if (n.hBusy) return Integer.MIN_VALUE;
            return far ? n.r : n.l;
        }
        solveV(n, start, end, wrap);
        if (n.vBusy) return Integer.MIN_VALUE;
        return far ? n.b : n.t;
    }

    private boolean targetGone(int id) {
        Node n = node(id);
        return n != null && gone(n);
    }

    private void solveH(Node n, int start, int end, boolean wrap) {
        if (n.hDone || n.hBusy) return;
        n.hBusy = true;
        LayoutParams lp = n.lp;
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int lId = lp.leftToLeft, rId = lp.rightToRight;
        boolean lFar = false, rFar = true;
        if (lp.leftToRight != LayoutParams.UNSET) {
            lId = lp.leftToRight;
            lFar = true;
        }
        if (lp.rightToLeft != LayoutParams.UNSET) {
            rId = lp.rightToLeft;
            rFar = false;
        }
        int sToS = lp.startToStart, sToE = lp.startToEnd, eToE = lp.endToEnd, eToS = lp.endToStart;
        if (!rtl) {
            if (sToS != LayoutParams.UNSET) { lId = sToS; lFar = false; }
            if (sToE != LayoutParams.UNSET) { lId = sToE; lFar = true; }
            if (eToE != LayoutParams.UNSET) { rId = eToE; rFar = true; }
            if (eToS != LayoutParams.UNSET) { rId = eToS; rFar = false; }
        } else {
            if (sToS != LayoutParams.UNSET) { rId = sToS; rFar = true; }
            if (sToE != LayoutParams.UNSET) { rId = sToE; rFar = false; }
            if (eToE != LayoutParams.UNSET) { lId = eToE; lFar = false; }
            if (eToS != LayoutParams.UNSET) { lId = eToS; lFar = true; }
        }
        if (n.view instanceof Guideline && lp.orientation == LayoutParams.VERTICAL) {
            int x = guidePosition(lp, start, end, wrap);
            n.l = n.r = x;
        } else if (n.view instanceof Barrier && ((Barrier) n.view).positionsAlongX()) {
            int x = ((Barrier) n.view).barrierPosition(this, true, rtl, start, end, wrap);
            n.l = n.r = x;
        } else if (n.view instanceof Guideline || n.view instanceof Barrier) {
            n.l = start;
            n.r = wrap ? start : end;
        } else {
            int left = target(lId, lFar, true, start, end, wrap);
            int right = target(rId, rFar, true, start, end, wrap);
            boolean isGone = gone(n);
            int ml = isGone ? 0 : lp.leftMargin;
            int mr = isGone ? 0 : lp.rightMargin;
            if (left != Integer.MIN_VALUE && targetGone(lId)) {
                int gm = rtl ? lp.goneEndMargin : lp.goneStartMargin;
                if (gm == LayoutParams.GONE_UNSET) gm = lp.goneLeftMargin;
                if (gm != LayoutParams.GONE_UNSET) ml = gm;
            }
            if (right != Integer.MIN_VALUE && targetGone(rId)) {
                int gm = rtl ? lp.goneStartMargin : lp.goneEndMargin;
                if (gm == LayoutParams.GONE_UNSET) gm = lp.goneRightMargin;
                if (gm != LayoutParams.GONE_UNSET) mr = gm;
            }
            boolean both = left != Integer.MIN_VALUE && right != Integer.MIN_VALUE;
            int avail = both ? right - left - ml - mr : 0;
            int w;
            if (isGone) {
                w = 0;
            } else if (lp.width == LayoutParams.MATCH_CONSTRAINT) {
                int ratioW = ratioWidth(lp);
                if (ratioW >= 0 && !both) {
                    w = ratioW;
                } else if (both && !wrap) {
                    if (lp.matchConstraintDefaultWidth == LayoutParams.MATCH_CONSTRAINT_PERCENT) {
                        w = Math.round((end - start) * lp.matchConstraintPercentWidth);
                    } else if (lp.matchConstraintDefaultWidth == LayoutParams.MATCH_CONSTRAINT_WRAP) {
                        w = Math.min(n.view.getMeasuredWidth(), avail);
                    } else {
                        w = avail;
                    }
                } else {
                    w = n.view.getMeasuredWidth();
                }
                w = clamp(w, lp.matchConstraintMinWidth, lp.matchConstraintMaxWidth);
            } else if (lp.width == LayoutParams.MATCH_PARENT && !wrap) {
                w = end - start - ml - mr;
            } else {
                w = n.view.getMeasuredWidth();
                if (lp.constrainedWidth && both) w = Math.min(w, avail);
            }
            w = Math.max(0, w);
            int x;
            if (both) {
                float bias = rtl ? 1f - lp.horizontalBias : lp.horizontalBias;
                x = left + ml + Math.round((avail - w) * bias);
            } else if (left != Integer.MIN_VALUE) {
                x = left + ml;
            } else if (right != Integer.MIN_VALUE) {
                x = right - mr - w;
            } else {
                x = start + ml;
            }
            n.l = x;
            n.r = x + w;
        }
        n.hBusy = false;
        n.hDone = true;
    }

    private void solveV(Node n, int start, int end, boolean wrap) {
        if (n.vDone || n.vBusy) return;
        n.vBusy = true;
        LayoutParams lp = n.lp;
        if (n.view instanceof Guideline && lp.orientation == LayoutParams.HORIZONTAL) {
            int y = guidePosition(lp, start, end, wrap);
            n.t = n.b = y;
        } else if (n.view instanceof Barrier && !((Barrier) n.view).positionsAlongX()) {
            int y = ((Barrier) n.view).barrierPosition(this, false, false, start, end, wrap);
            n.t = n.b = y;
        } else if (n.view instanceof Guideline || n.view instanceof Barrier) {
            n.t = start;
            n.b = wrap ? start : end;
        } else {
            int tId = lp.topToTop, bId = lp.bottomToBottom;
            boolean tFar = false, bFar = true;
            if (lp.topToBottom != LayoutParams.UNSET) {
                tId = lp.topToBottom;
                tFar = true;
            }
            if (lp.bottomToTop != LayoutParams.UNSET) {
                bId = lp.bottomToTop;
                bFar = false;
            }
            boolean isGone = gone(n);
            int h;
            int y;
            if (lp.baselineToBaseline != LayoutParams.UNSET && node(lp.baselineToBaseline) != null && !isGone) {
                Node other = node(lp.baselineToBaseline);
                solveV(other, start, end, wrap);
                h = n.view.getMeasuredHeight();
                int otherBase = other.view.getBaseline();
                int base = n.view.getBaseline();
                y = other.t + Math.max(0, otherBase) - Math.max(0, base);
            } else {
                int top = target(tId, tFar, false, start, end, wrap);
                int bottom = target(bId, bFar, false, start, end, wrap);
                int mt = isGone ? 0 : lp.topMargin;
                int mb = isGone ? 0 : lp.bottomMargin;
                if (top != Integer.MIN_VALUE && targetGone(tId) && lp.goneTopMargin != LayoutParams.GONE_UNSET) {
                    mt = lp.goneTopMargin;
                }
                if (bottom != Integer.MIN_VALUE && targetGone(bId) && lp.goneBottomMargin != LayoutParams.GONE_UNSET) {
                    mb = lp.goneBottomMargin;
                }
                boolean both = top != Integer.MIN_VALUE && bottom != Integer.MIN_VALUE;
                int avail = both ? bottom - top - mt - mb : 0;
                if (isGone) {
                    h = 0;
                } else if (lp.height == LayoutParams.MATCH_CONSTRAINT) {
                    int ratioH = ratioHeight(lp, n.r - n.l);
                    if (ratioH >= 0) {
                        h = ratioH;
                    } else if (both && !wrap) {
                        if (lp.matchConstraintDefaultHeight == LayoutParams.MATCH_CONSTRAINT_PERCENT) {
                            h = Math.round((end - start) * lp.matchConstraintPercentHeight);
                        } else if (lp.matchConstraintDefaultHeight == LayoutParams.MATCH_CONSTRAINT_WRAP) {
                            h = Math.min(n.view.getMeasuredHeight(), avail);
                        } else {
                            h = avail;
                        }
                    } else {
                        h = n.view.getMeasuredHeight();
                    }
                    h = clamp(h, lp.matchConstraintMinHeight, lp.matchConstraintMaxHeight);
                } else if (lp.height == LayoutParams.MATCH_PARENT && !wrap) {
                    h = end - start - mt - mb;
                } else {
                    h = n.view.getMeasuredHeight();
                    if (lp.constrainedHeight && both) h = Math.min(h, avail);
                }
                h = Math.max(0, h);
                if (both) {
                    y = top + mt + Math.round((avail - h) * lp.verticalBias);
                } else if (top != Integer.MIN_VALUE) {
                    y = top + mt;
                } else if (bottom != Integer.MIN_VALUE) {
                    y = bottom - mb - h;
                } else {
                    y = start + mt;
                }
            }
            n.t = y;
            n.b = y + h;
        }
        n.vBusy = false;
        n.vDone = true;
    }

    private static int clamp(int v, int min, int max) {
        if (max > 0) v = Math.min(v, max);
        return Math.max(v, min);
    }

    private static int guidePosition(LayoutParams lp, int start, int end, boolean wrap) {
        if (lp.guideBegin != LayoutParams.UNSET) return start + lp.guideBegin;
        if (lp.guideEnd != LayoutParams.UNSET) return wrap ? start : end - lp.guideEnd;
        if (lp.guidePercent != LayoutParams.UNSET) return wrap ? start : start + Math.round((end - start) * lp.guidePercent);
        return start;
    }

    int positionOf(int id, boolean horizontal, boolean far, int start, int end, boolean wrap) {
        return target(id, far, horizontal, start, end, wrap);
    }

    private static float ratio(LayoutParams lp) {
        String r = lp.dimensionRatio;
        if (r == null || r.isEmpty()) return -1;
        // The side prefix ("W," or "H,") is dropped here and never used, so the stub always
        // derives the width from a fixed height, or the height from the solved width. The library
        // uses that prefix to choose which side the ratio constrains.
        int comma = r.indexOf(',');
        if (comma >= 0) r = r.substring(comma + 1);
        int colon = r.indexOf(':');
        try {
            if (colon < 0) return Float.parseFloat(r.trim());
            float w = Float.parseFloat(r.substring(0, colon).trim());
            float h = Float.parseFloat(r.substring(colon + 1).trim());
            return w > 0 && h > 0 ? w / h : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Width taken from a fixed height and the ratio, or -1. */
    private static int ratioWidth(LayoutParams lp) {
        float ratio = ratio(lp);
        if (ratio <= 0 || lp.height <= 0) return -1;
        return Math.round(lp.height * ratio);
    }

    /** Height taken from the solved width and the ratio, or -1. */
    private static int ratioHeight(LayoutParams lp, int width) {
        float ratio = ratio(lp);
        if (ratio <= 0 || width <= 0) return -1;
        return Math.round(width / ratio);
    }

    private static int childSpec(int size, int parentAvail, boolean parentKnown, int margins) {
        if (size >= 0 && size != LayoutParams.MATCH_CONSTRAINT) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (!parentKnown) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int avail = Math.max(0, parentAvail - margins);
        if (size == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
    }

    @Override
    public void requestLayout() {
        mDirtyHierarchy = true;
        super.requestLayout();
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        mDirtyHierarchy = true;
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        mDirtyHierarchy = true;
    }

    /**
     * Nothing in this stub calls this method, because onMeasure sets the measured size itself. The
     * library's onMeasure ends by calling resolveMeasuredDimension, so an override of it has an
     * effect there but none here.
     */
    protected void resolveMeasuredDimension(int widthMeasureSpec, int heightMeasureSpec, int measuredWidth,
            int measuredHeight, boolean isWidthMeasuredTooSmall, boolean isHeightMeasuredTooSmall) {
        int width = resolveSizeAndState(Math.min(mMaxWidth, measuredWidth), widthMeasureSpec, 0);
        int height = resolveSizeAndState(Math.min(mMaxHeight, measuredHeight), heightMeasureSpec, 0);
        if (isWidthMeasuredTooSmall) width |= MEASURED_STATE_TOO_SMALL;
        if (isHeightMeasuredTooSmall) height |= MEASURED_STATE_TOO_SMALL;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        androidx.constraintlayout.core.widgets.d_2.A1++;
        collectNodes();
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int padL = getPaddingLeft(), padR = getPaddingRight(), padT = getPaddingTop(), padB = getPaddingBottom();
        boolean wKnown = wMode != MeasureSpec.UNSPECIFIED;
        boolean hKnown = hMode != MeasureSpec.UNSPECIFIED;
        int availW = wSize - padL - padR;
        int availH = hSize - padT - padB;
        for (Node n : mNodes) {
            if (gone(n)) continue;
            LayoutParams lp = n.lp;
            int ws = childSpec(lp.width, availW, wKnown, lp.leftMargin + lp.rightMargin);
            int hs = childSpec(lp.height, availH, hKnown, lp.topMargin + lp.bottomMargin);
            n.view.measure(ws, hs);
        }
        // horizontal
        int width;
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else {
            solveAllH(padL, padL, true);
            int content = 0;
            for (Node n : mNodes) if (!gone(n)) content = Math.max(content, n.r + n.lp.rightMargin);
            width = Math.max(content + padR, Math.max(mMinWidth, getMinimumWidth()));
            width = Math.min(width, mMaxWidth);
            if (wMode == MeasureSpec.AT_MOST) width = Math.min(width, wSize);
        }
        solveAllH(padL, width - padR, false);
        for (Node n : mNodes) {
            if (gone(n)) continue;
            LayoutParams lp = n.lp;
            int hs = childSpec(lp.height, availH, hKnown, lp.topMargin + lp.bottomMargin);
            int ratioH = lp.height == LayoutParams.MATCH_CONSTRAINT ? ratioHeight(lp, n.r - n.l) : -1;
            if (ratioH >= 0) hs = MeasureSpec.makeMeasureSpec(ratioH, MeasureSpec.EXACTLY);
            n.view.measure(MeasureSpec.makeMeasureSpec(n.r - n.l, MeasureSpec.EXACTLY), hs);
        }
        // vertical
        int height;
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else {
            solveAllV(padT, padT, true);
            int content = 0;
            for (Node n : mNodes) if (!gone(n)) content = Math.max(content, n.b + n.lp.bottomMargin);
            height = Math.max(content + padB, Math.max(mMinHeight, getMinimumHeight()));
            height = Math.min(height, mMaxHeight);
            if (hMode == MeasureSpec.AT_MOST) height = Math.min(height, hSize);
        }
        solveAllV(padT, height - padB, false);
        for (Node n : mNodes) {
            if (gone(n)) continue;
            int w = n.r - n.l;
            int h = n.b - n.t;
            if (n.view.getMeasuredWidth() != w || n.view.getMeasuredHeight() != h) {
                n.view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
        int measuredW = resolveSizeAndState(width, widthMeasureSpec, 0);
        int measuredH = resolveSizeAndState(height, heightMeasureSpec, 0);
        setMeasuredDimension(measuredW, measuredH);
        mLayoutWidget.set(width, height, (measuredW & MEASURED_STATE_TOO_SMALL) != 0, (measuredH & MEASURED_STATE_TOO_SMALL) != 0);
        mDirtyHierarchy = false;
    }

    private void solveAllH(int start, int end, boolean wrap) {
        for (Node n : mNodes) {
            n.hDone = false;
            n.hBusy = false;
        }
        for (Node n : mNodes) solveH(n, start, end, wrap);
    }

    private void solveAllV(int start, int end, boolean wrap) {
        for (Node n : mNodes) {
            n.vDone = false;
            n.vBusy = false;
        }
        for (Node n : mNodes) solveV(n, start, end, wrap);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Node n : mNodes) {
            if (n.view.getParent() != this || gone(n)) continue;
            n.view.layout(n.l, n.t, n.r, n.b);
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int GONE_UNSET = Integer.MIN_VALUE;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int TOP = 3;
        public static final int BOTTOM = 4;
        public static final int BASELINE = 5;
        public static final int START = 6;
        public static final int END = 7;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = GONE_UNSET;
        public int goneTopMargin = GONE_UNSET;
        public int goneRightMargin = GONE_UNSET;
        public int goneBottomMargin = GONE_UNSET;
        public int goneStartMargin = GONE_UNSET;
        public int goneEndMargin = GONE_UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth = 0;
        public int matchConstraintMinHeight = 0;
        public int matchConstraintMaxWidth = 0;
        public int matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public int orientation = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                if (m.isMarginRelative()) {
                    setMarginStart(m.getMarginStart());
                    setMarginEnd(m.getMarginEnd());
                }
            }
            if (source instanceof LayoutParams) copyFrom((LayoutParams) source);
        }

        public LayoutParams(LayoutParams source) {
            this((ViewGroup.LayoutParams) source);
        }

        void copyFrom(LayoutParams s) {
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            goneStartMargin = s.goneStartMargin;
            goneEndMargin = s.goneEndMargin;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
            matchConstraintMinWidth = s.matchConstraintMinWidth;
            matchConstraintMinHeight = s.matchConstraintMinHeight;
            matchConstraintMaxWidth = s.matchConstraintMaxWidth;
            matchConstraintMaxHeight = s.matchConstraintMaxHeight;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            orientation = s.orientation;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) continue;
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = readAnchor(attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = readAnchor(attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = readAnchor(attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = readAnchor(attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = readAnchor(attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = readAnchor(attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = readAnchor(attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = readAnchor(attrs, i); break;
                    case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = readAnchor(attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = readAnchor(attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = readAnchor(attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = readAnchor(attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = readAnchor(attrs, i); break;
                    case "layout_goneMarginLeft": goneLeftMargin = readDimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginTop": goneTopMargin = readDimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginRight": goneRightMargin = readDimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginBottom": goneBottomMargin = readDimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginStart": goneStartMargin = readDimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginEnd": goneEndMargin = readDimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = readFloat(c, attrs, i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = readFloat(c, attrs, i, 0.5f); break;
                    case "layout_constraintDimensionRatio": dimensionRatio = attrs.getAttributeValue(i); break;
                    case "layout_constraintWidth_default": matchConstraintDefaultWidth = attrs.getAttributeIntValue(i, 0); break;
                    case "layout_constraintHeight_default": matchConstraintDefaultHeight = attrs.getAttributeIntValue(i, 0); break;
                    case "layout_constraintWidth_min": matchConstraintMinWidth = readDimension(c, attrs, i, 0); break;
                    case "layout_constraintHeight_min": matchConstraintMinHeight = readDimension(c, attrs, i, 0); break;
                    case "layout_constraintWidth_max": matchConstraintMaxWidth = readDimension(c, attrs, i, 0); break;
                    case "layout_constraintHeight_max": matchConstraintMaxHeight = readDimension(c, attrs, i, 0); break;
                    case "layout_constraintWidth_percent":
                        matchConstraintPercentWidth = readFloat(c, attrs, i, 1f);
                        matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
                        break;
                    case "layout_constraintHeight_percent":
                        matchConstraintPercentHeight = readFloat(c, attrs, i, 1f);
                        matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
                        break;
                    case "layout_constrainedWidth": constrainedWidth = attrs.getAttributeBooleanValue(i, false); break;
                    case "layout_constrainedHeight": constrainedHeight = attrs.getAttributeBooleanValue(i, false); break;
                    case "layout_constraintGuide_begin": guideBegin = readDimension(c, attrs, i, UNSET); break;
                    case "layout_constraintGuide_end": guideEnd = readDimension(c, attrs, i, UNSET); break;
                    case "layout_constraintGuide_percent": guidePercent = readFloat(c, attrs, i, UNSET); break;
                    case "orientation":
                        if (ANDROID_NS.equals(attrs.getAttributeNamespace(i))) orientation = attrs.getAttributeIntValue(i, UNSET);
                        break;
                    // Attributes not matched above are ignored here, for example circular
                    // positioning (layout_constraintCircle) and chain weights. The library reads
                    // and applies these.
                    default:
                        break;
                }
            }
        }
    }
}
