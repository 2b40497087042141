/*
 * PagerAdapter for the child images of one feed item; it reuses page views and can defer image
 * loading. instantiateItem takes a view from recycledViews or inflates a new one. It then loads
 * the image at once, or, when pageState is neither 0 nor 1, marks the position in visibleFlags for
 * refreshVisible to load later. destroyItem clears the view's Glide request and returns the view
 * to recycledViews. setData must run before the pager asks for pages, since it supplies the
 * context and the image list.
 */
package evvitix;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.heytap.pictorial.common.PictorialLog;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;

import app.image.transform.ResizeTransformation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import syrotro.util.LogUtil2;

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    public Activity context;
    public List<EvvitixPojo.ChildImage> images = new ArrayList<>();
    public View.OnClickListener clickListener;
    public SparseArray<View> activeViews = new SparseArray<>(); // pos -> child view
    /**
     * Views returned by destroyItem, reused by instantiateItem so that swiping does not inflate a
     * new layout each time.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();
    /**
     * True means a page was created but its image is not loaded yet; bindImage sets it back to
     * false.
     */
    public SparseBooleanArray visibleFlags = new SparseBooleanArray();
    public int pageState = 0;
    /**
     * Height in pixels applied to each ImageView; 0 leaves the layout height unchanged.
     */
    public int imageHeight;

    public ImagePagerAdapter(){
    }

    public void setData(Activity con, List<EvvitixPojo.ChildImage> imglist, int fixheight, View.OnClickListener clickListener, boolean needRefresh) {
        context = con;
        images = imglist;
        imageHeight = fixheight;
        this.clickListener = clickListener;
        // needRefresh drops pending loads. Because getItemPosition returns POSITION_NONE, it also
        // makes the pager destroy and re-create every page for the new list.
        if(needRefresh){
            visibleFlags.clear();
            notifyDataSetChanged();
        }
    }

    public final void bindImage(View view, EvvitixPojo.ChildImage imgInfo, int pos) {
        // Cleared first so that refreshVisible will not load this position again.
        visibleFlags.put(pos, false);
        ImageView contentImage = (ImageView) view.findViewById(R.id.item_imageview);
        if (imageHeight != 0) {
            ViewGroup.LayoutParams lp2 = contentImage.getLayoutParams();
            lp2.height = imageHeight;
            contentImage.setLayoutParams(lp2);
        }

        View progressBar = view.findViewById(R.id.progress);
        loadImages(contentImage, imgInfo, progressBar, pos);
    }

    public final void loadImages(ImageView contentImage, final EvvitixPojo.ChildImage imgInfo, final View progressBar, final int pos) {
        final long startTime = System.currentTimeMillis();

        if(context.isDestroyed()){
            return;
        }
        LogUtil2.info("TimeCalculation", "EvvitixItemImage, " + pos + " *** startTime : " + startTime);
        PictorialLog.logInfo("PictureUrl", "imageid:" + imgInfo.imageId + " smallUrl: " + imgInfo.imageSmallUrl + " imageUrl:" + imgInfo.imageUrl);
        // The small URL is loaded as a thumbnail request with the memory cache skipped and a
        // resize transformation applied. Its listeners only log timing, and returning false lets
        // Glide still show the result.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(imgInfo.imageSmallUrl)
                .skipMemoryCache(true)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .transform(new ResizeTransformation(context, 2, 4))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtil2.info("TimeCalculation", "EvvitixItemImage, " + pos + " *** 小图失败， endTime : " + (System.currentTimeMillis() - startTime));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LogUtil2.info("TimeCalculation", "EvvitixItemImage, " + pos + " *** 小图完成， endTime : " + (System.currentTimeMillis() - startTime));
                        return false;
                    }
                });

        // The full image is loaded into the same ImageView as its thumbnail; the placeholder
        // colour shows before either image arrives and again if the full load fails.
        Glide.with(context).load(imgInfo.imageUrl).skipMemoryCache(true)
                .thumbnail(builder)
                .placeholder(R.color.glide_placeholder)
                .error(R.color.glide_placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtil2.info("TimeCalculation", "EvvitixItemImage, " + pos + " *** 大图失败， endTime : " + (System.currentTimeMillis() - startTime));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only a successful full-image load hides the spinner; after a failure it
                        // stays visible.
                        progressBar.setVisibility(View.GONE);

                        long load_timeout = System.currentTimeMillis() - startTime;
                        LogUtil2.info("TimeCalculation", "EvvitixItemImage, " + pos + " *** 大图完成， endTime : " + load_timeout);

                        Drawable d =
                                contentImage.getDrawable();
                        // If the view currently holds a LayerDrawable, its layer 0 is set to null
                        // before Glide sets the full image.
                        if (d instanceof LayerDrawable) {
                            LayerDrawable ld = (LayerDrawable) d;
                            if (ld.getNumberOfLayers() > 0) {
                                ld.setDrawable(0, null);
                                PictorialLog.logInfo("testThumbnail", "recycele thumbnail:" + imgInfo.imageSmallUrl);
                            }
                        }

                        return false;
                    }
                })
                .into(contentImage);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A recycled view is reused whatever position it held before; bindImage or refreshVisible
        // then puts the right image in.
        View view;
        if (!recycledViews.isEmpty()) {
            view = recycledViews.remove(0);
        } else {
            view = View.inflate(context, R.layout.evvitix_item0image_vpitem, null);
        }

        EvvitixPojo.ChildImage imgInfo = images.get(position);

        View progressBar = view.findViewById(R.id.progress);
        // Shown again for every page, because a reused view may have had its spinner hidden by an
        // earlier load.
        progressBar.setVisibility(View.VISIBLE);

        if (pageState == 0 || pageState == 1) {
            // load now
            bindImage(view, imgInfo, position);
        } else {
            // load later in refreshVisible
            visibleFlags.put(position, true);
        }

        view.setOnClickListener(this);
        activeViews.put(position, view);
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages,
        // which setData relies on when the list changes.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!(object instanceof View)) {
            return;
        }

        View view = (View) object;
        // The view leaves activeViews and goes back to the pool before its image request is
        // cleared, ready for the next instantiateItem.
        activeViews.remove(position);
        recycledViews.add(view);
        View child = view.findViewById(com.cyberia.haokan.R.id.item_imageview);
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setImageDrawable(null);
            Glide.with(context.getApplicationContext()).clear(imageView);
        }
        LogUtil2.info("FeedflowItem0Image","destroyItem pos : " + position);
        container.removeView(view);
    }

    public void refreshVisible() {
        // Loads only pages that are still active and flagged. For example, pages 0 and 1 created
        // in state 2 are flagged true; once the state returns to 0, this call binds both, and
        // bindImage clears their flags.
        for (int i = 0, count = activeViews.size(); i < count; ++i) {
            int pos = activeViews.keyAt(i);
            if (visibleFlags.get(pos)) {
                bindImage(activeViews.valueAt(i), images.get(pos), pos);
            }
        }
    }

    /**
     * Clears the images of all active pages, then forgets those pages and any pending loads. The
     * views are not removed from the container, and recycledViews is left as it is.
     */
    public void releaseViews() {
        for (int i = 0, count = activeViews.size(); i < count; ++i) {
            View view = activeViews.valueAt(i);

            View child = view.findViewById(com.cyberia.haokan.R.id.item_imageview);
            if (child instanceof ImageView) {
                ImageView imageView = (ImageView) child;
                imageView.setImageDrawable(null);
                Glide.with(context.getApplicationContext()).clear(imageView);
            }
        }
        activeViews.clear();
        visibleFlags.clear();
    }

    public void setPageState(int state) {
        pageState = state;
    }
}
