package com.heytap.pictorial.share.core

import android.app.Activity
import app.share.BaseShareHandler
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.share.ui.fragment.FuncGridFragment
import com.heytap.pictorial.share.ui.fragment.ShareGridFragment
import com.heytap.pictorial.share.ui.widget.AppImageTextView
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * Share panel of the lock-screen (sp) source: the share grid lists the installed share apps, the
 * function grid the actions the request allows. Type numbers are those ShareController handles.
 */
class ShareModelsCreator internal constructor(act: Activity) : ShareModelsCreator2(act) {
    private var shareGridFragment: ShareGridFragment? = null
    private var funcGridFragment: FuncGridFragment? = null
    private var funcEntry: FunctionEntryService? = null

    override var appImageTextView: AppImageTextView? = null

    override fun bindShareGrid(contentView: ShareGridFragment, req: ShareReqParams, funcEntry: FunctionEntryService) {
        shareGridFragment = contentView
        reqParams = req
        this.funcEntry = funcEntry
    }

    override fun bindFuncGrid(contentView: FuncGridFragment, req: ShareReqParams, funcEntry: FunctionEntryService) {
        funcGridFragment = contentView
        reqParams = req
        this.funcEntry = funcEntry
    }

    /** Called when the share grid is laid out: fills it with the installed share apps. */
    override fun onAttach() {
        buildShareAppItems()
        val items = shareItems
        if (items != null && items.isNotEmpty()) {
            shareGridFragment?.shareGridView?.setItems(items, true)
        }
    }

    /** Called when the function grid is laid out: fills it with the allowed function items. */
    override fun buildShareItems() {
        val req = reqParams ?: return
        funItems = ArrayList()
        if (req.saveVisible) {
            funItems?.add(ShareItem(activity.getString(R.string.image_save_title), R.drawable.share_save, 6))
        }
        if (req.isShowOperateWallpaper) {
            if (req.isAddWallpaperState) {
                funItems?.add(ShareItem(activity.getString(R.string.loop_wallpaper_add_to_manager), R.drawable.share_wallpaper_add, 15))
            } else {
                funItems?.add(ShareItem(activity.getString(R.string.loop_wallpaper_remove_from_manager), R.drawable.share_wallpaper_remove, 15))
            }
        }
        if (req.unlikeVisible) {
            funItems?.add(ShareItem(activity.getString(R.string.uninterest_title), R.drawable.ic_grid_unlike, 7))
        }
        if (req.feedbackVisible && funcEntry?.feedbackVisible() != false) {
            funItems?.add(ShareItem(activity.getString(R.string.settings_feedback_pictorial), R.drawable.ic_feed_feedback, 8))
        }
        val entry = funcEntry
        if (entry != null && entry.operationVisible()) {
            val title = entry.getOperationModelContent(activity)
            if (!title.isNullOrEmpty()) {
                funItems?.add(ShareItem(title, R.drawable.share_operation_view, 12))
            }
        }
        if (req.reportVisible) {
            funItems?.add(ShareItem(activity.getString(R.string.share_report), R.drawable.share_report, 13))
        }
        if (req.deleteVisible) {
            funItems?.add(ShareItem(activity.getString(R.string.share_delete), R.drawable.share_delete, 17))
        }
        funcGridFragment?.toolGridView?.setItems(funItems, false)
        if (req.saveVisible) {
            updateSaveItem(findItemIndex(6), req.saveEnable, req.arrowVisible)
            if (req.saveEnable && !req.arrowVisible) {
                appImageTextView = funcGridFragment?.getFunItem(findItemIndex(6))
            }
        }
        PictorialLog.logDebug(TAG, "buildShareItems funItems=${funItems?.size}")
    }

    private fun buildShareAppItems() {
        val req = reqParams ?: return
        shareItems = ArrayList()
        if (!req.shareVisible) {
            return
        }
        wxInstalled = wxInstalled ?: isWeChatInstalled
        if (wxInstalled == true) {
            shareItems?.add(ShareItem(activity.getString(R.string.share_title_wxhy), R.drawable.wechat_friends_icon, 1))
            shareItems?.add(ShareItem(activity.getString(R.string.share_title_pyq), R.drawable.share_wechat_moment, 2))
        }
        weiboInstalled = weiboInstalled ?: isWeiboInstalled
        if (weiboInstalled == true) {
            shareItems?.add(ShareItem(activity.getString(R.string.share_title_xlwb), R.drawable.share_sina_weibo, 5))
        }
        qqInstalled = qqInstalled ?: isQqInstalled
        if (qqInstalled == true) {
            shareItems?.add(ShareItem(activity.getString(R.string.share_title_qq), R.drawable.share_qq_friends, 4))
            shareItems?.add(ShareItem(activity.getString(R.string.share_title_qqkj), R.drawable.share_qq_zone, 3))
        }
        if (shareItems?.isEmpty() == true && !req.funcVisible) {
            // No share app and no function items: tell the user and close the panel.
            activity.finish()
            BaseShareHandler.showShareTip(R.string.share_no_app_error, req.appSource)
        }
    }

    /** Same states as the app panel's save button: disabled, saved, or ready to save. */
    private fun updateSaveItem(findIndex: Int, supportSave: Boolean, isSaved: Boolean) {
        val saveView = funcGridFragment?.getItemImageView(findIndex)
        val saveText = funcGridFragment?.getItemTextView(findIndex)
        if (!supportSave) {
            saveView?.setImageResource(R.drawable.share_download_disable)
            saveText?.setText(R.string.image_unsave_title)
            return
        }
        if (isSaved) {
            saveView?.setImageResource(R.drawable.share_download_already)
            saveText?.setText(R.string.image_saved_title)
        } else {
            saveView?.setImageResource(R.drawable.share_save)
            saveText?.setText(R.string.image_save_title)
        }
    }

    /** Refreshes the children-mode item's label (type 20) after its state may have changed. */
    fun updateRalraRenText() {
        val index = findItemIndex(20)
        if (index >= 0) {
            // With children mode on the item offers to close it, otherwise it opens its settings.
            val textId = if (RalraRenSwitch.isRalraRenOn()) R.string.close_child_mode_text else R.string.settings_child_mode_title
            funcGridFragment?.getItemTextView(index)?.setText(textId)
        }
    }

    /** Drops the bound panels and built items so the next show rebuilds them. */
    fun onReset() {
        shareGridFragment = null
        funcGridFragment = null
        funcEntry = null
        appImageTextView = null
        shareItems = null
        funItems = null
    }

    companion object {
        private const val TAG = "ShareModelsCreator"
    }
}
