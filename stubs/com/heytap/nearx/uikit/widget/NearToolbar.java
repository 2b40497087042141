// Stand-in for com.heytap.nearx.uikit.widget.NearToolbar (NearX UI kit, not served): a Toolbar.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class NearToolbar extends Toolbar {
    public NearToolbar(Context context) {
        super(context);
    }

    public NearToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts a search view into the toolbar with the given params. */
    public void addSearchView(View searchView, LayoutParams params) {
        addView(searchView, params);
    }

    public static class LayoutParams extends android.widget.Toolbar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public int getLayoutGravity() {
            return gravity;
        }

        public void setLayoutGravity(int layoutGravity) {
            gravity = layoutGravity;
        }
    }
}
