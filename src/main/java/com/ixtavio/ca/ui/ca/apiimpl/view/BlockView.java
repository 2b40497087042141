/*
 * Provides a vertical panel built from a layout that holds a grid, a title and a cancel text.
 * applyNightMode restyles all three for day or night. The grid and cancel view are exposed so
 * callers can attach items and click handling.
 */
package com.ixtavio.ca.ui.ca.apiimpl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavio.ca.ui.ca.R;

import app.ui.util.ViewHelper;

import alert.DialogHelper;

/**
 * 屏蔽View
 */
public class BlockView extends LinearLayout {
    /**
     * Looked up once in the constructor; they stay null if the layout lacks the matching ids.
     */
    public final GridView majorList;
    public final TextView titleView;
    public final TextView cancelView;

    public BlockView(Context context) {
        this(context, null);
    }

    public BlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.caui_layout_block, this, true);

        majorList = findViewById(R.id.feed_major_list);
        titleView = findViewById(R.id.feed_title);
        cancelView = findViewById(R.id.feed_cancel);
        // Disables the overscroll glow and stretch on the grid.
        majorList.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyNightMode(boolean isNightMode) {
        // Night uses a fixed dark grey background with white title text; day uses white with black
        // text.
        final int backgroundColorAttr = isNightMode ? Color.parseColor("#2E2E2E") : Color.WHITE;
        final int textColorAttr = isNightMode ? Color.WHITE : Color.BLACK;

        setBackgroundColor(backgroundColorAttr);
        titleView.setTextColor(textColorAttr);

        // A new selector is built on every call; it gives only the pressed state a drawable, so
        // unpressed items draw no selector.
        StateListDrawable listSelector = new StateListDrawable();
        listSelector.addState(new int[]{android.R.attr.state_pressed},
                getResources().getDrawable(isNightMode ? R.drawable.caui_block_item_bg_night : R.drawable.caui_block_item_bg));
        majorList.setSelector(listSelector);

        // The shared cancel style is applied first, then its text color is replaced by the day or
        // night color from DialogHelper.
        DialogHelper.applyCancelStyle(cancelView);
        Context context = getContext();
        ViewHelper.setTextColor(cancelView, isNightMode ? DialogHelper.getNightTextColor(context) : DialogHelper.getDayTextColor(context));
    }

    public View getCancelView() {
        return cancelView;
    }

    public GridView getMajorList() {
        return majorList;
    }
}
