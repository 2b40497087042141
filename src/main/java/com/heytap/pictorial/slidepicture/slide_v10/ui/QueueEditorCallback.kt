package com.heytap.pictorial.slidepicture.slide_v10.ui

import app.feedback.ItemRemovalListener
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey

/**
 * Both removal hooks are empty, so removed groups and data leave this screen unchanged.
 */
class QueueEditorCallback : ItemRemovalListener {

    override fun onGroupsRemoved(groupKeys: List<UniqueGroupKey>, reason: Int) {
        // Removals need no handling here.
    }

    override fun onDataRemoved(data: BasePictorialData, reason: Int) {
        // Removals need no handling here.
    }
}
