/*
 * Data Binding mapper that holds no layout entries of its own: its tag table and layout-name map
 * are empty, so its lookups yield null or 0. Its part in binding is the list of other modules'
 * mappers it returns from collectDependencies. The only variable name it knows is id 0.
 */
package com.heytap.pictorial.status;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block below with capacity 0 and nothing added, so get(layoutId)
     * returns the default 0 for every id.
     */
    public static final SparseIntArray viewTagIds;

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added, and a new list is built on each call.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(10);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
        dependencies.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
        dependencies.add(new com.support.card.DataBinderMapperImpl());
        dependencies.add(new com.support.emptyview.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tagType = viewTagIds.get(layoutId);
        // Only a positive tag type leads to the tag check, which then requires the view to carry a
        // tag and throws otherwise. Both branches return null, so no binding comes from this
        // mapper.
        if(tagType > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, which also keeps views[0]
        // from being indexed on an empty array.
        if(views != null && views.length != 0) {
            int tagType = viewTagIds.get(layoutId);
            if(tagType > 0) {
                Object tag = views[0].getTag();
                if(tag == null) {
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
        // Null and unknown tags both map to 0, and with layoutIds empty every tag does.
        if(tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer)DataBinderMapperImpl.LayoutIdMap.layoutIds.get(tag);
            return layoutId == null?0:layoutId.intValue();
        }
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get gives null for absent keys, so any id but 0 returns null.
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
