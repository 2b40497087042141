// Stand-in for the mini-game engine's runtime PermissionListDialog (not served): lists the permissions a
// game was asked for, each with a switch; a change goes to the setting handle.
package com.nearme.instant.runtime;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.nearme.instant.minigame.game.BaseFragment2;

import org.json.JSONObject;

import java.util.Iterator;

public class PermissionListDialog extends Dialog {
    public BaseFragment2 settingHandle;

    public PermissionListDialog(Context context, JSONObject permissions) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (permissions != null) {
            for (Iterator<String> it = permissions.keys(); it.hasNext(); ) {
                final String permission = it.next();
                Switch row = new Switch(context);
                row.setText(permission);
                row.setChecked(permissions.optBoolean(permission));
                row.setOnCheckedChangeListener((view, checked) -> {
                    if (settingHandle != null) {
                        settingHandle.setPermission(permission, checked);
                    }
                });
                list.addView(row);
            }
        }
        setContentView(list);
    }
}
