/*
 * Marks components with a setup step that must run only once.
 */
package app.pictorial.reserve

/**
 * 可初始化
 *
 * 这里规定[init]方法只能被调用一次
 */
interface Initializable {
    fun init()
}
