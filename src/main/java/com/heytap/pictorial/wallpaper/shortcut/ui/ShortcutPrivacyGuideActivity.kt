/*
 * Shows a privacy statement dialog as soon as the activity is created and turns the user's answer
 * into an activity result. Agreeing sets RESULT_OK at once, then writes a privacy flag and opens
 * the locker page through a routed service on an IO coroutine before finishing on the main thread.
 * Refusing from the dialog or pressing back sets RESULT_CANCEL and finishes. Cancelling the dialog
 * finishes without setting a result, so the caller gets Android's default cancelled result. Every
 * path ends in the overridden finish, which adds the close-to-top exit transition.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.garberex.appcompat.statement.a_2
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.locker.LockerService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.ext.addBackPressedCallback
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.privacy.PrivacyAgreementHelper
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 桌面快捷指令 - Intent 跳转
 */
class ShortcutPrivacyGuideActivity : BaseAppCompatActivity() {

    companion object {
        /**
         * These values equal Android's Activity.RESULT_CANCELED (0) and RESULT_OK (-1), so callers
         * can compare against the platform constants.
         */
        private const val RESULT_CANCEL = 0
        private const val RESULT_OK = -1
    }

    /**
     * Kept so the button callbacks can dismiss the dialog; it is assigned before show, so it is
     * set by the time a button can be pressed.
     */
    private var statementDialog: a_2? = null
    /**
     * Lazy, so the route lookup first runs inside the IO coroutine of onPrivacyAgreed rather than
     * during onCreate.
     */
    private val settingService: LockerService by lazy {
        ReadyGate.awaitInstance().build("/pictorialMain/setting")
            .navigation() as LockerService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shortcut_launcher)
        showUserStateDialog()
        // Back press counts as a refusal and yields RESULT_CANCEL.
        addBackPressedCallback {
            refusePrivacy()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every exit path, including the one from the IO coroutine.
        exitCloseToTop()
    }

    private fun onPrivacyAgreed() {
        // setResult runs at once; finish waits until the flag write and the locker page call
        // have completed on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            PrivacyDialogUtils.setPrivacyDialogValue(false)
            settingService.showLockerPage(this@ShortcutPrivacyGuideActivity, true)
            // finish is switched back to Main because Activity methods must be called on the UI
            // thread.
            withContext(Dispatchers.Main) {
                finish()
            }
        }
        setResult(RESULT_OK)
    }

    private fun refusePrivacy() {
        setResult(RESULT_CANCEL)
        finish()
    }

    private fun showUserStateDialog() {
        PictorialLog.i("ShortcutPrivacyGuideActivity", "showUserStateDialog")

        val dialog = a_2(this).apply {
            this.B0(ResourcesCompat.getDrawable(resources, R.drawable.lockscreen_logo, context.theme))
            this.E0(getString(R.string.welcome_use_pictorial_second_title))
            this.y0(getString(R.string.lh_lockscreen_name))
            this.z0(getString(R.string.pictorial_privacy_agree))
            this.A0(getString(R.string.not_confirm))
            this.D0(getString(R.string.pictorial_privacy_note))
            this.C0(PrivacyAgreementHelper.buildPrivacyText())
        }

        dialog.setOnButtonClickListener(object : a_2.f_2 {
            override fun onBottomButtonClick() {
                // The dialog is dismissed before acting on the choice, so it is gone when the
                // activity finishes.
                statementDialog?.dismiss()
                onPrivacyAgreed()
            }

            override fun onExitButtonClick() {
                statementDialog?.dismiss()
                refusePrivacy()
            }
        })
        // System cancellation, such as touching outside the dialog, finishes without an explicit
        // result.
        dialog.setOnCancelListener {
            finish()
        }
        statementDialog = dialog
        dialog.show()
    }
}
