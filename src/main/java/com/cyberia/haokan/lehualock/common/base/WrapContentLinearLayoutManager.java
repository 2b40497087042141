/*
 * A vertical LinearLayoutManager whose child layout logs and swallows any Exception instead of
 * throwing it. Its protected no-argument constructor passes a null Context, so only subclasses and
 * same-package code create it.
 */
package com.cyberia.haokan.lehualock.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import syrotro.util.LogUtil2;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogUtil2.debug("WrapContentLinearLayoutManager", e.getMessage());
        }
    }

    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
