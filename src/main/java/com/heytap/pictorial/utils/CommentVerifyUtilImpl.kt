/*
 * Exposes comment verification as a routed ICommentVerifyUtilService. Each verify call builds a
 * fresh CommentVerifyUtil and passes it the case type and callback, either letting it find the top
 * activity or handing it the given one. isVerified defers to VerifyUtil, and isNoLockedAndLogin
 * reuses one lazily created CommentVerifyUtil.
 */
package com.heytap.pictorial.utils

import android.content.Context
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import app.bridge2.UnlockCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.utils.VerifyUtil

@Route(name = "CommentVerifyUtilImpl", path = "/mainapp/comment_verify")
class CommentVerifyUtilImpl : ICommentVerifyUtilService {
    /**
     * Created on the first isNoLockedAndLogin call and kept for later ones; the verify overloads
     * never use it.
     */
    var mCommentVerifyUtil: CommentVerifyUtil? = null;

    override fun verify(caseType: VerifyType, verifyCallback: UnlockCallback?) {
        CommentVerifyUtil().verifyFromTopActivity(caseType, verifyCallback)
    }

    override fun verify(topActivity: ComponentActivity, caseType: VerifyType, verifyCallback: UnlockCallback?) {
        CommentVerifyUtil().verifyWithActivity(topActivity, caseType, verifyCallback)
    }

    override fun isVerified(caseType: Int): Boolean {
        return VerifyUtil.isVerified(caseType)
    }

    override fun isNoLockedAndLogin(): Boolean {
        if (mCommentVerifyUtil == null) {
            mCommentVerifyUtil = CommentVerifyUtil()
        }
        return mCommentVerifyUtil!!.shouldShowKeyguardVerify()
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(javaClass.name, "${javaClass.name} start init.");
    }

}
