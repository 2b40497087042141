/*
 * Reports the privacy check to its caller. The activity closes with RESULT_OK once the base class
 * runs privacyAgreeInitOnCreate, and with RESULT_CANCELED when the user backs out.
 */
package com.heytap.pictorial.ui

import android.app.Activity
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity

class SettingPrivacyVerifyActivity : BaseAppCompatActivity() {

    override fun initNavigation() {
        hideNavigationBar(window)
    }

    override fun onBackPressed() {
        // The result is set before the base back handling finishes the activity, so the caller
        // receives it.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigation()
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        PictorialLog.logInfo("PrivacyVerifyActivity", "privacyAgreeInitOnCreate")
        // The result is set before finish so the OK result is delivered.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
