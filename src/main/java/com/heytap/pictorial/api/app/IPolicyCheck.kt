/*
 * A provider contract for the policy prompt. It fetches policy info, shows a tip view, handles
 * both buttons and reports when showing finishes. It also exposes the prompt text and both policy
 * version numbers. checkLocalPolicyInfo holds the activity weakly and takes two optional
 * callbacks.
 */
package com.heytap.pictorial.api.app

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import java.lang.ref.WeakReference

interface IPolicyCheck : IProvider {

    fun showTipView()

    fun requestPolicyInfo()

    fun clickNegativeButton()

    fun clickPositiveButton()

    fun showTipViewFinish()

    val content: String

    val pictorialUserPolicyVersion: Int?

    val privacyPolicyVersion: Int?

    fun checkLocalPolicyInfo(
        weakRef: WeakReference<Activity?>?, confirmCallback: (()-> Unit)? = null,
        showPolicyViewCallback: (()-> Unit)? = null
    )
}
