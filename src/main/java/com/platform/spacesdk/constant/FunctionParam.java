/*
 * Key names for call parameters: a package name, page counts and a pendant show flag.
 */
package com.platform.spacesdk.constant;

import androidx.annotation.Keep;

@Keep
public class FunctionParam {
    public static final String PACKAGENAME = "pkg";
    public static final String PAGE_COUNT = "pageCount";
    public static final String TOTAL_PAGECOUNT = "totalPageCount";
    public static final String PENDANT_SHOW = "show";
}
