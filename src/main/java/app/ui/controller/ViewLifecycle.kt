package app.ui.controller

/**
 * View-level lifecycle hooks that other controllers inherit.
 */
interface ViewLifecycle{
    /**
     * view 被创建好了
     */
    fun onViewCreated()

    /**
     * view 被销毁了
     */
    fun onViewDestroyed()

    /**
     * view 被暂停 view 从前台到了后台 又或者是退后台
     */
    fun onViewPaused()
}
