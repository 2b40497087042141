package app.imagecomment

/**
 * 可暂停接口
 */
interface Pausable {
    /**
     * 是否正在运行
     */
    fun isRunning(): Boolean

    /**
     * 停止运行
     */
    fun stop()

    /**
     * 是否结束
     */
    fun isFinished(): Boolean
}
