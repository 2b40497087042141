/*
 * Policy panel that reports dialog type 3 and fills the all-policy description with both inherited
 * links, link1 and link2.
 */
package com.cyberia.haokan.lehualock.common.customview

import com.cyberia.haokan.R

class PolicyAllNoticePanelFragment : BasePolicyFragment() {
    override fun getDialogType(): Int {
        return 3
    }

    override fun genDesText(): String {
        return resources.getString(R.string.lh_policydialog_desc_all_policy, link1, link2)

    }
}
