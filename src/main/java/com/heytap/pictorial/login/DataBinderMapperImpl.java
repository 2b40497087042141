/*
 * Backs data binding for a module that declares no binding layouts of its own. The tag table and
 * the layout map start empty, and the name table knows only id 0. Both getDataBinder overloads
 * check for a tag and then return null. collectDependencies returns mappers from seven other
 * modules, so the data-binding library can resolve bindings there.
 */
package com.heytap.pictorial.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to a positive marker when a tag is required. It is empty as built, so get(i) is 0
     * and the tag check is skipped for every id.
     */
    public static final  SparseIntArray tagRequiredIds;

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingcomponent,
            View view, int i) {
        if (tagRequiredIds.get(i) > 0) {
            if (view.getTag() == null) {
                // Reached only for an id marked in tagRequiredIds, and only when the root view
                // carries no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null for every layout id, because this module defines no binding classes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingcomponent,
            View[] view, int i) {
        // Guards view[0]: a null or zero-length array gives null instead of an exception.
        if (view == null || view.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(i) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        // The map is empty here, so any tag resolves to 0.
        Integer tmpVal = com.heytap.pictorial.login.DataBinderMapperImpl.LayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 resolves to "_all"; every other id resolves to null.
        String tmpVal = com.heytap.pictorial.login.DataBinderMapperImpl.BrIds.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is 7, one slot for each dependency mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
        result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
        result.add(new com.support.card.DataBinderMapperImpl());
        result.add(new com.support.emptyview.DataBinderMapperImpl());
        return result;
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // The only entry: id 0, the catch-all "_all" binding id.
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }

    static {
        // Static initialisation creates the empty tag table when the class is first loaded.
        tagRequiredIds = new SparseIntArray(0);
    }
}
