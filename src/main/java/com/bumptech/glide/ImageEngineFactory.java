/*
 * Supplies Glide's RequestManagerRetriever with request managers by building a HashUtil2 from the
 * arguments Glide passes in.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.pictorial.HashUtil2;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * 图片处理工程
 */
public final class ImageEngineFactory implements RequestManagerRetriever.RequestManagerFactory {
    @NonNull
    @Override
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                 @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new HashUtil2(glide, lifecycle, treeNode, context);
    }
}
