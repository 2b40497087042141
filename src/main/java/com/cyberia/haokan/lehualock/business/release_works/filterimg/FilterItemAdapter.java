/*
 * Adapter for the filter strip, over an items list that the page owns. The selection lives in each
 * FilterItem's selected flag, and selectItem and clearSelection rewrite it across the whole list.
 * A tap first updates the strip and then hands the item to FilterPage.selectFilter. findItem lets
 * the page map a filter id back to its cell.
 */
package com.cyberia.haokan.lehualock.business.release_works.filterimg;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The filter strip: a cell per filter (its name, the chosen one in bold); a tap chooses the filter
 * on the page.
 */
public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.Holder> {

    private final Context context;
    private final FilterPage page;
    private final ArrayList<FilterItem> items;

    public FilterItemAdapter(Context context, FilterPage page, ArrayList<FilterItem> items) {
        this.context = context;
        this.page = page;
        this.items = items;
    }

    /**
     * A linear scan that returns the first item whose filter id matches, or null if none does;
     * items with no filterType are skipped.
     */
    public FilterItem findItem(int id) {
        for (FilterItem item : items) {
            if (item.filterType != null && item.filterType.id == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Matches by identity, so passing null or an item not in the list leaves nothing selected. The
     * whole strip is redrawn because the position of the previously bold cell is not tracked.
     */
    public void selectItem(FilterItem item) {
        for (FilterItem i : items) {
            i.selected = i == item;
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (FilterItem i : items) {
            i.selected = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 12dp in pixels for the screen's density, e.g. 36px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.filterType.name);
        view.setTypeface(item.selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The listener is set again on each bind, so a recycled cell reports the item it now
        // shows; the strip updates before the page is told.
        view.setOnClickListener(v -> {
            selectItem(item);
            page.selectFilter(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
