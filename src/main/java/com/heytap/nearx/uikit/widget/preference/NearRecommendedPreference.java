/*
 * A preference whose row is a RecyclerView listing recommended entries on a rounded card
 * background. Style attributes give the card radius, color and header title, each with a resource
 * default. The first bind of a given view installs a linear layout manager and a new adapter;
 * later binds reuse that adapter and push the current items and title into it. The adapter puts a
 * non-clickable header at position 0. It gives the last row extra bottom padding and its own
 * background, and sends row clicks to an item's listener when one is present.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class NearRecommendedPreference extends Preference {
    /**
     * May be null, in which case the adapter shows no rows at all, header included.
     */
    private List<RecommendedItem> items;
    private float cardRadius;
    private int cardColor;
    private NearRecommendedDrawable background;
    private String headerTitle;

    public NearRecommendedPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.nxRecommendedPreferenceStyle);
    }

    public NearRecommendedPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NearRecommendedPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // The row layout is set before attributes are read. Its root must be the RecyclerView cast
        // in onBindViewHolder.
        setLayoutResource(R.layout.nx_recommended_preference_layout);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NearRecommendedPreference, defStyleAttr, 0);
        cardRadius = a.getDimension(
                R.styleable.NearRecommendedPreference_nxRecommendedCardBgRadius,
                getContext().getResources().getDimension(R.dimen.nx_recommended_preference_list_card_radius));
        cardColor = a.getColor(
                R.styleable.NearRecommendedPreference_nxRecommendedCardBgColor,
                getContext().getResources().getColor(R.color.nx_bottom_recommended_recycler_view_bg));
        // Built once and shared by every bind of this preference.
        background = new NearRecommendedDrawable(cardRadius, cardColor);
        headerTitle = a.getString(R.styleable.NearRecommendedPreference_nxRecommendedHeaderTitle);
        // A null title means the attribute was absent, so the string resource supplies the
        // default.
        if (headerTitle == null) {
            headerTitle = getContext().getResources().getString(R.string.nx_bottom_recommended_header_title);
        }
        a.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final RecyclerView rv = (RecyclerView) holder.itemView;
        rv.setBackground(background);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A missing adapter means this view has not been set up yet. A reused view keeps its setup
        // and only receives fresh data.
        if (adapter == null) {
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(new RecommendedAdapter(getContext(), items, headerTitle));
        } else {
            // The cast assumes only this class ever installs an adapter on this view.
            RecommendedAdapter rvAdapter = (RecommendedAdapter) adapter;
            rvAdapter.updateItems(items, headerTitle);
        }
        rv.setFocusable(false);
        // Start and end padding are forced to 0 while top and bottom are kept.
        rv.setPaddingRelative(0, rv.getPaddingTop(), 0, rv.getPaddingBottom());
    }

    public interface RecommendedItemClickListener {
        void onRecommendedItemClick(View v);
    }

    public static class RecommendedItem {
        private RecommendedItemClickListener clickListener;
        private String title;

        public RecommendedItem(String title) {
            this.title = title;
        }
    }

    /**
     * The item view must be a NearListSelectedItemLayout containing txt_content, or construction
     * throws.
     */
    private static class RecommendedItemViewHolder extends RecyclerView.ViewHolder {

        private NearListSelectedItemLayout itemLayout;
        private TextView contentView;

        public RecommendedItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (NearListSelectedItemLayout) itemView;
            contentView = itemView.findViewById(R.id.txt_content);
            itemLayout.setClickable(true);
        }
    }

    private static class RecommendedAdapter extends RecyclerView.Adapter<RecommendedItemViewHolder> {
        private List<RecommendedItem> items = new ArrayList<>();
        private Context context;

        public RecommendedAdapter(Context context, List<RecommendedItem> items, String headerTitle) {
            this.context = context;
            updateItems(items, headerTitle);
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendedItemViewHolder holder, int position) {
            final RecommendedItem item = items.get(position);
            holder.contentView.setText(item.title);
            // Position 0 is the header; the rest are items. With three items the count is 4, so
            // position 3 gets the extra bottom padding and the last-row background.
            if (position > 0) {
                if (position == getItemCount() - 1) {
                    holder.itemLayout.setPaddingRelative(holder.itemLayout.getPaddingStart(),
                            holder.itemLayout.getPaddingTop(), holder.itemLayout.getPaddingEnd(),
                            context.getResources().getDimensionPixelOffset(R.dimen.nx_recommended_recyclerView_padding_bottom));
                    holder.itemLayout.setBackgroundAnimationDrawable(AppCompatResources.getDrawable(context, R.drawable.nx_recommended_last_bg));
                }
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so a null listener makes the tap do
                        // nothing.
                        if (null != item.clickListener) {
                            item.clickListener.onRecommendedItemClick(v);
                        }
                    }
                });

            } else if (position == 0) {
                holder.itemLayout.setClickable(false);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the header and type 1 an item; onCreateViewHolder picks the layout by this
            // value.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecommendedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 0 ? new RecommendedItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nx_item_recommended_head_textview, parent, false)) : new RecommendedItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nx_item_recommended_common_textview, parent, false));
        }

        /**
         * The caller's list is copied, and the header is inserted at index 0, so adapter positions
         * run one ahead of the caller's indices. A null list leaves the adapter empty without a
         * header. Every update is a full notifyDataSetChanged.
         */
        public void updateItems(List<RecommendedItem> items, String headerTitle) {
            this.items.clear();
            if (null != items) {
                this.items.addAll(items);
                this.items.add(0, new RecommendedItem(headerTitle));
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
