/*
 * Player view variant whose controls omit the mobile-network confirm view and show an empty
 * ImageView as the play icon; everything else comes from SimplePlayerView.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 不显示播放按钮
 */
public class SimplePlayerView2 extends SimplePlayerView {
    public SimplePlayerView2(Context context) {
        this(context, null);
    }

    public SimplePlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public SimpleControlView createControlView(Context context) {
        // Built during SimplePlayerView's constructor, so this anonymous control view cannot rely
        // on any state set up by this class.
        return new SimpleControlView(context) {
            @Nullable
            @Override
            public VideoMobileConfirmView createMobileConfirmView(Context context) {
                // 不显示移动网络确认
                return null;
            }

            @NonNull
            @Override
            public View createPlayIcon(Context context) {
                // 播放图标不显示
                return new ImageView(context);
            }
        };
    }
}
