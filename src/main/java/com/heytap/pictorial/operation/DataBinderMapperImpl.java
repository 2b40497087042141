/*
 * Maps this module's layout ids and layout tags to generated binding classes, and lists other
 * modules' mappers so the data binding framework can consult them for layouts not handled here. A
 * layout resource id is first translated through layoutIds into a local index, then the root
 * view's tag chooses the binding class to build. getLayoutId works the other way, turning a tag
 * string into a resource id.
 */
package com.heytap.pictorial.operation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.operation.databinding.DevelopOperationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indexes starting at 1; SparseIntArray.get
     * returns 0 for an unknown id, which the methods below treat as a layout this mapper does not
     * handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.develop_operation_activity, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, holding the ten mappers added below; the initial
        // capacity of 10 matches that count.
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An index of 0 means the layout is not in layoutIds, so control skips the switch and the
        // method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the tag "layout/develop_operation_activity_0" is accepted; any other
                    // non-null tag for this layout throws rather than returning null.
                    if ("layout/develop_operation_activity_0".equals(tag)) {
                        return new DevelopOperationActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for develop_operation_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. For a known layout only the first
        // view's tag is checked for null and no binding is built, so this method still returns
        // null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag yields 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/develop_operation_activity_0", R.layout.develop_operation_activity);
        }
    }
}
