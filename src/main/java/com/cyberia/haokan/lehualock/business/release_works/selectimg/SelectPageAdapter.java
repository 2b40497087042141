package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.lehualock.App;

import java.util.ArrayList;

/**
 * The select page's grid: each cell shows a picture or a video's frame, with its pick number when
 * picked. A tap on a cell that isn't previewed previews it (picking it); a tap on the previewed
 * cell unpicks it. Once something is picked only its kind (0 picture, 1 video) can join, and a
 * video stands alone; cells that can't be picked are dimmed.
 */
public class SelectPageAdapter extends RecyclerView.Adapter<SelectPageAdapter.Holder> {

    public interface OnPreviewChangeListener {
        void onPreviewChange(SelectPagePojo oldPreview, SelectPagePojo newPreview);

        void onSelectionChanged(ArrayList<SelectPagePojo> selected);
    }

    private final Context context;
    private final ArrayList<SelectPagePojo> pojos;
    private final ArrayList<SelectPagePojo> selected = new ArrayList<>();
    private SelectPagePojo previewPojo;
    private int mediaType = -1;
    private OnPreviewChangeListener listener;

    public SelectPageAdapter(Context context, ArrayList<SelectPagePojo> pojos, SelectPage page) {
        this.context = context;
        this.pojos = pojos;
    }

    public void setOnPreviewChangeListener(OnPreviewChangeListener listener) {
        this.listener = listener;
    }

    public SelectPagePojo getPreviewPojo() {
        return previewPojo;
    }

    public ArrayList<SelectPagePojo> getSelectedList() {
        return selected;
    }

    /** Previews pojo: the listener gets the old and the new one (the new one twice on a first preview, as refresh does). */
    public void setPreview(SelectPagePojo pojo) {
        SelectPagePojo old = previewPojo != null ? previewPojo : pojo;
        previewPojo = pojo;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onPreviewChange(old, pojo);
        }
    }

    /** The kind of the picked items (-1 none picked). */
    public void setMediaType(int type) {
        mediaType = type;
        notifyDataSetChanged();
    }

    /** Shows the preview again (e.g. after the filter page dropped the filters). */
    public void refresh() {
        notifyDataSetChanged();
        if (previewPojo != null && listener != null) {
            listener.onPreviewChange(previewPojo, previewPojo);
        }
    }

    private boolean canPick(SelectPagePojo pojo) {
        if (pojo.disabled) {
            return false;
        }
        if (selected.isEmpty() || selected.contains(pojo)) {
            return true;
        }
        return mediaType == pojo.type && pojo.type == 0;
    }

    private void onTap(SelectPagePojo pojo) {
        if (!canPick(pojo)) {
            return;
        }
        if (pojo == previewPojo && selected.contains(pojo)) {
            selected.remove(pojo);
        } else if (!selected.contains(pojo)) {
            selected.add(pojo);
        }
        if (listener != null) {
            listener.onSelectionChanged(selected);
        }
        if (pojo != previewPojo) {
            setPreview(pojo);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        int size = (App.sScreenW > 0 ? App.sScreenW : context.getResources().getDisplayMetrics().widthPixels) / 4;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView number = new TextView(context);
        number.setTextColor(0xFFFFFFFF);
        cell.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, image, number);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SelectPagePojo pojo = pojos.get(position);
        Glide.with(context).load(pojo.path).into(holder.image);
        int index = selected.indexOf(pojo);
        holder.number.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.itemView.setAlpha(canPick(pojo) ? (pojo == previewPojo ? 0.6f : 1f) : 0.3f);
        holder.itemView.setOnClickListener(v -> onTap(pojo));
    }

    @Override
    public int getItemCount() {
        return pojos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView number;

        Holder(FrameLayout itemView, ImageView image, TextView number) {
            super(itemView);
            this.image = image;
            this.number = number;
        }
    }
}
