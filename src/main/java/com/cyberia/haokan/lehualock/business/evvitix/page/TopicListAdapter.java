/*
 * Lists topics in a FooterAdapter, one TextView row each, and relays the footer states (no more,
 * server error, net error) to the base class. The owner keeps the topic list: setData swaps it and
 * notifyItemsAppended reports growth. Tapping a row returns the chosen topic as the hosting
 * Activity's result.
 */
package com.cyberia.haokan.lehualock.business.evvitix.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import com.cyberia.haokan.lehualock.pb.SyroTroTopicResponsePb;

import java.util.ArrayList;
import java.util.List;

import app.footer.FooterAdapter;

/**
 * The topics a work can join, one row each ("#name"), with the load state in the footer. A tap on
 * a topic hands its title and id back to the screen that asked for one (subject_title,
 * subject_id) and closes the list's screen.
 */
public class TopicListAdapter extends FooterAdapter implements StateProvider {

    private final Context context;
    /**
     * Shares the caller's list object, not a copy, so appends made by the owner show up once
     * notified.
     */
    private List<SyroTroTopicResponsePb.Topic> topics = new ArrayList<>();

    public TopicListAdapter(List<SyroTroTopicResponsePb.Topic> topics, Context context) {
        this.topics = topics;
        this.context = context;
    }

    /**
     * Does not notify: the caller must call notifyItemsAppended or a full notify after swapping
     * lists.
     */
    public void setData(List<SyroTroTopicResponsePb.Topic> topics) {
        this.topics = topics;
    }

    public void notifyItemsAppended(int positionStart, int count) {
        // Content positions are shifted past the headers. With 1 header, appending 10 topics after
        // 20 inserts adapter rows 21 to 30.
        notifyItemRangeInserted(getHeaderItemCount() + positionStart, count);
    }

    public void showNoMoreFooter() {
        setNoMore();
    }

    public void showServerErrorFooter() {
        setServerError();
    }

    public void showNetErrorFooter() {
        setNetError();
    }

    @Override
    public int getContentItemCount() {
        // A null list counts as zero rows, so the adapter shows only the footer.
        return topics == null ? 0 : topics.size();
    }

    @Override
    public FooterHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain TextViews built in code; bindFooterEnd casts holder.itemView back to
        // TextView.
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FooterHolder(view);
    }

    @Override
    public void bindFooterEnd(FooterHolder holder, int position) {
        // The position is used directly as the index into topics.
        SyroTroTopicResponsePb.Topic topic = topics.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText("#" + topic.getTopicName());
        view.setOnClickListener(v -> {
            // Only an Activity context can return a result; with any other context the tap does
            // nothing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Reuses the Activity's own launch intent as the result data, so any extras it was
                // started with go back too.
                Intent data = activity.getIntent();
                data.putExtra("subject_title", topic.getTopicName());
                // The topic id is sent as a string.
                data.putExtra("subject_id", String.valueOf(topic.getTopicId()));
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
    }
}
