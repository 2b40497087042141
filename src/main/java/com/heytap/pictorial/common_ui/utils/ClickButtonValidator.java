package com.heytap.pictorial.common_ui.utils;

import android.content.Context;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;

/**
 * Whether a click button for an area may be shown: only when a link that this device can open
 * resolves for that area of the data (optionally falling back to the slide/title/text/more areas).
 */
public final class ClickButtonValidator {
    private static final String TAG = "ClickButtonValidator";

    private ClickButtonValidator() {
    }

    public static boolean isClickButtonVisible(Context context, BasePictorialData data, String clickArea,
                                               boolean withFallback, String from) {
        if (context == null || data == null) {
            return false;
        }
        LinkItem linkItem = withFallback
                ? PictorialLinkHelper.Companion.getValidLinkItemWithFallback(data, clickArea)
                : PictorialLinkHelper.Companion.getLinkItem(data, clickArea);
        boolean visible = linkItem.getType() != LinkType.INVALID;
        PictorialLog.logInfo(TAG, "[isClickButtonVisible] area=%s from=%s type=%s visible=%s",
                clickArea, from, linkItem.getType(), visible);
        return visible;
    }
}
