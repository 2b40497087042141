package com.heytap.pictorial.lightapp.ui.card

/**
 * 元服务卡片状态
 */
enum class CardLife(val status: Int) {
    /**
     * 表示初始状态
     */
    INIT(0),

    /**
     * 表示生命周期onCreate
     */
    CREATED(1),

    /**
     * 表示开始加载
     */
    LOAD_START(2),

    /**
     * 表示挂载
     */
    ATTACHED(3),

    /**
     * 卡片渲染完成
     */
    FINISHED(4),

    /**
     * 表示卡片显示
     */
    ADDED(5),

    /**
     * 表示卡片选中
     */
    SELECTED(6),

    /**
     * 表示卡片取消选中
     */
    UNSELECTED(7),

    /**
     * 表示卡片解除挂载
     */
    DETACHED(8),

    /**
     * 表示卡片不可见
     */
    REMOVED(9),

    /**
     * 表示卡片销毁
     */
    DESTROY(10);
}
