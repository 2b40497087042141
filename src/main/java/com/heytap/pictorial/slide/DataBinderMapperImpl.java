/*
 * Maps this module's six layout resource ids to their data-binding classes, and lists in
 * collectDependencies the other mappers whose layouts it does not handle. A layout id is first
 * turned into a local index from 1 to 6 through layoutIdMap. getDataBinder then checks that the
 * root view's tag equals the expected "layout/<name>_0" string before it builds the matching
 * binding implementation. getLayoutId goes the other way, from tag string to layout resource id,
 * through LayoutIdHolder. layoutIdMap, the switch cases and layoutIdByTag must stay in step,
 * because each one uses the same six layouts and tag strings.
 */
package com.heytap.pictorial.slide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.slide.databinding.AlbumFavourAttiLayoutBindingImpl;
import com.heytap.pictorial.slide.databinding.FavourAttiLayoutBindingImpl;
import com.heytap.pictorial.slide.databinding.ImageTextFavourAttiLayoutBindingImpl;
import com.heytap.pictorial.slide.databinding.ReferralCommenLayoutNewBindingImpl;
import com.heytap.pictorial.slide.databinding.ViewBottomActivityAnimationBindingImpl;
import com.heytap.pictorial.slide.databinding.ViewLargeImageLoadErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout does not belong to this module.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.album_favour_atti_layout, 1);
        layoutIdMap.put(R.layout.favour_atti_layout, 2);
        layoutIdMap.put(R.layout.image_text_favour_atti_layout, 3);
        layoutIdMap.put(R.layout.referral_commen_layout_new, 4);
        layoutIdMap.put(R.layout.view_bottom_activity_animation, 5);
        layoutIdMap.put(R.layout.view_large_image_load_error, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 equals the number of mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.status.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.subscription.DataBinderMapperImpl());
        result.add(new com.support.card.DataBinderMapperImpl());
        result.add(new com.support.emptyview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id gets null from the SparseArray.
        return BrIdHolder.brIdToName.get(localId);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // Example: R.layout.favour_atti_layout maps to 2 and selects the second case. A layout
        // from another module maps to the default 0, skips the block and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout an untagged root is an error and throws, instead of returning
            // null as an unknown layout does.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // Only the _0 tag is accepted; any other tag for this layout throws
                    // IllegalArgumentException with the received value.
                    if("layout/album_favour_atti_layout_0".equals(tag)) {
                        return new AlbumFavourAttiLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for album_favour_atti_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/favour_atti_layout_0".equals(tag)) {
                        return new FavourAttiLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for favour_atti_layout is invalid. Received: " + tag);
                }
                case 3: {
                    if("layout/image_text_favour_atti_layout_0".equals(tag)) {
                        return new ImageTextFavourAttiLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_text_favour_atti_layout is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/referral_commen_layout_new_0".equals(tag)) {
                        return new ReferralCommenLayoutNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for referral_commen_layout_new is invalid. Received: " + tag);
                }
                case 5: {
                    if("layout/view_bottom_activity_animation_0".equals(tag)) {
                        return new ViewBottomActivityAnimationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottom_activity_animation is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/view_large_image_load_error_0".equals(tag)) {
                        return new ViewLargeImageLoadErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_large_image_load_error is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so 0 always means no layout of
        // this module.
        if (tag == null) {
            return 0;
        }
        // The map returns null for unknown tags, and unboxing that would throw, so it is turned
        // into 0 here.
        Integer tmpVal = LayoutIdHolder.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // Null or empty input returns null before any table lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout an untagged first view
            // throws; in every other case the method returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIdHolder {
        /**
         * Maps binding variable ids to names; only the catch-all id 0, named _all, is present.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

        static {
            brIdToName.put(0, "_all");
        }
    }

    public static class LayoutIdHolder {
        /**
         * Each key here must equal the string that the matching switch case in getDataBinder
         * compares against, or getLayoutId and getDataBinder would disagree.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(6);

        static {
            layoutIdByTag.put("layout/album_favour_atti_layout_0", R.layout.album_favour_atti_layout);
            layoutIdByTag.put("layout/favour_atti_layout_0", R.layout.favour_atti_layout);
            layoutIdByTag.put("layout/image_text_favour_atti_layout_0", R.layout.image_text_favour_atti_layout);
            layoutIdByTag.put("layout/referral_commen_layout_new_0", R.layout.referral_commen_layout_new);
            layoutIdByTag.put("layout/view_bottom_activity_animation_0", R.layout.view_bottom_activity_animation);
            layoutIdByTag.put("layout/view_large_image_load_error_0", R.layout.view_large_image_load_error);
        }
    }
}
