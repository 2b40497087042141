/*
 * Opens either the account settings screen or the not-update detection screen from a given
 * activity, unlocking the keyguard first when needed. jump checks whether the keyguard is locked;
 * if it is not, it calls jumpNow at once, otherwise it asks the keyguard to dismiss and calls
 * jumpNow only on success. jumpNow picks the target by comparing toActivity with the two companion
 * constants. Both target builders post startActivity to the main thread with system_to_setting
 * taken from isSlideViewToSetting.
 */
package com.heytap.pictorial.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.config3.MainHandler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.ui.NotUpdateDetectionActivity
import com.heytap.pictorial.ui.SettingItem
import java.io.Serializable
import java.lang.ref.WeakReference

open class AccountSettingJumper {

    fun jumpNow(activity: Activity, isSlideViewToSetting: Boolean,toActivity:String,summary:String? , list:List<SettingItem>?){
        // A toActivity that matches neither constant does nothing.
        if (toActivity==TO_ACCOUNT_SETTING_ACTIVITY)
            toAccountSetting(activity,isSlideViewToSetting)
        else if(toActivity== TO_NOT_UPDATE_DETECTION_ACTIVITY)
            toNotUpdateDetection(activity,isSlideViewToSetting,summary,list)
    }

    fun toAccountSetting(activity: Activity, isSlideViewToSetting: Boolean){
        MainHandler.runOnMainThread {
            val it = Intent(activity, AccountSettingActivity::class.java)
            it.putExtra("system_to_setting", isSlideViewToSetting)
            activity.startActivity(it)
        }
    }

    fun toNotUpdateDetection(activity: Activity, isSlideViewToSetting: Boolean, summary: String?, list: List<SettingItem>?){
        MainHandler.runOnMainThread {
            val it  = Intent(activity, NotUpdateDetectionActivity::class.java)
            it.putExtra("system_to_setting", isSlideViewToSetting)

            if(summary!=null){
                it.putExtra("isUpdate", summary)
            }
            // A null or empty list sends isNeedUpdateLoad false and no data extra. The cast throws
            // ClassCastException if the list's class is not Serializable.
            if (list!= null && list.isNotEmpty()) {
                it.putExtra("isNeedUpdateLoad",true)
                it.putExtra("data",list as Serializable)
            }else{
                it.putExtra("isNeedUpdateLoad",false)
            }
            // The result returns to the calling activity's onActivityResult with request code 120.
            activity.startActivityForResult(it, 120)
        }
    }

    fun jump(activity: Activity,isSlideViewToSetting: Boolean,toActivity:String,summary:String?, list:List<SettingItem>?){
        val isLocked = KeyguardUtil.isKeyguardLocked3()  //是否锁屏

        if(isLocked){
            PictorialLog.logInfo(TAG, "unlock enter")
            // On API 27 and 28 with a locked device, UnlockHelperActivity is started first for
            // result 809. The dismiss request below is scheduled either way.
            if (Build.VERSION.SDK_INT == 28 ||  Build.VERSION.SDK_INT == 27 ) {
                if(SecureUtils.isDeviceLocked2()){
                    activity.startActivityForResult(Intent(activity, UnlockHelperActivity::class.java),809)
                }
            }
           MainHandler.postDelayedOrRun(Runnable {
                PictorialLog.logDebug(TAG,"requestDismissKeyguard")
                KeyguardUtil.dismissKeyguard(WeakReference(activity).get(),
                        object : KeyguardUtil.KeyguardDismissListener {
                            override fun onDismissSucceeded() {
                                PictorialLog.logInfo(TAG, "unlock succcess")
                                jumpNow(activity,isSlideViewToSetting,toActivity,summary,list)
                            }

                            // Cancel and error only log, so the target screen is not opened.
                            override fun onDismissCancelled2() {
                                PictorialLog.logInfo(TAG, "unlock cancelled")
                            }

                            override fun onDismissError2() {
                                PictorialLog.logInfo(TAG, "unlock error")
                            }
                        })
            }, if (Build.VERSION.SDK_INT > 28) 0L else 500L)
        } else {
            jumpNow(activity,isSlideViewToSetting,toActivity,summary,list)
        }
    }

    companion object{
        const val TAG:String="AccountSettingUtil"
        const val TO_ACCOUNT_SETTING_ACTIVITY:String="AccountSettingActivity"
        const val TO_NOT_UPDATE_DETECTION_ACTIVITY:String="NotUpdateDetectionActivity"
    }

}
