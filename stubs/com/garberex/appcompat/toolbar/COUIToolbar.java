// Stand-in for com.garberex.appcompat.toolbar.COUIToolbar (COUI kit, not served): an appcompat Toolbar that can centre its title and show badges on menu items.
package com.garberex.appcompat.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class COUIToolbar extends Toolbar {
    private boolean titleCenterStyle;
    private int titleMarginBottom;

    public COUIToolbar(Context context) {
        this(context, null);
    }

    public COUIToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.toolbarStyle);
    }

    public COUIToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsTitleCenterStyle(boolean center) {
        titleCenterStyle = center;
        requestLayout();
    }

    public boolean getIsTitleCenterStyle() {
        return titleCenterStyle;
    }

    public void setTitleMarginBottom(int margin) {
        titleMarginBottom = margin;
        requestLayout();
    }

    /** The TextView showing the title, once a title has been set. */
    public View getTitleView() {
        CharSequence title = getTitle();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && title != null && title.equals(((TextView) child).getText())) {
                return child;
            }
        }
        return null;
    }

    /** Shows a number badge on the menu item with the given id; a number below 0 removes it. */
    public void t(int itemId, int number) {
        Menu menu = getMenu();
        MenuItem item = menu == null ? null : menu.findItem(itemId);
        if (item == null) {
            return;
        }
        CharSequence title = item.getTitle() == null ? "" : item.getTitle().toString().replaceAll(" \\(\\d+\\+?\\)$", "");
        item.setTitle(number > 0 ? title + " (" + (number > 99 ? "99+" : String.valueOf(number)) + ")" : title);
    }

    /** Re-applies the look after a theme change. */
    public void p() {
        refreshDrawableState();
        invalidate();
    }

    /** Closes open menus and expanded action views. */
    public void s() {
        dismissPopupMenus();
        collapseActionView();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View title = getTitleView();
        if (title == null) {
            return;
        }
        if (titleCenterStyle) {
            int left = (getWidth() - title.getWidth()) / 2;
            title.offsetLeftAndRight(left - title.getLeft());
        }
        if (titleMarginBottom > 0) {
            title.offsetTopAndBottom(-titleMarginBottom);
        }
    }
}
