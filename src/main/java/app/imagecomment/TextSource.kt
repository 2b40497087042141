/*
 * Declares a single call that supplies a String on demand.
 */
package app.imagecomment

/**
 * 文本数据源
 */
interface TextSource {
    fun getText(): String
}
