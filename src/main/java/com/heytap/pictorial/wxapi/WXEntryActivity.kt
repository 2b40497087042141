/*
 * Both onCreate and onNewIntent pass the launching intent to handleWxIntent, which has a WeChat
 * API object dispatch it to onReq or onResp. An intent that is not handled, or that throws while
 * being handled, closes the screen at once. A request from WeChat also just closes it.
 */
package com.heytap.pictorial.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.core.ShareAppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback screen: WeChat opens it with the result of a share, which is posted as
 * EVENT_WECHAT_SHARE_SUCCESS (true only for ERR_OK) for WechatShareHandler, then it closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This keeps getIntent returning the newest intent rather than the one the screen was
        // first created with.
        setIntent(intent)
        handleWxIntent(intent)
    }

    private fun handleWxIntent(intent: Intent?) {
        // A new API object is built for each intent. Any exception is logged and treated as "not
        // handled", so the screen still closes.
        val handled = try {
            WXAPIFactory.createWXAPI(this, ShareAppConfig.wxAppId, false).handleIntent(intent, this)
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "handleIntent failed: ${e.message}")
            false
        }
        // When the intent is handled, onReq or onResp is responsible for calling finish.
        if (!handled) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null response gives a null errCode, which does not equal ERR_OK, so success is false.
        val success = resp?.errCode == BaseResp.ErrCode.ERR_OK
        PictorialLog.logInfo(TAG, "onResp errCode=${resp?.errCode}")
        // The event is posted on failure as well, carrying false, so listeners always hear the
        // outcome.
        LiveEventBus.get<Boolean>("EVENT_WECHAT_SHARE_SUCCESS").post(success)
        finish()
    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
