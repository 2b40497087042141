// Stand-in for androidx.constraintlayout.widget.Group (not served): its visibility (and elevation) is handed to the children it refers to before each layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pushes its visibility, and any elevation as added translation Z, to each referenced direct child
 * before layout and on visibility change.
 */
public class Group extends ConstraintHelper {
    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof ConstraintLayout) updatePreLayout((ConstraintLayout) getParent());
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        applyTo(container);
    }

    private void applyTo(ConstraintLayout container) {
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int id : mIds) {
            View view = container.getViewById(id);
            if (view == null || view.getParent() != container) continue;
            view.setVisibility(visibility);
            if (elevation > 0) view.setTranslationZ(view.getTranslationZ() + elevation);
        }
    }
}
