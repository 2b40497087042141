/*
 * Creates a plain empty View used as fixed vertical space in the list; its view holder binds no
 * data, so the view never changes after create.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent

class CyviRixSpacerVH private constructor(rootView: View):BaseCyviRixVH<PullServiceSpaceContent>(rootView) {
    companion object {
        fun create(context: Context): CyviRixSpacerVH {
            val v = View(context).apply {
                // Full width and 84 dp tall; this is the only sizing the spacer gets.
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 84.intToPx())
            }
            return CyviRixSpacerVH(v)

        }
    }

    override fun bindData(data: PullServiceSpaceContent?, position: Int) {

    }

}
