package com.heytap.pictorial.app.details.ui

/**
 * Detail page opened from the app side by path "/details/pictorial_detail_page_activity"
 * (MyDetailActivity, DetailServiceImpl.getIntentByActivityName): the same page as
 * LeHuaDetailActivity, with the extras imageId, groupId, downloadUrl and referer.
 */
class AppToPictorialDetailActivity : LeHuaDetailActivity() {

    override fun getTag(): String = "AppToPictorialDetailActivity"
}
