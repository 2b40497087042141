// Stand-in for androidx.constraintlayout.widget.ConstraintSet (not served): a copy of the children's constraint layout params (cloned from a ConstraintLayout), edited by id and applied back.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

/**
 * Holds one copied layout-params object and an optional rotation per child id; edit methods add a
 * WRAP_CONTENT entry for an unseen id, and applyTo writes copies back only to children that have
 * an entry.
 */
public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = ConstraintLayout.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_CONSTRAINT_WRAP = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP;
    public static final int MATCH_CONSTRAINT_SPREAD = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int HORIZONTAL = ConstraintLayout.LayoutParams.HORIZONTAL;
    public static final int VERTICAL = ConstraintLayout.LayoutParams.VERTICAL;
    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;
    public static final int LEFT = ConstraintLayout.LayoutParams.LEFT;
    public static final int RIGHT = ConstraintLayout.LayoutParams.RIGHT;
    public static final int TOP = ConstraintLayout.LayoutParams.TOP;
    public static final int BOTTOM = ConstraintLayout.LayoutParams.BOTTOM;
    public static final int BASELINE = ConstraintLayout.LayoutParams.BASELINE;
    public static final int START = ConstraintLayout.LayoutParams.START;
    public static final int END = ConstraintLayout.LayoutParams.END;

    private static final class Constraint {
        ConstraintLayout.LayoutParams lp;
        Float rotation;
    }

    private final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

    private Constraint get(int id) {
        Constraint c = mConstraints.get(id);
        if (c == null) {
            c = new Constraint();
            c.lp = new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            mConstraints.put(id, c);
        }
        return c;
    }

    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            int id = view.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            Constraint c = new Constraint();
            // Only layout params are captured here, whereas the library's clone also records
            // visibility, alpha, rotation and other transforms that its applyTo restores.
            c.lp = new ConstraintLayout.LayoutParams(view.getLayoutParams());
            mConstraints.put(id, c);
        }
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            Constraint c = mConstraints.get(view.getId());
            if (c == null) continue;
            view.setLayoutParams(new ConstraintLayout.LayoutParams(c.lp));
            if (c.rotation != null) view.setRotation(c.rotation);
        }
        constraintLayout.requestLayout();
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        connect(startID, startSide, endID, endSide, Integer.MIN_VALUE);
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams lp = get(startID).lp;
        // Any other end side counts as near, so a pair such as LEFT to TOP is accepted here,
        // whereas the library throws IllegalArgumentException for it.
        boolean far = endSide == RIGHT || endSide == BOTTOM || endSide == END;
        boolean setMargin = margin != Integer.MIN_VALUE;
        switch (startSide) {
            case LEFT:
                lp.leftToLeft = far ? UNSET : endID;
                lp.leftToRight = far ? endID : UNSET;
                if (setMargin) lp.leftMargin = margin;
                break;
            case RIGHT:
                lp.rightToRight = far ? endID : UNSET;
                lp.rightToLeft = far ? UNSET : endID;
                if (setMargin) lp.rightMargin = margin;
                break;
            case TOP:
                lp.topToTop = far ? UNSET : endID;
                lp.topToBottom = far ? endID : UNSET;
                lp.baselineToBaseline = UNSET;
                if (setMargin) lp.topMargin = margin;
                break;
            case BOTTOM:
                lp.bottomToBottom = far ? endID : UNSET;
                lp.bottomToTop = far ? UNSET : endID;
                lp.baselineToBaseline = UNSET;
                if (setMargin) lp.bottomMargin = margin;
                break;
            case BASELINE:
                lp.baselineToBaseline = endID;
                lp.topToTop = lp.topToBottom = lp.bottomToTop = lp.bottomToBottom = UNSET;
                break;
            case START:
                lp.startToStart = far ? UNSET : endID;
                lp.startToEnd = far ? endID : UNSET;
                if (setMargin) lp.setMarginStart(margin);
                break;
            case END:
                lp.endToEnd = far ? endID : UNSET;
                lp.endToStart = far ? UNSET : endID;
                if (setMargin) lp.setMarginEnd(margin);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint side " + startSide);
        }
    }

    public void centerVertically(int viewId, int toView) {
        ConstraintLayout.LayoutParams lp = get(viewId).lp;
        if (toView == PARENT_ID) {
            connect(viewId, TOP, PARENT_ID, TOP, 0);
            connect(viewId, BOTTOM, PARENT_ID, BOTTOM, 0);
        } else {
            connect(viewId, TOP, toView, TOP, 0);
            connect(viewId, BOTTOM, toView, BOTTOM, 0);
        }
        lp.verticalBias = 0.5f;
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).lp.width = width;
    }


    public void setRotation(int viewId, float rotation) {
        get(viewId).rotation = rotation;
    }

    public void setDimensionRatio(int viewId, String ratio) {
        get(viewId).lp.dimensionRatio = ratio;
    }
}
