// Stand-in for the mini-game engine's runtime ConfirmClickListener (not served): "go to settings" after a
// denied permission opens the app's system settings page; the answer comes back as an activity result.
package com.nearme.instant.runtime;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.nearme.instant.minigame.game.CommentNumEvent;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private static final int QUERY_PERMISSION_ACTIVITY_REQUEST_CODE = 65502;
    private final CommentNumEvent manager;

    public ConfirmClickListener(CommentNumEvent manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (manager.activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", manager.activity.getPackageName(), null));
        manager.activity.startActivityForResult(intent, QUERY_PERMISSION_ACTIVITY_REQUEST_CODE);
    }
}
