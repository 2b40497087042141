/*
 * True only for a non-null, non-empty path whose file or directory exists.
 */
package com.nearme.common.util;

import java.io.File;

public class FileUtil {

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
