/*
 * Backs a two-column staggered grid whose adapter positions are offset by one from the item list:
 * position 0 is the header, positions 1..n the pictures, and n+1 the footer when one is counted.
 * The header and footer take full-span params so they cross both columns, and pictures are square
 * cells of the given width loaded by Glide. The header's visibility and subject are kept in fields
 * and applied on bind, while the last header holder created is kept so its visibility can change
 * at once.
 */
package com.heytap.pictorial.ui.subject;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.heytap.mvvm.pojo.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * The subject page's list: the subject header at position 0 (name and description, across both
 * columns), then its pictures, then a footer (0: idle, 1: loading, 2: hidden).
 */
public class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final List<SubjectItem> items = new ArrayList<>();
    private final int itemWidth;
    private final Context context;
    private StatProvider statProvider;
    private boolean headerVisible = true;
    private Subject subject;
    private int footerState = 0;
    /**
     * The most recently created header holder; null until the header row has been created.
     */
    private HeaderHolder headerHolder;

    public SubjectAdapter(List<SubjectItem> items, int itemWidth, Context context) {
        // A null list starts the adapter with only the header and the footer.
        if (items != null) {
            this.items.addAll(items);
        }
        this.itemWidth = itemWidth;
        this.context = context;
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView desc;

        HeaderHolder(LinearLayout view) {
            super(view);
            name = new TextView(view.getContext());
            desc = new TextView(view.getContext());
            view.addView(name);
            view.addView(desc);
        }

        public View getItemView() {
            return itemView;
        }
    }

    public void setStatProvider(StatProvider statProvider) {
        this.statProvider = statProvider;
    }

    public StatProvider getStatProvider() {
        return statProvider;
    }

    public void setHeaderVisible(boolean visible) {
        // The flag is kept for later binds, and the live header, if any, changes now; INVISIBLE
        // keeps its space so the grid below does not jump.
        headerVisible = visible;
        if (headerHolder != null) {
            headerHolder.itemView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Takes effect at the next header bind; no change is notified here.
     */
    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public void replaceItems(List<SubjectItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void appendItems(List<SubjectItem> newItems) {
        // The first new picture's position is the old size plus one for the header: with 4
        // pictures, 2 appended land at positions 5 and 6.
        int start = items.size() + 1;
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void setFooterState(int state) {
        // Going to or from state 2 adds or removes the footer row, so the whole list is refreshed.
        footerState = state;
        notifyDataSetChanged();
    }

    /** The picture at adapter position i, or null for the header and footer. */
    public SubjectItem getItem(int position) {
        int index = position - 1;
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    public HeaderHolder getHeaderHolder() {
        return headerHolder;
    }

    @Override
    public int getItemCount() {
        // Header plus pictures plus a footer unless the state is 2: 4 pictures with state 0 give 6
        // rows, and with state 2 give 5.
        return 1 + items.size() + (footerState == 2 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Positions 1..n are pictures; anything past them is the footer.
        return position <= items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            header.setLayoutParams(fullSpan());
            // Kept so setHeaderVisible can reach the header that is on screen.
            headerHolder = new HeaderHolder(header);
            return headerHolder;
        }
        if (viewType == TYPE_FOOTER) {
            ProgressBar footer = new ProgressBar(context);
            footer.setLayoutParams(fullSpan());
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picture.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(itemWidth, itemWidth));
        return new RecyclerView.ViewHolder(picture) {
        };
    }

    private StaggeredGridLayoutManager.LayoutParams fullSpan() {
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        return params;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            HeaderHolder header = (HeaderHolder) holder;
            header.itemView.setVisibility(headerVisible ? View.VISIBLE : View.INVISIBLE);
            header.name.setText(subject == null ? null : subject.getName());
            header.desc.setText(subject == null ? null : subject.getDesc());
        } else if (type == TYPE_FOOTER) {
            // State 0 keeps the footer row in place but invisible; only state 1 shows the spinner.
            holder.itemView.setVisibility(footerState == 1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            // The type check above means the position is in 1..n here, so getItem returns a
            // picture rather than null.
            SubjectItem item = getItem(position);
            Glide.with(context).load(item.getThumbUrl()).into((ImageView) holder.itemView);
        }
    }
}
