/*
 * A grid adapter that keeps its own copy of the tags handed to setData and inflates itemLayout for
 * each cell, reusing a recycled view when the grid offers one. setData and setNightMode both
 * change state and then call notifyDataSetChanged so the grid redraws. getView reads each tag
 * through getItem, which answers null outside the list.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.ixtavio.ca.ui.ca.R;

import java.util.ArrayList;
import java.util.List;

import ad.feed.BlockingTag2;

/**
 * The block dialog's grid of reasons: one item layout per tag, showing the tag's name in the day
 * or night text colour.
 */
public class BlockAdapter extends BaseAdapter {

    public final Context context;
    public final GridView gridView;
    public final int itemLayout;
    /**
     * Filled by addAll in setData, so later changes to the caller's list do not reach the grid
     * until setData is called again.
     */
    public final List<BlockingTag2> data = new ArrayList<>();
    public boolean nightMode;

    public BlockAdapter(Context context, GridView gridView, int itemLayout) {
        this.context = context;
        this.gridView = gridView;
        this.itemLayout = itemLayout;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    public void setData(List<BlockingTag2> tags) {
        data.clear();
        // A null list just empties the grid.
        if (tags != null) {
            data.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BlockingTag2 getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not follow a tag across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(itemLayout, parent, false);
        TextView text = view.findViewById(R.id.feed_text);
        BlockingTag2 tag = getItem(position);
        // If the layout has no feed_text view or there is no tag, a recycled view keeps whatever
        // text and colour it showed before.
        if (text != null && tag != null) {
            text.setText(tag.getName());
            text.setTextColor(nightMode ? Color.WHITE : Color.BLACK);
        }
        return view;
    }
}
