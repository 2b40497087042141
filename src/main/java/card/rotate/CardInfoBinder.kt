package card.rotate

/**
 * 卡片的 UI 状态与组件间的调度
 */
interface CardInfoBinder<T> {


    /**
     * 更新卡片显示数据
     * @param info 卡片数据
     * @param isOnShowing 是否需要显示
     */
    fun showAndUpdateCardInfo(info: T?, isOnShowing: Boolean = true)

    /**
     * 设置卡片的可见性
     * @param isVisible 是否可见
     */
    fun setCardVisible(isVisible: Boolean)

    /**
     * 设置卡片的控件可见性
     * @param textVisible 文本是否可见
     * @param bgImageVisible 背景图片是否可见
     * @param imageUrlList 图片列表
     */
    fun updateCardUi(
        textVisible: Boolean,
        bgImageVisible: Boolean,
        imageUrlList: List<String>?
    )


    /**
     * 设置卡片的交互是否拦截
     * @param isIntercept 是否拦截
     */
    fun setIntercept(isIntercept: Boolean)


    /**
     * 启动动画
     */
    fun startAnimation()


}
