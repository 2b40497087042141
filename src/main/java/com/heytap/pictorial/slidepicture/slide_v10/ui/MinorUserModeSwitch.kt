package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.slidepicture.ralraren.RalraRenManager

class MinorUserModeSwitch(private val owner: SlideViewPresenterV10) : () -> Unit {

    override fun invoke() {
        // Throws if the presenter has no slide view activity yet, before children mode is entered
        // or the title bar refreshed.
        RalraRenManager.enterRalraRen(SlideViewPresenterV10.slideViewActivityOf(owner) ?: throw
        UninitializedPropertyAccessException("lateinit property slideViewActivity has not been initialized"), true, false)
        // Runs after the mode switch so the title bar shows the new mode.
        SlideViewPresenterV10.refreshTitleBarOf(owner)
    }
}
