/*
 * Pixel sizes converted from dp once, when the class first loads, using the application context.
 * That context must exist by then, and later density changes are not picked up.
 */
package com.heytap.pictorial.common_ui.view.refresh;

import com.heytap.pictorial.application.BaseApplication;
import com.platform.usercenter.tools.ui.DisplayUtil;

public class RefreshDimens {
    public static final int SIZE_140 = DisplayUtil.dip2px(BaseApplication.getApplication(), 140.00f);
    public static final int SIZE_200 = DisplayUtil.dip2px(BaseApplication.getApplication(), 200.00f);
    public static final int SIZE_96_33 = DisplayUtil.dip2px(BaseApplication.getApplication(), 96.33f);
    public static final int SIZE_54 = DisplayUtil.dip2px(BaseApplication.getApplication(), 54.00f);

}
