// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (not served): an invisible child of ConstraintLayout that refers to other children by id (constraint_referenced_ids).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[0];
    private String mReferenceIds;

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) mReferenceIds = attrs.getAttributeValue(i);
            }
        }
    }



    private void resolveNames() {
        if (mReferenceIds == null) return;
        ArrayList<Integer> ids = new ArrayList<>();
        for (String name : mReferenceIds.split(",")) {
            name = name.trim();
            if (name.isEmpty()) continue;
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) ids.add(id);
        }
        mIds = new int[ids.size()];
        for (int i = 0; i < mIds.length; i++) mIds[i] = ids.get(i);
        mReferenceIds = null;
    }

    public void updatePreLayout(ConstraintLayout container) {
        resolveNames();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
