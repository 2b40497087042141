/*
 * Backs data binding for a module that declares no binding layouts of its own. The tag table and
 * the layout map start empty and the name table holds only id 0. Both getDataBinder overloads
 * check for a tag and then return null. collectDependencies returns mappers from ten other
 * modules, so the data-binding library can look up bindings there.
 */
package com.heytap.pictorial.lightapp;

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
     * Maps a layout id to a positive value when that layout's root view needs a tag. The static
     * block leaves it empty, so get(i) yields 0 for every id and no tag check fires.
     */
    public static final  SparseIntArray tagRequiredIds;

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingcomponent,
            View view, int i) {
        // SparseIntArray.get returns 0 for an absent key, so only ids stored with a positive value
        // reach the tag check.
        if (tagRequiredIds.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout binding is produced for any id, so the caller gets null even after the tag
        // check passes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingcomponent,
            View[] view, int i) {
        // A null or empty array returns before view[0] is read, which would otherwise throw.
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
        // 0 is the "unknown layout" answer and is also what an unmatched tag yields below.
        if (tag == null) {
            return 0;
        }
        // layoutIdMap is created empty, so every non-null tag comes back as 0 unless entries are
        // added elsewhere.
        Integer tmpVal = com.heytap.pictorial.lightapp.DataBinderMapperImpl.LayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name ("_all"); any other id returns null.
        String tmpVal = com.heytap.pictorial.lightapp.DataBinderMapperImpl.BrIds.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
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

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // Id 0 is the catch-all binding id, named "_all".
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }

    static {
        // Runs once when the class loads, before any instance method can read the table.
        tagRequiredIds = new SparseIntArray(0);
    }
}
