/*
 * Maps data binding layout tags and binding-variable ids for this module, and lists the mappers of
 * the modules it depends on. Every getDataBinder overload returns null after an optional tag
 * check. getLayoutId reads the static LayoutIdLookup table, and convertBrIdToString reads
 * StringLookup.
 */
package com.heytap.pictorial.ability;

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
     * Layout ids whose root view must carry a tag. SparseIntArray.get yields 0 for an absent id,
     * so an id triggers the tag check only when it is stored with a positive value.
     */
    public static final SparseIntArray tagRequired = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below; the list lets the data binding
        // framework also consult these modules' mappers.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
        result.add(new com.support.card.DataBinderMapperImpl());
        result.add(new com.support.emptyview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the not-found result, returned both for a null tag and for a tag missing from
        // layoutIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry; only id 0 is named, as "_all".
        String tmpVal = StringLookup.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before views[0] is read; only the first view's tag is
        // checked.
        if (views == null || views.length == 0) {
            return null;
        }
        if(tagRequired.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    public static class StringLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
        static {
            brIdNames.put(0, "_all");
            }
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

}
