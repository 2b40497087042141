package app.ui.callback

import android.graphics.Bitmap
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * JsBridge 需要 UI 层实现的接口
 */
interface PictorialJsBridge {
    /**
     * 是否支持JSB
     */
    fun isSupported(): Boolean {
        // Defaults to supported, so implementers only override this to turn the bridge off.
        return true
    }

    /**
     * 获取当前是否处于全屏模式
     */
    fun isFullScreen(): Boolean

    /**
     * 分发 JS 指令
     *
     * @param json 指令的 JSON 原文
     *
     * @return true：当前指令已被成功拦截处理；false：当前指令未被消费
     */
    fun dispatchJsCommand(json: String): Boolean

    /**
     * 绑定 UI 层到 JS 数据桥接器
     */
    fun onBind() {
    }

    /**
     * 根据图片ID传入的资源下载后，此方法回调下载的Bitmap对象。
     *
     */
    fun setImageBitmap(imageId: String, bitmap: Bitmap)
    //=================================================================================================================
    // 供 UI 层实现的接口
    //=================================================================================================================

    /**
     * 获取当前语言
     *
     * @return 返回当前语言（字符串形式）
     */
    fun getCurrentLanguage(): String

    /**
     * 设置是否显示白色状态栏
     *
     * @param isWhite 是否为白色模式，true为启用白色状态栏模式，false为停用。
     */
    fun setStatusBarWhite(isWhite: Boolean)

    /**
     * 处理详情数据
     *
     * @param jsonStr json格式组件数据
     */
    fun handleDetailJson(jsonStr: String)

    /**
     * 前端JS调用客户端，将组件数据传入到组件库中
     *
     */
    fun setRecommendJson(jsonStr: String)

    /**
     * 封面图
     */
    val coverBitmap: Bitmap?

    /**
     * 滑动到具体的索引位置
     *
     * @param index 列表滑动的位置下标 索引从0开始。
     */
    fun scrollToIndex(index: Int)

    /**
     * 展示 Toast
     *
     * @param text Toast 内容
     */
    fun showToast(text: String)

    /**
     * 前端JS调用客户端，将组件数据传入客户端
     *
     */
    fun setListJson(jsonStr: String)

    // 返回当前活动页的详情页地址url
    val pageUrl: String?

    fun getImageInfoJson(imageId: String): String

    /**
     * Receives the share command as raw JSON text; parsing is left to the UI layer.
     */
    fun handleShareJson(jsonStr: String)

    // 选中指定分组
    fun selectGroup(groupId: String)

    /**
     * 返回 imageId 对应的 BasePictorialData 对象
     */
    fun getPictorialData(imageId: String): BasePictorialData?

    /**
     * 获取 BasePictorialData 对象列表
     */
    fun getPictorialList(): List<BasePictorialData>?

    /**
     * 设置是否显示工具条
     */
    fun setToolbarVisible(visible: Boolean)

    //设置扩展字段 JSON
    fun setExtraJson(json: String)

    /**
     * Whether the page's web view can go back: the page is then kept when the preload starts. A
     * UI layer without history answers yes, as when no bridge is bound.
     */
    fun canGoBack(): Boolean {
        return true
    }

    /**
     * The page asks to close its web view (for the group it shows); a UI layer that hosts no
     * closable web view ignores it.
     */
    fun closeWebView(groupId: String?) {
    }

    /**
     * The page asks its web view to reload; a UI layer without one ignores it.
     */
    fun refresh() {
    }
}
