package file.scan

import java.io.File

/**
 * Looks up the files of one kind (xlog files, backups, unbacked sources); each finder names its
 * search by what it finds.
 */
abstract class FileFinder {
    abstract fun findFiles(): List<File>?

    fun findInvalidFiles(): List<File>? = findFiles()

    fun findMatchingBackups(): List<File>? = findFiles()

    fun findUnbackedFiles(): List<File>? = findFiles()

    /**
     * An existing, non-empty plain file.
     */
    protected fun File.isValid(): Boolean = exists() && isFile && length() > 0
}
