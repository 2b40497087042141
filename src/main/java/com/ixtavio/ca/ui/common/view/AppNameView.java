package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app-name text of an ad template (id feed_app_name); BaseAdView binds it when the layout has one. */
public class AppNameView extends TextView {
    public AppNameView(Context context) {
        super(context);
    }

    public AppNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
