/*
 * A provider contract for verification by case type, with results reported through an optional
 * UnlockCallback. One verify overload takes an explicit activity. isVerified takes the case type
 * as an Int rather than a VerifyType.
 */
package com.heytap.pictorial.api.app

import androidx.activity.ComponentActivity
import app.bridge2.UnlockCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.VerifyType

interface ICommentVerifyUtilService : IProvider {
    fun verify(topActivity: ComponentActivity, caseType: VerifyType, verifyCallback: UnlockCallback?)

    fun verify(caseType: VerifyType, verifyCallback: UnlockCallback?)

    fun isVerified(caseType: Int): Boolean

    fun isNoLockedAndLogin(): Boolean
}
