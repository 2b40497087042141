/*
 * Sets the recents-screen label and icon of a game activity. doInBackground builds an
 * ActivityManager.TaskDescription off the main thread, loading the icon from a URI with rounded
 * corners, and onPostExecute applies it on the main thread. The activity is held through a weak
 * reference so the task does not keep it alive.
 */
package com.nearme.play.game;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.nearme.play.frame.AbsGameActivity;
import com.nearme.play.utils.IconUtils;
import com.nearme.play.utils.SLogger;

import java.lang.ref.WeakReference;

public class SetDescriptionTask extends AsyncTask<Void, Void, Object> {
    private final String tag = "SetDescriptionTask";
    private WeakReference<AbsGameActivity> mActivityRef;
    private String mGamePackage;
    private String mGameName;
    private String mGameImageUri;

    public SetDescriptionTask(AbsGameActivity activity, String gamePackage, String gameName, String gameImageUri) {
        this.mGamePackage = gamePackage;
        this.mGameName = gameName;
        this.mGameImageUri = gameImageUri;
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onPostExecute(Object taskDescription) {
        Activity activity = mActivityRef.get();
        // The activity may have finished or been collected while the icon loaded, so the
        // description is applied only to one that is still live.
        if (
                activity != null &&
                        !activity.isFinishing() &&
                        !activity.isDestroyed() &&
                        taskDescription != null) {
            ActivityManager.TaskDescription desc = (ActivityManager.TaskDescription) taskDescription;
            activity.setTaskDescription(desc);
        }
    }

    @Override
    public Object doInBackground(Void... params) {
        SLogger.d(tag, "gameName: doInBackground");
        AbsGameActivity activity = mActivityRef.get();
        if (activity != null && mGamePackage != null) {
            // An empty image URI passes null to the icon loader.
            Uri iconUri = TextUtils.isEmpty(mGameImageUri) ? null : Uri.parse(mGameImageUri);
            SLogger.d(tag, "iconUri = " + iconUri + ", gameName=" + mGameName);
            String gameName = mGameName;
            // Without a name no description is built, so nothing is applied.
            if (TextUtils.isEmpty(gameName)) {
                SLogger.d(tag, "game name = null");
                return null;
            } else {
                // Loads the icon with a corner value of 30; a null bitmap falls back to a
                // name-only description.
                Bitmap icon = IconUtils.getIconBitmapWithCorner(activity, iconUri, 30.0F);
                ActivityManager.TaskDescription description;
                if (icon == null) {
                    SLogger.d(tag, "icon bitmap : ==null,only set game name ");
                    description = new ActivityManager.TaskDescription(gameName);
                } else {
                    description = new ActivityManager.TaskDescription(gameName, icon);
                }
                return description;
            }
        } else {
            SLogger.d(tag, "activity or rpk package name =null");
            return null;
        }
    }
}
