/*
 * Data Binding mapper whose own layout and tag tables are empty and whose name table holds only id
 * 0, so its getters fall through to null or 0. What it contributes is the list of twelve dependent
 * mappers from collectDependencies.
 */
package com.heytap.pictorial.subscription;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Same shape as the status module's mapper, with login and com.cyberia.haokan added to its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built in the static block with nothing put in, so every layoutId reads as tag type 0 and
     * both getDataBinder methods take their null branch.
     */
    public static final SparseIntArray viewTagIds;

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity equals the twelve mappers added, and each call allocates fresh instances
        // rather than reusing them.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(12);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.login.DataBinderMapperImpl());
        dependencies.add(new com.support.card.DataBinderMapperImpl());
        dependencies.add(new com.support.emptyview.DataBinderMapperImpl());
        dependencies.add(new com.cyberia.haokan.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tagType = viewTagIds.get(layoutId);
        // A positive tag type would demand a non-null tag on the view and fail with
        // RuntimeException if it is absent. With or without a tag, null is returned.
        if (tagType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Empty or null input returns null first, so views[0] is only read when at least one view
        // exists.
        if (views != null && views.length != 0) {
            int tagType = viewTagIds.get(layoutId);
            if (tagType > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, and a missing key also yields 0 after the
        // null check on the boxed Integer.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer) DataBinderMapperImpl.LayoutIdMap.layoutIds.get(tag);
            return layoutId == null ? 0 : layoutId.intValue();
        }
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only brId 0 has a name, "_all", and SparseArray.get returns null for the rest.
        return DataBinderMapperImpl.BrIdNames.brIdNames.get(brId);
    }

    static {
        SparseIntArray tagIds = new SparseIntArray(0);
        viewTagIds = tagIds;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
