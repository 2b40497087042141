/*
 * Runs the Weibo SDK client authorization and turns its outcome into the activity result:
 * RESULT_OK on completion, RESULT_CANCELED on error or cancel, closing in every case. In onCreate,
 * the SDK object is created, registered with the app id, redirect and scope list, then asked to
 * authorize. Results that come back through onActivityResult are forwarded to it so it can call
 * the listener.
 */
package com.heytap.pictorial.share.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.share.core.ShareAppConfig
import com.heytap.pictorial.utils.BrandUtils
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

class WeiboAuthActivity : BaseActivity() {
        /**
         * Null until onCreate; onActivityResult skips forwarding while it is still null.
         */
        private var wbApi: IWBAPI? = null

    companion object {
        private const val TAG = "WeiboAuthActivity"
    }

    override fun getTag(): String {
        return TAG
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PictorialLog.logDebug(TAG,"onActivityResult:$data requestCode:$requestCode resultCode:$resultCode")
        super.onActivityResult(requestCode, resultCode, data)
        wbApi?.authorizeCallback(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ts = System.currentTimeMillis()
        // Redirect built at runtime from BrandUtils.osEnglishName and passed to AuthInfo together
        // with ShareAppConfig.weiboAppId.
        val REDIRECT_URL = "http://store." + BrandUtils.osEnglishName + "/"
        val mAuthInfo = AuthInfo(this, ShareAppConfig.weiboAppId, REDIRECT_URL,
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write")
        //0）第一步，创建WBAPIFactory. 
        wbApi = WBAPIFactory.createWBAPI(this)
        //1）第二步，注册
        wbApi?.registerApp(this, mAuthInfo, SdkInitListener())
        // Called only after registerApp. The returned token is not stored; only the result code
        // reaches the caller.
        wbApi?.authorizeClient(this, object : WbAuthListener {
            override fun onComplete(oauth2AccessToken: Oauth2AccessToken?) {
                setResult(Activity.RESULT_OK, null)
                finish()
            }

            override fun onError(uiError: UiError?) {
                setResult(Activity.RESULT_CANCELED, null)

                finish()
            }

            override fun onCancel() {
                setResult(Activity.RESULT_CANCELED, null)
                finish()
            }
        })
        PictorialLog.logDebug(TAG,"create time:" + (System.currentTimeMillis() - ts))
    }

    /**
     * Both init callbacks are empty, so authorizeClient above runs whatever the init outcome.
     */
    internal class SdkInitListener : SdkListener {
        override fun onInitSuccess() {
        }

        override fun onInitFailure(exception: java.lang.Exception?) {
        }
    }

}
