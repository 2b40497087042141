/*
 * Adapter for the filter page's pager, with one screen-wide page per picture in pojos. A page
 * shows the in-memory filteredPreview bitmap when one exists, else the crop or the original loaded
 * through Glide. When the page changes a picture's preview, it calls refresh to redraw that page.
 */
package com.cyberia.haokan.lehualock.business.release_works.filterimg;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;

import java.util.ArrayList;

/**
 * The filter page's pager: one screen-wide page per cropped picture, showing its filtered preview
 * when one was made, else the crop itself.
 */
public class PageThumbAdapter extends RecyclerView.Adapter<PageThumbAdapter.Holder> {

    private final Context context;
    private final ArrayList<SelectPagePojo> pojos;

    public PageThumbAdapter(Context context, FilterPage page, ArrayList<SelectPagePojo> pojos) {
        this.context = context;
        this.pojos = pojos;
    }

    /** Redraws pojo's page, or every page when pojo is null. */
    public void refresh(SelectPagePojo pojo) {
        // indexOf compares with equals; a pojo not in the list gets a full redraw, the same as
        // null.
        int index = pojo == null ? -1 : pojos.indexOf(pojo);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Uses App.sScreenW when it is set and otherwise the display's width, so each page spans
        // the screen.
        int width = App.sScreenW > 0 ? App.sScreenW : context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SelectPagePojo pojo = pojos.get(position);
        ImageView view = (ImageView) holder.itemView;
        if (pojo.filteredPreview != null) {
            // Cancels any Glide load still pending on this recycled view, so it cannot finish
            // later and replace the filtered bitmap.
            Glide.with(context).clear(view);
            view.setImageBitmap(pojo.filteredPreview);
        } else {
            // Uses the crop when one exists, else the original file at path.
            Glide.with(context).load(pojo.clipPath != null ? pojo.clipPath : pojo.path).into(view);
        }
    }

    @Override
    public int getItemCount() {
        return pojos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
