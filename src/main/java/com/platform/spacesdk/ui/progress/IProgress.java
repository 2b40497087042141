/*
 * Abstracts a progress view with text, text color, visibility, percent and a click listener, plus
 * a download-protocol prompt. Optional members default to no-ops: startApp returns false and
 * getSceneType returns SCENE_TYPE_BIG_PICTURE ("1") unless overridden.
 */
package com.platform.spacesdk.ui.progress;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Keep;

@Keep
public interface IProgress {

    /**
     * Scene type values that getSceneType returns.
     */
    String SCENE_TYPE_BIG_PICTURE = "1";
    String SCENE_TYPE_DETAIL = "2";

    CharSequence getText();

    default void setVisible(int visibility) {}

    boolean getVisible();

    void setText(String text);

    void setTextColor(String text);

    void setOnClickListener(View.OnClickListener listener);

    void setPercent(int progress);
    /**
     * startApps from progress view
     */
    default boolean startApp(Context context, Intent intent) {
        return false;
    }

    default void updateView(String text,String desc, String desc2, String icon) {}

    void showDownloadProtocol(String roleName,String desc, String desc2, String icon);

    boolean isDisCheckLockWallpaper();

    default String getSceneType() {
        return SCENE_TYPE_BIG_PICTURE;
    }
}
