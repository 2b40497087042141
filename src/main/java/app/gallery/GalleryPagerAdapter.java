/*
 * Pager adapter showing a list of image URLs as centre-cropped Glide images with 6dp rounded
 * corners. With a placeholder drawable it adds one placeholder page at each end of the list, so a
 * looping pager has a page to move onto past either end. Each page's view is its own object, and
 * every page is recreated whenever the URL list is replaced.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.pager.PagerAdapterBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;

import java.util.List;

/**
 *
 * 图片画廊分页适配器
 *
 */
public class GalleryPagerAdapter extends PagerAdapterBase {

    public final @DrawableRes int placeholderId;

    public final LayoutInflater inflater;
    public final Context context;

    public List<String> imageUrls;

    public GalleryPagerAdapter(final Context context, final List<String> imageUrls, final @DrawableRes int placeholderId) {
        super();
        this.context = context;
        this.imageUrls = imageUrls;
        this.placeholderId = placeholderId;
        inflater = LayoutInflater.from(context);
    }

    public final boolean hasPlaceholder() {
        // Zero or a negative id means no placeholder pages.
        return placeholderId > 0;
    }

    public void setImageUrls(final List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(@NonNull final ViewGroup container) {
        super.finishUpdate(container);
    }

    /**
     * With a placeholder, N URLs give N+2 pages, e.g. 3 URLs give 5, and an empty list gives a
     * single placeholder page; without one the count is just the URL count.
     */
    @Override
    public int getCount() {
        if (hasPlaceholder() && imageUrls.size() > 0) {
            return imageUrls.size() + 2;
        }
        else if (hasPlaceholder() && imageUrls.size() == 0) {
            return 1;
        }
        return imageUrls.size();
    }

    /**
     * -2 is POSITION_NONE, so the notifyDataSetChanged in setImageUrls destroys and recreates
     * every page.
     */
    @Override
    public int getItemPosition(@NonNull final Object object) {
        // 始终重新创建页面
        return -2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final View view = inflater.inflate(R.layout.gallery_item, container, false);
        view.setTag(position);

        final ImageView imageView = view.findViewById(R.id.image_view);
        container.addView(view);
        if (hasPlaceholder()) {
            // 上下页各需要一个占位符，用于正常循环切换的占位页面
            if (position == 0 || position > imageUrls.size()) {
                PictorialLog.logDebug("GalleryPagerAdapter", "position = %s,drawableId = %s", position, placeholderId);
                Glide.with(context)
                        .load(placeholderId)
                        .dontAnimate()
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dpToPx(context, 6f))))
                        .into(imageView);
                return view;
            }
            // Middle pages shift by one to skip the leading placeholder, e.g. position 2 shows
            // imageUrls.get(1).
            final int realPosition = position - 1;
            PictorialLog.logDebug("GalleryPagerAdapter", "position = %s,realPosition = %s", position, realPosition);
            Glide.with(context)
                    .load(imageUrls.get(realPosition))
                    .dontAnimate()
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dpToPx(context, 6f))))
                    .into(imageView);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return view == object;
    }
}
