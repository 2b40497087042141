/*
 * Builds the two grids of the share panel from a request: a function grid with save, wallpaper,
 * unlike, report and delete items, and a share grid with one item per installed sharing app.
 * bindContent must run before buildShareItems, because the grid fragment and reqParams both come
 * from it. buildShareItems fills the function grid first, then finds the save item's position by
 * type and updates its icon and text. It then adds share items for each app whose cached install
 * flag is true. When neither grid has anything to show, it finishes the activity and shows a tip.
 */
package com.heytap.pictorial.share.core

import android.app.Activity
import com.heytap.pictorial.api.share.ShareContentType
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.share.ui.fragment.AppGridFragment
import com.heytap.pictorial.share.ui.widget.AppImageTextView
import app.share.BaseShareHandler

/**
 * 分享面板，包括分享和功能按钮。
 */
class AppShareModelsCreator internal constructor(act: Activity) :
    ShareModelsCreator2(act) {
    /**
     * Stays null until bindContent runs; every grid call below uses ?. and is skipped while it is
     * null.
     */
    private var gridFragment: AppGridFragment? = null

    // 保存按钮视图
    override var appImageTextView: AppImageTextView? = null

    init {
        activity = act
    }

    override fun buildShareItems() {
        // This must come first, because findItemIndex reads the funItems list that initFunGridView
        // fills; with no reqParams both methods return early.
        initFunGridView()
        val req = reqParams ?: return
        if (!req.funcVisible) {
            gridFragment?.hideFuncGrid()
        }
        // Because initFunGridView adds the save item first, findItemIndex(6) gives 0 here.
        // arrowVisible is passed as the "already saved" flag.
        if (req.saveVisible) {
            // 类型 6 为保存按钮
            updateSaveItem(
                findItemIndex(6),
                req.saveEnable, req.arrowVisible
            )
            PictorialLog.logDebug(
                TAG, "share protect saveEnable: " + req.saveEnable + " " +
                        "arrowVisible: " + req.arrowVisible
            )
        }

        // The save view is kept only when saving is enabled, not yet done, and the content is
        // image only; otherwise the earlier value stays.
        if (req.saveVisible && req.saveEnable && !req.arrowVisible && req.contentType === ShareContentType.SHARE_ONLY_IMAGE) {
            appImageTextView =
                gridFragment?.getFunItem(findItemIndex(6))
        }
        // A new list is made on each call, so calling buildShareItems again does not duplicate
        // entries.
        shareItems = ArrayList()
        if (req.shareVisible) {
            // A null flag means no check has finished yet (checkInstalledApps may set it in the
            // background), so the check runs here and its result is cached.
            wxInstalled = wxInstalled ?: isWeChatInstalled
            if (wxInstalled != null && wxInstalled!!) {
                // Items are shown in the order they are added: WeChat (types 1, 2), Weibo (5),
                // then QQ (4, 3).
                shareItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.share_title_wxhy), R.drawable.wechat_friends_icon,
                        1
                    )
                )
                shareItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.share_title_pyq),
                        R.drawable.share_wechat_moment,
                        2
                    )
                )
            }
            // 新浪微博支持分享
            weiboInstalled = weiboInstalled ?: isWeiboInstalled
            if (weiboInstalled != null && weiboInstalled!!) {
                shareItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.share_title_xlwb),
                        R.drawable.share_sina_weibo,
                        5
                    )
                )
            }

            // 添加QQ,QQ空间两个应用
            qqInstalled = qqInstalled ?: isQqInstalled
            if (qqInstalled != null && qqInstalled!!) {
                shareItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.share_title_qq),
                        R.drawable.share_qq_friends, 4
                    )
                )
                shareItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.share_title_qqkj),
                        R.drawable.share_qq_zone, 3
                    )
                )
            }
            // When no sharing app is installed and there is no function grid either, the panel
            // would be empty, so it closes with a tip; otherwise only the share grid is hidden.
            if (shareItems != null && shareItems!!.size <= 0) {
                // 无分享平台支持，提示并且结束
                if (!req.funcVisible) {
                    activity?.let { it.finish() }
                    BaseShareHandler.showShareTip(
                        R.string.share_no_app_error,
                        req.appSource
                    )
                } else {
                    // 影藏点分享GridView
                    gridFragment?.hideShareGrid()
                }
            }
        } else {
            // Sharing is turned off in the request; without function items the panel closes with a
            // general error tip.
            gridFragment?.hideShareGrid()
            if (!req.funcVisible) {
                activity?.let { it.finish() }
                BaseShareHandler.showShareTip(R.string.share_error, req.appSource)
            }
        }
        val shareView = gridFragment?.shareGridView
        // Padding is reset only when both grids have content.
        if (shareItems != null && shareItems!!.size > 0) {
            shareView?.let { it.setItems(shareItems, true)}
            // 如果功能按钮和分享按钮都不为空，则功能按钮GridView添加一个padding宽度
            if (req.funcVisible) {
                gridFragment?.resetGridViewPadding()
            }
        }
    }

    /**
     * Overrides the base method without calling super, storing the fragment here and reqParams
     * itself.
     */
    override fun bindContent(contentView: AppGridFragment, req: ShareReqParams) {
        gridFragment = contentView
        reqParams = req
    }

    /**
     * Function items are added in a fixed order: save (6), wallpaper add or remove (both type 15,
     * icon and label chosen by isAddWallpaperState), unlike (7), report (13), delete (17).
     */
    fun initFunGridView() {
        funItems = ArrayList()
        val req = reqParams ?: return
        PictorialLog.logDebug(TAG, "doInitializeFunGridView mReq = $req")
        if (req.saveVisible) {
            funItems?.add(
                ShareItem(
                    activity!!.getString(R.string.image_save_title), R.drawable.share_save,
                    6
                )
            )
        }

        // 主要用于循环壁纸功能，先判断是否可以进行壁纸操作，在判断壁纸状态 add to manager/remove from manager
        if (req.isShowOperateWallpaper) {
            if (req.isAddWallpaperState) {
                funItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.loop_wallpaper_add_to_manager),
                        R.drawable.share_wallpaper_add, 15
                    )
                )
            } else {
                funItems?.add(
                    ShareItem(
                        activity!!.getString(R.string.loop_wallpaper_remove_from_manager),
                        R.drawable.share_wallpaper_remove, 15
                    )
                )
            }
        }
        if (req.unlikeVisible) {
            funItems?.add(
                ShareItem(
                    activity!!.getString(R.string.uninterest_title),
                    R.drawable.ic_grid_unlike,
                    7
                )
            )
        }

        // 举报
        if (req.reportVisible) {
            funItems?.add(
                ShareItem(
                    activity!!.getString(R.string.share_report), R.drawable.share_report,
                    13
                )
            )
        }

        // 删除
        if (req.deleteVisible) {
            funItems?.add(
                ShareItem(
                    activity!!.getString(R.string.share_delete), R.drawable.share_delete,
                    17
                )
            )
        }
        gridFragment?.toolGridView?.setItems(funItems, false)
    }

    /**
     * When saving is not supported, the view shows a disabled icon and faded text (alpha 0.4 in
     * dark mode, 0.2 otherwise) and returns early; the other branches do not reset that alpha.
     */
    fun updateSaveItem(findIndex: Int, supportSave: Boolean, isSaved: Boolean) {
        val saveView = gridFragment?.getItemImageView(findIndex)
        val saveText = gridFragment?.getItemTextView(findIndex)
        if (!supportSave) {
            saveView?.setImageResource(R.drawable.share_download_disable)
            saveText?.setText(R.string.image_unsave_title)
            saveText?.alpha = if (UiUtils.isDarkMode(activity)) 0.4f else 0.2f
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

    companion object {
        private const val TAG = "AppShareModelsCreator"
    }
}
