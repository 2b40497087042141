package com.cyberia.haokan.lehualock.common.gpuimageplus;

import android.content.Context;

import java.util.ArrayList;

/**
 * The filters the filter page offers. The tree holds no filter set (no shaders, no names, no
 * assets), so the list is the original picture (id 0, which the page treats as "no filter") alone.
 */
public final class FilterTypeManager {

    private static FilterTypeManager instance;

    private final ArrayList<FilterType> filterTypes = new ArrayList<>();

    private FilterTypeManager() {
        FilterType original = new FilterType();
        original.id = 0;
        original.name = "original";
        original.intensity = 1f;
        filterTypes.add(original);
    }

    public static synchronized FilterTypeManager getInstance(Context context) {
        if (instance == null) {
            instance = new FilterTypeManager();
        }
        return instance;
    }

    public ArrayList<FilterType> getFilterTypes() {
        return filterTypes;
    }

    /** The filter page is gone: the set is dropped and made again on next use. */
    public static synchronized void releaseInstance() {
        instance = null;
    }

    public void release() {
        releaseInstance();
    }
}
