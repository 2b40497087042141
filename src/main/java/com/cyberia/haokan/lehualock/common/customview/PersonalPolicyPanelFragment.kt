/*
 * Policy panel that reports dialog type 2 and fills the personal-policy description with the
 * inherited link2.
 */
package com.cyberia.haokan.lehualock.common.customview

import com.cyberia.haokan.R

class PersonalPolicyPanelFragment : BasePolicyFragment() {
    override fun getDialogType(): Int {
        return 2
    }

    override fun genDesText(): String {
        return resources.getString(R.string.lh_policydialog_desc_personal_policy, link2)
    }
}
