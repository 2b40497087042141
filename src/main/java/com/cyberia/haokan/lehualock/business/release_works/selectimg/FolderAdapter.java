/*
 * Adapter for the select page's folder list, one padded full-width text row per FolderPojo. A row
 * shows the folder's name and item count, in bold when the folder's selected flag is set. A tap
 * hands the folder to the OnItemClickListener if one is set.
 */
package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.lehualock.common.base.OnItemClickListener;

import java.util.ArrayList;

/**
 * The select page's folder list: a row per folder (name and count, the shown one in bold); a tap
 * hands the FolderPojo to the listener.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {

    private final Context context;
    private final ArrayList<FolderPojo> folders;
    /**
     * Optional; taps do nothing while it is null.
     */
    private OnItemClickListener listener;

    public FolderAdapter(Context context, ArrayList<FolderPojo> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 16dp in pixels for the screen's density, e.g. 48px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FolderPojo folder = folders.get(position);
        TextView view = (TextView) holder.itemView;
        // E.g. a folder named Camera with 12 items reads "Camera (12)".
        view.setText(folder.name + " (" + folder.items.size() + ")");
        // The adapter only reads selected; whoever sets it must notify the adapter so rows redraw.
        view.setTypeface(folder.selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // listener is read when the tap happens, so a listener set after binding still receives
        // it.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
