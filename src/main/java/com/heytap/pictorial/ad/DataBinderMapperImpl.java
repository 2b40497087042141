/*
 * Supplies this module's data binding lookups and the list of mapper instances for the modules it
 * builds on. The tables behind the lookups are static and empty or nearly so, so getLayoutId
 * returns 0 for any tag, and convertBrIdToString names only id 0. Both getDataBinder overloads
 * return null once the tag rule in tagRequired has been checked.
 */
package com.heytap.pictorial.ad;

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
     * Holds per-layout flags; an id counts as tag-required only when its stored value is above 0,
     * which is never the case for an id that was never put.
     */
    public static final SparseIntArray tagRequired = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mappers are added, matching the initial capacity of 10; order follows the add calls.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
        result.add(new com.support.card.DataBinderMapperImpl());
        result.add(new com.support.emptyview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // The check throws only for a flagged layout whose view has no tag; otherwise the method
        // falls through to null.
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag is answered with 0 directly, the same value an unknown tag yields from
            // the lookup below.
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Yields "_all" for id 0 and null for any other id, since SparseArray.get defaults to
        // null.
        String tmpVal = StringLookup.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
                                         int layoutId) {
        // The empty-array guard must come first because the tag check reads views[0].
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
        /**
         * Maps layout tag strings to layout ids; it starts with no entries.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

}
