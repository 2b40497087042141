/*
 * Dialog that shows a loading layout with a changeable caption.
 */
package com.nearme.instant.game.feature.prompt;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.nearme.instant.game.feature.R;

public class LoadingDialog extends Dialog {
    private static final String TAG = "LoadingDialog";
    private TextView mTitle;

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Finds the caption view in the current content view, so the content must be set first;
     * otherwise the lookup yields null and setText throws.
     */
    public void setLoadingTitle(String content) {
        Log.d(TAG, "setLoadingTitle" + content);
        mTitle = (TextView) findViewById(R.id.load_title);
        mTitle.setText(content);
    }
}
