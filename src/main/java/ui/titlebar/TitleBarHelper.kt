/*
 * Every view call uses ?., so a null layout or a missing close icon is skipped without error. Both
 * events post strings with fields joined by commas, so receivers must read the fields by position.
 */
package ui.titlebar

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.heytap.pictorial.details.R
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 标题栏辅助类：控制关闭按钮的显示与透明样式，并发送页面返回/选中事件。
 */
class TitleBarHelper {

    fun showCloseIcon(titleLayout: RelativeLayout?) {
        titleLayout?.findViewById<ImageView>(R.id.iv_close_fragment)?.visibility = View.VISIBLE
    }

    fun applyTransparentStyle(titleLayout: RelativeLayout?) {
        titleLayout?.visibility = View.VISIBLE
        titleLayout?.alpha = 1f
        titleLayout?.setBackgroundResource(R.color.transparent)
        // The close icon gets the dark back image but is hidden; a later showCloseIcon call is
        // needed to reveal it.
        titleLayout?.findViewById<ImageView>(R.id.iv_close_fragment)?.apply {
            setImageResource(com.heytap.pictorial.common_ui.R.mipmap.ic_title_bar_back_dark)
            visibility = View.INVISIBLE
        }
    }

    // 事件内容为逗号分隔的参数字符串
    fun postBackToLargeEvent(
        openActivityHash: String?,
        viewPageIndex: Int,
        isClickBackButton: Boolean,
        isFinishDetail: Boolean
    ) {
        // For example, hash "abc", index 2, true and false post "abc,2,true,false"; a null hash is
        // written as "null".
        LiveEventBus
            .get("rec_detail_back_to_large", String::class.java)
            .post("$openActivityHash,$viewPageIndex,$isClickBackButton,$isFinishDetail")
    }

    fun postTopViewSelectEvent(openActivityHash: String?, viewPageIndex: Int) {
        // Posts the same kind of string without the two flags, for example "abc,2".
        LiveEventBus
            .get("top_view_select", String::class.java)
            .post("$openActivityHash,$viewPageIndex")
    }
}
