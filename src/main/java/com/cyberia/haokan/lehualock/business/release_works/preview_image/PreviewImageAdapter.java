/*
 * PagerAdapter that builds an ImageView per picture as the pager asks for it, fitted to the page.
 * It shows the crop when one exists, else the original. Each view is added to the container here
 * and removed in destroyItem.
 */
package com.cyberia.haokan.lehualock.business.release_works.preview_image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;

import java.util.ArrayList;

/**
 * The preview pager: a page per picture of the work, its crop fitted to the screen.
 */
public class PreviewImageAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<SelectPagePojo> pojos;

    public PreviewImageAdapter(Context context, ArrayList<SelectPagePojo> pojos) {
        this.context = context;
        this.pojos = pojos;
    }

    @Override
    public int getCount() {
        return pojos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SelectPagePojo pojo = pojos.get(position);
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Uses the cropped file when clipPath is set, otherwise the original picture.
        Glide.with(context).load(pojo.clipPath != null ? pojo.clipPath : pojo.path).into(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view itself is the key object, which isViewFromObject compares by identity and
        // destroyItem removes.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
