// Stand-in for com.garberex.appcompat.material.bottomnavigation.BottomNavigationView (COUI kit, not served): a bottom bar that shows the items of a menu; a tap on an enabled item reaches the selection listener.
package com.garberex.appcompat.material.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener navigationListener;
    private OnItemSelectedListener itemListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        menu = new PopupMenu(context, this).getMenu();
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return !syncItems();
            }
        });
    }

    public Menu getMenu() {
        return menu;
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        syncItems();
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        navigationListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemListener = listener;
    }

    /** Brings the item views in line with the menu; true when views were rebuilt. */
    private boolean syncItems() {
        int visible = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visible++;
            }
        }
        boolean rebuilt = visible != getChildCount();
        if (rebuilt) {
            removeAllViews();
        }
        int child = 0;
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView view;
            if (rebuilt) {
                view = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                view.setOnClickListener(v -> select(item));
                addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            } else {
                view = (TextView) getChildAt(child);
            }
            child++;
            view.setText(item.getTitle());
            Drawable icon = item.getIcon();
            if (view.getCompoundDrawables()[1] != icon) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            }
            view.setEnabled(item.isEnabled());
            view.setSelected(item.isChecked());
        }
        return rebuilt;
    }

    private void select(MenuItem item) {
        if (!item.isEnabled()) {
            return;
        }
        boolean handled = false;
        if (itemListener != null) {
            handled = itemListener.onNavigationItemSelected(item);
        }
        if (navigationListener != null) {
            handled |= navigationListener.onNavigationItemSelected(item);
        }
        if (handled && item.isCheckable()) {
            item.setChecked(true);
        }
        syncItems();
    }
}
