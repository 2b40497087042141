/*
 * Adapter for a strip of video frame bitmaps, held in a list that the caller owns and appends to.
 * After each append the caller reports the new position through notifyItemAdded. Every cell is an
 * ImageView thumbWidth wide and as high as the strip.
 */
package com.cyberia.haokan.lehualock.business.release_works.editvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The edit page's strip of video frames under the trim bars, each thumbWidth wide and as high as
 * the strip.
 */
public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.Holder> {

    private final Context context;
    private final ArrayList<Bitmap> thumbs;
    /**
     * WRAP_CONTENT until setThumbWidth gives a pixel width; cells bound before then size
     * themselves to their bitmap.
     */
    private int thumbWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ThumbAdapter(Context context, ArrayList<Bitmap> thumbs) {
        this.context = context;
        this.thumbs = thumbs;
    }

    /**
     * Does not redraw existing cells; the new width takes effect as cells are created or rebound.
     */
    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    /** A frame was appended at position. */
    public void notifyItemAdded(int position) {
        notifyItemInserted(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new RecyclerView.LayoutParams(thumbWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Set again on every bind because a recycled holder keeps the width it had when created,
        // which may come from before setThumbWidth.
        holder.itemView.getLayoutParams().width = thumbWidth;
        ((ImageView) holder.itemView).setImageBitmap(thumbs.get(position));
    }

    @Override
    public int getItemCount() {
        return thumbs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
