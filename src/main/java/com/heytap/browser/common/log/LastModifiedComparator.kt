/*
 * Orders files by last-modified time, oldest first, so the earliest come first.
 */
package com.heytap.browser.common.log

import java.io.File

/**
 * 按文件最后修改时间升序排列
 */
internal object LastModifiedComparator : Comparator<File> {
    override fun compare(p1: File, p2: File): Int {
        return  p1.lastModified().compareTo(p2.lastModified())
    }

}
