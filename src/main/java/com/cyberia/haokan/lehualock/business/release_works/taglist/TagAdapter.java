package com.cyberia.haokan.lehualock.business.release_works.taglist;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The tag list: header rows (viewType other than 0) and tag cells; the work's current tag is in
 * bold, and a tap on a tag picks it.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {

    private final Context context;
    private final ArrayList<TagItem> tags;
    private final TagListPage page;
    private final long selectedId;

    public TagAdapter(Context context, ArrayList<TagItem> tags, TagListPage page, long selectedId) {
        this.context = context;
        this.tags = tags;
        this.page = page;
        this.selectedId = selectedId;
    }

    @Override
    public int getItemViewType(int position) {
        return tags.get(position).viewType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(viewType == 0 ? Gravity.CENTER : Gravity.START);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TagItem tag = tags.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(tag.name);
        if (tag.viewType == 0) {
            view.setTypeface(tag.id == selectedId ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            view.setOnClickListener(v -> page.selectTag(tag));
        } else {
            view.setTypeface(Typeface.DEFAULT);
            view.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
