package com.heytap.pictorial.utils

import java.io.File

/**
 * Fixed file paths of the app's own downloads.
 */
object PathConstants {

    /** The pull-down space's background video, downloaded once while that video is enabled. */
    @JvmField
    val PULL_SPACE_BACK_VIDEO_PATH: String =
        FileUtils2.getFilesRoot() + File.separator + "pull_space" + File.separator + "back_video.mp4"
}
