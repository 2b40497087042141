/*
 * Drives the "more functions" button: it sets the button's icon and wires its click to open a
 * share panel through a ShareManager that this agent owns. init must be called with the item data.
 * bindData only replaces the stored data, and the click handler reads it at click time, so
 * rebinding changes what is shared without re-registering the listener. When sharing is enabled
 * the icon is left to ShareManager; otherwise a cached festival bitmap or a festival loader with a
 * default drawable supplies it.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.ShareConfig
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.utils.ShareManager
import com.heytap.pictorial.slide.R
import support.isContextAlive
import java.lang.ref.WeakReference
import java.util.Calendar
import app.ralraren.VersionController

/**
 * 更多功能面板绑定 Agent：
 * 自带 ShareManager 管理分享，pause/destroy 由 Agent 负责释放
 */
class MoreFuncPanelVHAgent(private val host: AgentHost) : DataBindable {

    /**
     * Mutable so that bindData can swap it; the click listener reads this field, not the init
     * argument.
     */
    private var picData: BasePictorialData? = host.info
    private val viewHolderState = host.viewHolder
    private val helper = host.dataManager
    private val sceneConfig = host.getSourceInfo()

    /**
     * Requires host.context to be an Activity, since the cast fails otherwise; only a weak
     * reference to it is held.
     */
    private var shareManager: ShareManager = ShareManager(
        WeakReference(host.context as Activity),
        helper
    )

    override fun bindData(data: BasePictorialData) {
        picData = data
    }

    fun init(picData: BasePictorialData) {
        this.picData = picData
        if (host is SlideGroupViewHolder) {
            host.putCallback(hashCode(), this)
        }
        updateMoreIcon(picData)

        val ivMoreFunc = viewHolderState.findView(R.id.iv_more_func) as ImageView?
        if (ivMoreFunc != null) {
            ivMoreFunc.setClickWithTrigger {
                ivMoreFunc.isClickable = true
                ivMoreFunc.foreground = ivMoreFunc.context.resources.getDrawable(
                    R.drawable.iv_fun_more__ripple_bg
                )
                // Timestamp taken at click time, before the panel is posted, and handed to the
                // panel.
                val currentTimeMillis = Calendar.getInstance().timeInMillis
                val activity = PictorialActivityManager.instance.topActivity
                // Nothing happens unless a top activity exists and is still alive.
                if (activity != null && activity.isContextAlive()) {
                    PressScaleAnimator.playPressAnimation(it)
                    // A scene of -1 is treated as not yet initialised, so it is set up before
                    // sharing.
                    if (helper.getScene() == -1) {
                        helper.initScene(false)
                    }
                    val data = this.picData
                    if (data != null) {
                        // The panel opens on a later pass of the view's message queue, while image
                        // generation starts right away on the top activity.
                        it.post {
                            shareManager.showSharePanel(
                                viewHolderState, data, currentTimeMillis,
                                sceneConfig.source, host.statPageId
                            )
                        }
                        shareManager.generateSharingImage(activity, data)
                    }
                }
            }
        }
        // Consuming the long click stops any default long-press handling on the button.
        ivMoreFunc?.setOnLongClickListener { true }
    }

    // 更新更多图标：支持分享时交给 ShareManager，否则显示节日或默认的更多图标
    fun updateMoreIcon(picData: BasePictorialData) {
        val ivMoreFunc = viewHolderState.findView(R.id.iv_more_func) as ImageView?
        ivMoreFunc?.apply {
            // On versions that are not the first decoupling version the button is only made
            // visible, and the icon is left unchanged.
            if (!VersionController.instance.isFirstDecouplingVersion()) {
                visibility = View.VISIBLE
                return
            }
            visibility = View.VISIBLE
            // The page listener's setting wins; ShareConfig is used only when it yields nothing.
            val shareSupport = helper.getPageListener()?.shareEnabled() ?: ShareConfig.isShareSupport()
            if (shareSupport && picData.enableShareShow) {
                shareManager.markFirstMoreIconShown(viewHolderState)
            } else {
                // While an animation runs the current icon is left in place.
                if (!helper.isAnimating()) {
                    //显示更多图标
                    val bitmaps = helper.getSlideInfo().bitmapCache
                    val festivalBitmap =
                        bitmaps[FestivalScenes.SLIDE_MORE_ICON.type]
                    if (festivalBitmap != null) {
                        setImageBitmap(festivalBitmap)
                    } else {
                        // With no cached bitmap, the festival loader prefers the online resource
                        // and falls back to the default selector drawable as a PNG.
                        PictorialFestival.create4(
                            context
                        ).setScenes(FestivalScenes.SLIDE_MORE_ICON).setPreferOnline(true)
                            .setOverride(
                                R.drawable.more_func_button_selector_horizontal,
                                FestivalFileType.PNG
                            )
                            .attachView(this)
                    }
                }
            }
        }
    }

    /**
     * Pausing and destroying both release the manager entirely.
     */
    fun pauseShare() {
        shareManager.release()
    }

    fun destroyShare() {
        shareManager.release()
    }
}
