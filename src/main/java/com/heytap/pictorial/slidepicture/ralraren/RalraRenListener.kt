package com.heytap.pictorial.slidepicture.ralraren

/**
 * Callbacks invoked by RalraRenManager when a children-mode pull is triggered.
 */
interface RalraRenListener {
    fun onRalraRenPullStartAnim()
    fun onRalraRenSlidePullImage()
}
