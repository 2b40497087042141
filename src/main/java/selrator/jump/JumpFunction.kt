/*
 * Base class for a jump action that carries a link type and URL and reports SelraTorType.JUMP. By
 * default it opens the link through JumpLinkApiUtil. Subclasses may override the title, icon,
 * label, the jump itself and the onJumpFinished hook, which does nothing here.
 */
package selrator.jump

import android.content.Context
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.viewmodel.SelraTorType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import multifunction.ui.SelraTorTypeProvider

abstract class JumpFunction(val context: Context,
                            val linkType: LinkType,
                            val linkUrl: String?) : SelraTorTypeProvider {
    open var titleRes: Int? = null
    open var iconRes: Int? = null
    /**
     * The label is read from resources once, when the object is constructed.
     */
    open val label: String = context.resources.getText(R.string.jump_func_jump).toString()
    override fun getSelraTorType() = SelraTorType.JUMP

    open fun startJump() {
        JumpLinkApiUtil.openLink(context, LinkItem(linkType, linkUrl), JumpIntent().apply {
            delayOpenData = DelayOpenData().apply {
                // Each jump gets a fresh sequence id from ClickSceneSeq as its click task id.
                clickTaskId = ClickSceneSeq.createSequenceId()
            }
        })
    }

    open fun onJumpFinished() {}

}
