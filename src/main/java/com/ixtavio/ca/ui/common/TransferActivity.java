package com.ixtavio.ca.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * The ad SDK's hand-over page: a notification opens it with extras event (1 = open the app just
 * installed), package_name and show_when_locked; it starts that app's launcher page and closes.
 */
public class TransferActivity extends Activity {
    private static final String TAG = "TransferActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("show_when_locked", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
            }
            String packageName = intent.getStringExtra("package_name");
            if (intent.getIntExtra("event", 0) == 1 && !TextUtils.isEmpty(packageName)) {
                Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                if (launch != null) {
                    try {
                        startActivity(launch);
                    } catch (Exception e) {
                        Log.w(TAG, "open " + packageName, e);
                    }
                }
            }
        }
        finish();
    }
}
