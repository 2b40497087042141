/*
 * Specializes AbstractBrowsingAdapter for the history grid. Each bound row hides its check box, a
 * tap adds no behaviour of its own, and the tip text and type name are fixed values.
 */
package com.heytap.pictorial.adapter

import android.app.Activity
import com.heytap.pictorial.R
import com.nearme.common.util.AppUtil
import java.lang.ref.WeakReference

/** The browsing-history grid: no edit mode, the pictures as the model gives them. */
class BrowsingHistoryAdapter(wrActivity: WeakReference<Activity>) : AbstractBrowsingAdapter(wrActivity) {

    override fun onBindContent(holder: ContentViewHolder, position: Int, payloads: MutableList<Any>?) {
        holder.checkBox.visibility = android.view.View.GONE
    }

    override fun onContentClicked(holder: ContentViewHolder, position: Int, payloads: MutableList<Any>?) {}

    /**
     * maxNumber is ignored, so the tip is the same title string whatever limit is passed.
     */
    override fun getTipText(maxNumber: Int): String =
        AppUtil.getAppContext().getString(R.string.browsing_history_simple_title)

    override fun getTypeName(): String = "history"
}
