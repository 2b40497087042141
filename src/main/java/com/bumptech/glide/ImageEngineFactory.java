package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.pictorial.HashUtil2;

import manager.AppInfoHelper;
import manager.ImeiGenerator;
import manager.RequestConfig;

/**
 * 图片处理工程
 */
public final class ImageEngineFactory implements ImeiGenerator.Factory {
    /**
     * Wires Glide's request managers to HashUtil2, handing through all four arguments unchanged.
     */
    @NonNull
    @Override
    public RequestManager create(@NonNull Glide glide, @NonNull AppInfoHelper lifecycle,
                                 @NonNull RequestConfig treeNode, @NonNull Context context) {
        return new HashUtil2(glide, lifecycle, treeNode, context);
    }
}
