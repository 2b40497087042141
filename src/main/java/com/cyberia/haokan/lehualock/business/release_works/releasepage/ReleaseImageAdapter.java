/*
 * Adapter for the release page's strip of 80dp square cells, one per entry in pojos. Each cell
 * loads the best available image through Glide, and a tap asks ReleasePage to open the preview for
 * that entry.
 */
package com.cyberia.haokan.lehualock.business.release_works.releasepage;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;

import java.util.ArrayList;

/**
 * The release page's strip of the work's pictures (their crops) or the video's cover; a tap opens
 * the preview.
 */
public class ReleaseImageAdapter extends RecyclerView.Adapter<ReleaseImageAdapter.Holder> {

    private final Context context;
    private final ReleasePage page;
    private final ArrayList<SelectPagePojo> pojos;

    public ReleaseImageAdapter(Context context, ReleasePage page, ArrayList<SelectPagePojo> pojos) {
        this.context = context;
        this.page = page;
        this.pojos = pojos;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // 80dp in pixels for the screen's density, e.g. 240px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SelectPagePojo pojo = pojos.get(position);
        // Picks thumbPath first, then the crop, then the original path.
        String source = pojo.thumbPath != null ? pojo.thumbPath : pojo.clipPath != null ? pojo.clipPath : pojo.path;
        Glide.with(context).load(source).into((ImageView) holder.itemView);
        // The pojo is captured on each bind, so a recycled cell reports the entry it now shows.
        holder.itemView.setOnClickListener(v -> page.openPreview(pojo));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pojos == null ? 0 : pojos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
