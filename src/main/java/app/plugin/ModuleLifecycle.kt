package app.plugin

/**
 * Callbacks for a module across the app's start, stop, pause and resume.
 */
interface ModuleLifecycle {
    val moduleName: String

    /**
     * 在模块被初始化时触发
     */
    fun onCreate()

    /**
     * 当应用程序开始时触发
     */
    fun onAppStart()

    /**
     * 当应用程序停止时触发
     */
    fun onAppStop()

    /**
     * 当应用进入暂停时触发
     */
    fun onAppPause()

    /**
     * 当应用重新进入前台时触发
     */
    fun onAppResume()

    /** The app stop step, under the name the main application calls. */
    fun beforeAttachBaseContext() = onAppStop()
}
