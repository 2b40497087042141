package app.pictorial.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean

/**
 * 卡片view的构造与数据绑定
 */
interface CardRenderer {
    /**
     * 构造卡片的view
     * @param parent 父容器
     */
    fun createCardView(context: Context, parent: ViewGroup): View
    /**
     * 为卡片View绑卡片数据和系列数据
     */
    fun bindCard(picInfo: PictorialDataInfo, cardData: WeiboBean, data: Any)
}
