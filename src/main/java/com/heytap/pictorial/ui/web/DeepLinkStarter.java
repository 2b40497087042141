package com.heytap.pictorial.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.heytap.pictorial.common.Logger2;

/**
 * Opens a deep link of this app (pictorial://...) with the given extras, the open type (extra
 * "open_type") and the refer (extra "referer").
 */
public class DeepLinkStarter {
    private static final String TAG = "DeepLinkStarter";
    private final Context context;

    public DeepLinkStarter(Context context) {
        this.context = context;
    }

    /** False when the link is empty or nothing in the app opens it. */
    public boolean startDeepLink(String link, Bundle extras, int openType, String refer) {
        if (link == null || link.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("open_type", openType);
        intent.putExtra("referer", refer);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.warn(TAG, "no page for " + link);
            return false;
        }
    }
}
