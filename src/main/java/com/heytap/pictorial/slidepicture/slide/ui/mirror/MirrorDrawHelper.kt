/*
 * Builds the mirror preview of a slide picture by filling views in a prepared layout: the comment
 * area, tab position, follow padding, media name width and title bar. loadFestivalIcon is the
 * shared step for festival icons. The comment area and back button here call it, and so does the
 * title-bar adapter. When it returns a bitmap they show it; otherwise they write "default" into
 * the matching FestivalIconInfo field, and the title-bar callers also set a built-in drawable. The
 * same FestivalIconInfo is passed through these calls, so after binding it holds, for each icon
 * loaded, either the festival file path or "default". updateTabInfo writes only into the
 * MirrorTabInfo it is given and touches no views.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mirror.MirrorUriUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.CommentVHAgent
import com.heytap.pictorial.slide.R.dimen
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.utils.BitmapUtils

object MirrorDrawHelper {

    const val TAG = "MirrorDrawHelper"

    /**
     * 加载并处理节日图标，设置到 FestivalIconInfo 中
     *
     * @param type 节日场景类型（如退出按钮、下载按钮等）
     * @param festivalIconInfo 用于存储图标路径的 FestivalIconInfo
     * @return 加载并处理后的 Bitmap，如果无效则返回 null
     */
    fun loadFestivalIcon(type: FestivalScenes, festivalIconInfo: FestivalIconInfo?): Bitmap? {
        // Each guard returns null and leaves festivalIconInfo untouched: no config for the scene,
        // a config that is not ready, an empty path, or a failed decode.
        val config = PictorialFestival.getConfig(type) ?: return null
        if (!config.isReady()) return null

        val path = config.filePath
        if (path.isNullOrEmpty()) return null

        val options = BitmapFactory.Options()

        val bitmap = BitmapUtils.decodeBitmapFromPath(
            BaseApplication.instance,
            path,
            options
        ) ?: return null


        // The path is recorded only after a successful decode. Scenes other than the five listed
        // still return the bitmap but record nothing.
        festivalIconInfo?.let {
            when (type) {
                FestivalScenes.SLIDE_EXIT_ICON -> { it.exitIcon = path }
                FestivalScenes.SLIDE_DOWNSPACE_ICON-> { it.downspaceIcon = path }
                FestivalScenes.SLIDE_LIKE_ICON -> { it.likeIcon = path }
                FestivalScenes.SLIDE_COMMENT_ICON -> { it.commentIcon = path }
                FestivalScenes.SLIDE_MORE_ICON -> { it.moreIcon = path }
                else -> {

                }
            }

        }
        return bitmap
    }

    /**
     * Binds the comment count and comment icon in preview from picData; a null preview does
     * nothing. commentShowText, when given, is shown as it is; otherwise the comment count is
     * formatted through NumberFormatUtils.
     */
    fun bindCommentArea(preview: View?, picData: BasePictorialData, commentShowText: String?,isShowCommentArea:Boolean,festivalIconInfo: FestivalIconInfo?) {
        // 绑定评论区布局
        preview?.let {
            val rlComment = preview.findViewById<View>(R.id.rl_comment)
            val tvCommentCount = preview.findViewById<TextView>(R.id.tv_comment_count)
            val ivMoreIcon = preview.findViewById<ImageView>(R.id.iv_more_func)
            // Shared comment and more-button binding runs first, so the visibility written below
            // takes precedence over anything it sets on these views.
            CommentVHAgent.bindCommentAndMore(picData, rlComment, ivMoreIcon, preview.context)

            // 更新评论数
            tvCommentCount?.text = commentShowText ?:
                    NumberFormatUtils.formatCount(BaseApplication.instance, picData.getCommentCount().toLong())
            // 控制评论区显示逻辑
            if (isShowCommentArea) {
                if (picData.getCommentCount() != 0) {
                    rlComment.visibility = View.VISIBLE // 父区域必须显示
                } else {
                    rlComment.visibility = View.VISIBLE // 父区域显示，但评论数隐藏
                    tvCommentCount?.visibility =  View.GONE
                }
            } else {
                tvCommentCount?.visibility =  View.GONE
                PictorialLog.logDebug(TAG,"isEnableComment fal")
            }

            // This check decides the count text's final visibility whichever branch ran above: it
            // is shown only for a positive count, so a count of 3 is shown even when
            // isShowCommentArea is false.
            if (picData.getCommentCount() <= 0) {
                tvCommentCount?.visibility =  View.GONE
            } else {
                tvCommentCount?.visibility = View.VISIBLE
            }

        // 加载评论图标
            if (rlComment.visibility == View.VISIBLE) {
                rlComment.findViewById<ImageView>(R.id.iv_comment_normal)?.let { ivCommentNormal ->
                    loadFestivalIcon(FestivalScenes.SLIDE_COMMENT_ICON, festivalIconInfo)?.let { bitmap ->
                        // 动态加载评论图标
                        ivCommentNormal.setImageBitmap(bitmap)
                    } ?: run {
                        // 节日化icon
                        festivalIconInfo?.commentIcon = "default"
                    }
                }
            }

        }
    }


    /**
     * Sets tabInfo.curIndex and tabInfo.count from where data sits in its mirror group, matched by
     * imageId. Nothing is written for new ads, a missing group or a group of one. If several
     * entries share data's imageId, the last match wins. previousDiff selects between the two
     * numbering schemes below.
     */
    fun updateTabInfo(data: BasePictorialData,tabInfo: MirrorTabInfo,previousDiff:Boolean,realTabIndex:Int ) {

        if (!data.isNewAd()) {

            val groupKey = UniqueGroupKey.createGroupKey(data)
            val groupList = SlideMirrorHelper.getMirrorGroupList(groupKey)
            groupList?.let { list ->
                if (list.size > 1) {
                    // Groups that MirrorUriUtils rejects get zero tabs.
                    if (MirrorUriUtils.isUnsupportedGroup(list)) {
                        tabInfo.curIndex = 0
                        tabInfo.count = 0
                    } else {
                        list.forEachIndexed { index,bitmapData ->
                            if (previousDiff) {
                                if (bitmapData.imageId == data.imageId) {
                                    if (index == 0) {
                                        tabInfo.curIndex = 0
                                        tabInfo.count = list.size

                                    } else if (index == list.size - 1) {
                                        tabInfo.curIndex = 0
                                        tabInfo.count = 0

                                    } else {
                                        tabInfo.curIndex = if (realTabIndex < 0) 0 else realTabIndex

                                        tabInfo.count = list.size - index
                                    }
                                }
                            } else {
                                // Without previousDiff, one extra tab is counted before the entry
                                // and curIndex is 1. In a group of 5 at index 2, count is 4, and
                                // the last entry gives count 2. The first entry keeps curIndex 0
                                // and the full group size.
                                if (bitmapData.imageId == data.imageId) {
                                    if (index == 0) {
                                        tabInfo.curIndex = 0
                                        tabInfo.count = list.size
                                    } else if (index == list.size - 1) {
                                        tabInfo.curIndex = 1
                                        tabInfo.count = 2
                                    } else {
                                        tabInfo.curIndex = 1
                                        tabInfo.count = list.size - index + 1
                                    }

                                }
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces only the end padding with dimen_4, truncated to whole pixels, and keeps start, top
     * and bottom. setPaddingRelative follows layout direction, so in RTL the end is the left side.
     */
    fun applyFollowPadding(ivFollow: ConstraintLayout) {
        ivFollow.setPaddingRelative(
            ivFollow.paddingStart,
            ivFollow.paddingTop,
            ivFollow.resources.getDimension(dimen.dimen_4).toInt(),
            ivFollow.paddingBottom
        )
    }

    /**
     * Measures mediaName with the view's own paint at the new_content_padding_96 width. If the
     * text wraps past one line, the view's max width drops to new_content_padding_92; otherwise it
     * is set to new_content_padding_96. A null name leaves maxWidth unchanged.
     */
    fun limitMediaNameWidth(mediaName: String?,mediaNameView: TextView) {
        // 超过一行时缩小最大宽度
        if(mediaName != null) {
            val length = mediaName.length
            val layout = StaticLayout.Builder.obtain(
                mediaName,
                0,
                length,
                mediaNameView.paint,
                mediaNameView.context.resources.getDimension(dimen.new_content_padding_96).toInt()
            ).build()

            if (layout.lineCount > 1) {
                mediaNameView.maxWidth = mediaNameView.context.resources.getDimension(dimen.new_content_padding_92).toInt()
            } else {
                mediaNameView.maxWidth = mediaNameView.context.resources.getDimension(dimen.new_content_padding_96).toInt()
            }
        }
    }


    /**
     * Sizes and fills the SlideTitleBar in mirrorRootView; a null root does nothing. The bar is
     * placed below the status bar and wired to the mirror callback and data source. Its back
     * button comes from the festival exit icon or an RTL-aware drawable.
     */
    fun setupTitleBar(mirrorRootView: View?,festivalIconInfo: FestivalIconInfo?) {
        mirrorRootView?.run {
            // 获取资源和状态栏高度
            val resources = mirrorRootView.resources ?: BaseApplication.instance.resources
             val statuesHeight = SlideMirrorHelper.getStatusBarHeight(BaseApplication.instance, resources)

            // 初始化 TitleBar
            val mSlideTitleBar = findViewById<SlideTitleBar>(R.id.title_bar)
            (mSlideTitleBar?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.title_bar_height)
                // The top margin equals the status bar height, so the bar starts below it.
                // Assigning layoutParams back makes the view take the new height and margin.
                layoutParams.topMargin = statuesHeight
                mSlideTitleBar?.layoutParams = layoutParams
            }
            // 设置返回按钮资源
            val mBackResId = if (LayoutUtils.isRtl()) {
                R.drawable.ic_title_bar_return_dark_rtl
            } else {
                R.drawable.ic_title_bar_return_dark
            }

            // setTitleBarSource hands festivalIconInfo to the adapter, which sets the end button
            // and records its downspace icon marker.
            mSlideTitleBar?.apply {
                // 设置筛选按钮点击监听
                setFilterClickListener(MirrorTitleBarCallback())
                // 设置 TitleBar 数据源
                setTitleBarSource(TitleBarSourceAdapter(this,festivalIconInfo))
                // 刷新筛选按钮状态
                refreshFilter()
                // 加载并设置返回按钮
                loadFestivalIcon(FestivalScenes.SLIDE_EXIT_ICON,festivalIconInfo)?.let { bitmap ->
                    setBackButtonBitmap(bitmap)
                } ?: run {
                    setBackButtonResource(mBackResId)
                    // 节日化icon设置默认图标配置标志
                    festivalIconInfo?.exitIcon = "default"
                }

                // 设置返回按钮左边距
                (backButton?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    // A start margin, so it follows layout direction just like the choice of back
                    // arrow.
                    marginStart = context.resources.getDimension(R.dimen.new_content_padding_17).toInt()
                }
            }
        }
    }

    /**
     * Finds a SlideTitleBarV10 by the same id, re-applies its top margin and title container, then
     * requests a layout pass so the changes are measured. festivalIconInfo is not read here.
     */
    fun refreshTitleBar(mirrorRootView: View?,festivalIconInfo: FestivalIconInfo?) {
        mirrorRootView?.run {
             findViewById<SlideTitleBarV10>(R.id.title_bar).apply {
                 updateTopMargin()
                 adjustTitleContainer()
                 requestLayout()
             }
        }
    }

}
