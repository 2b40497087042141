package com.heytap.pictorial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager (Glide's generated GlideRequests), made by ImageEngineFactory
 * for each lifecycle Glide tracks.
 */
public class HashUtil2 extends RequestManager {
    public HashUtil2(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                     @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
