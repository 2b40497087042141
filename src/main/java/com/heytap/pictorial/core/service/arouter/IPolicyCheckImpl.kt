/*
 * Exposes PolicyDialogManager through the IPolicyCheck route so other modules can drive the policy
 * dialog. Each member forwards one call, mapping dialog events to the manager's actions and stat
 * reports, and the two version properties read from its locally stored info.
 */
package com.heytap.pictorial.core.service.arouter

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.core.utils.PolicyDialogManager

import java.lang.ref.WeakReference

@Route(path = "/pictorialCoreService/policyCheck")
class IPolicyCheckImpl : IPolicyCheck {
    override fun init(context: Context?) {}

    override val content: String get() {
        return PolicyDialogManager.getTopContent()
    }

    override fun clickPositiveButton() {
        PolicyDialogManager.clickPositiveButton()
    }

    override fun requestPolicyInfo() {
        PolicyDialogManager.requestPolicy()
    }

    override fun checkLocalPolicyInfo(
        weakRef: WeakReference<Activity?>?,
        confirmCallback: (() -> Unit)?,
        showPolicyViewCallback: (() -> Unit)?
    ) {
        PolicyDialogManager.checkLocalPolicyInfo(weakRef as WeakReference<Activity>?, confirmCallback, showPolicyViewCallback)
    }

    /**
     * Finishing the tip view is handled as an agree click.
     */
    override fun showTipViewFinish() {
        PolicyDialogManager.onAgreeClicked()
    }

    override fun showTipView() {
        PolicyDialogManager.reportShowStat()
    }

    override fun clickNegativeButton() {
        PolicyDialogManager.reportIgnoreClick()
    }

    /**
     * Null when there is no local info, no info list, or no "privacy_policy" entry; the
     * user-policy version below follows the same path under its own key.
     */
    override val privacyPolicyVersion: Int? get() {
        return PolicyDialogManager.getLocalInfo()?.infoList?.get("privacy_policy")?.version
    }

    override val pictorialUserPolicyVersion: Int? get() {
        return PolicyDialogManager.getLocalInfo()?.infoList?.get("pictorial_user_policy")?.version
    }
}
