package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.view.AbsAppInfoView;

/**
 * Pictorial-package subclass of AbsAppInfoView, adding no behaviour of its own.
 */
public class AppInfoView extends AbsAppInfoView {
    public AppInfoView(Context context) {
        super(context);
    }

    public AppInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
