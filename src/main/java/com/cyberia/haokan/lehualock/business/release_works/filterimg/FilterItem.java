package com.cyberia.haokan.lehualock.business.release_works.filterimg;

import com.cyberia.haokan.lehualock.common.gpuimageplus.FilterType;

/**
 * One cell of the filter strip: its filter and whether it is the chosen one.
 */
public class FilterItem {
    public FilterType filterType;
    public boolean selected;
}
