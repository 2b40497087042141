/*
 * Binds a list of T into follow rows, plus at most one footer row after them; subclasses tell how
 * to read the uid, avatar, name, description and follow state from T. The footer state decides
 * whether the extra row exists and also serves as its view type. setFooter sends the matching
 * insert, remove or change notice at position items.size(). The adapter keeps the caller's list
 * itself, so any change to that list must be followed by a notify call such as
 * notifyContentInserted.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.List;

/**
 * The rows of a friends list (avatar, name, description, follow state) and a footer row that shows
 * "loading more" or "no more". A tap on a row's follow word follows or unfollows that user; the page
 * changes the word when the FollowChangeEvent comes.
 */
abstract class FriendsListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_ITEM and FOOTER_NONE share 0 without clashing: with no footer, getItemCount stops at
     * items.size(), so no row ever gets the NONE type.
     */
    private static final int TYPE_ITEM = 0;
    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_NOMORE = 2;

    private final BaseActivity activity;
    private final List<T> items;
    /**
     * When the footer is shown, this is also the footer row's view type.
     */
    private int footer = FOOTER_NONE;

    FriendsListAdapter(BaseActivity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    abstract long uid(T item);

    abstract String avatarUrl(T item);

    abstract String name(T item);

    abstract String desc(T item);

    abstract boolean isFollowed(T item);

    public void hideFooter() {
        setFooter(FOOTER_NONE);
    }

    public void showLoadingMore() {
        setFooter(FOOTER_LOADING);
    }

    public void showNoMore() {
        setFooter(FOOTER_NOMORE);
    }

    public void notifyContentInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /** The list came into view again: its rows are bound anew. */
    public void onShow() {
        notifyDataSetChanged();
    }

    public void notifyFollowChanged() {
        // Only item rows are refreshed; the footer at items.size() lies outside the range.
        notifyItemRangeChanged(0, items.size());
    }

    private void setFooter(int state) {
        // When the state is unchanged no notice is sent, so repeated calls do nothing.
        if (footer == state) {
            return;
        }
        int old = footer;
        footer = state;
        // Example with 5 items: NONE to LOADING inserts row 5, LOADING to NOMORE changes row 5,
        // and NOMORE to NONE removes row 5.
        if (old == FOOTER_NONE) {
            notifyItemInserted(items.size());
        } else if (state == FOOTER_NONE) {
            notifyItemRemoved(items.size());
        } else {
            notifyItemChanged(items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (footer == FOOTER_NONE ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the items are the footer, whose type is its state (1 or 2);
        // onCreateViewHolder picks the layout from that type.
        return position < items.size() ? TYPE_ITEM : footer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == FOOTER_LOADING ? R.layout.lh_footer_loading
                : viewType == FOOTER_NOMORE ? R.layout.lh_footer_nomore : R.layout.adapter_myfollowers_item;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (position >= items.size()) {
            return;
        }
        T item = items.get(position);
        View row = holder.itemView;
        ImageView avatar = row.findViewById(R.id.iv_portrait);
        // An empty or null URL shows the default portrait instead of starting a load.
        if (TextUtils.isEmpty(avatarUrl(item))) {
            avatar.setImageResource(R.drawable.lh_ic_move_default_portrait);
        } else {
            Glide.with(activity).load(avatarUrl(item)).into(avatar);
        }
        ((TextView) row.findViewById(R.id.tv_name)).setText(name(item));
        ((TextView) row.findViewById(R.id.tv_desc)).setText(desc(item));
        TextView follow = row.findViewById(R.id.tv_follow);
        follow.setText(isFollowed(item) ? R.string.lh_followed : R.string.lh_follow);
        // The new state is read at tap time from the item's follow state. The callback does
        // nothing, so the word changes only when the row is bound again.
        follow.setOnClickListener(v -> MyFriendsRepository.follow(uid(item), !isFollowed(item),
                new ApiCallback<MyFriendsRepository.FollowResult>() {
                }));
    }
}
