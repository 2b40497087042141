/*
 * Shows one ImageView page per banner in a ViewPager, loading the background image with Glide. A
 * tap first reports the click and then opens the banner through InstantJumper. The deep link is
 * tried first and the H5 page is the fallback. setBanners replaces the list, and getItemPosition
 * forces every page to be rebuilt with the new data.
 */
package com.cyberia.haokan.lehualock.business.finduser.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse;

import java.util.ArrayList;
import java.util.List;

import app.author.InteractionStats;
import jump.InstantJumper;

/**
 * The banner pager of the find/explore page: one page per banner showing its background image.
 * A tap reports the banner click and opens the banner's deep link when the device can resolve it,
 * otherwise its H5 page.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private List<PbSyrotroTopicResponse.Banner> banners;

    public BannerPagerAdapter(Activity activity, List<PbSyrotroTopicResponse.Banner> banners) {
        this.activity = activity;
        // A null list becomes empty, so getCount and the other methods never meet null.
        this.banners = banners == null ? new ArrayList<>() : banners;
    }

    public void setBanners(List<PbSyrotroTopicResponse.Banner> banners) {
        this.banners = banners == null ? new ArrayList<>() : banners;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so the key and the view are
        // compared directly.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager drop and recreate every page on notifyDataSetChanged; otherwise pages
        // kept after setBanners would show the old banners.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PbSyrotroTopicResponse.Banner banner = banners.get(position);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image loads asynchronously through Glide, tied to the activity.
        Glide.with(activity).load(banner.getBgImage()).into(imageView);
        // The lambda captures this banner, so the tap opens the banner this page was built for.
        imageView.setOnClickListener(v -> open(banner));
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem.
        container.removeView((View) object);
    }

    private void open(PbSyrotroTopicResponse.Banner banner) {
        String deeplink = banner.getDeeplink();
        String h5 = banner.getH5();
        // The deep link is reported when present, otherwise the H5 link, even if that is empty.
        // The position is always 1, whatever page was tapped.
        new InteractionStats().setPageId("find").setPosition(1)
                .setUrl(!TextUtils.isEmpty(deeplink) ? deeplink : h5).reportBannerClick();
        InstantJumper jumper = new InstantJumper(activity);
        // A deep link is used only if the device can resolve it. With no resolvable deep link and
        // an empty H5 link, nothing opens, although the click was already reported.
        if (!TextUtils.isEmpty(deeplink) && jumper.canResolveDeepLink(activity, deeplink)) {
            jumper.jump(deeplink, 2);
        } else if (!TextUtils.isEmpty(h5)) {
            jumper.jump(h5, 1);
        }
    }
}
