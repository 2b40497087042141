package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;


/**
 * Pictorial-package subclass of the feed API's AppInfoView, adding no behaviour of its own.
 */
public class AppInfoView extends com.ixtavio.feed.api.view.AppInfoView {
    public AppInfoView(Context context) {
        super(context);
    }

    public AppInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
