/*
 * Fills a preview view with the current pictorial item's bottom area before the full slide page is
 * ready. createPreviewTask wraps bindContent in a Runnable and logs how long the binding took.
 * bindContent decides from the item's type and mirror setting which parts to hide or show. It then
 * hands off to the bind methods for group content, like count and mirror view, each reading cached
 * values from the same SlidePreLoadManager. View lookups are null-safe, so a null previewView
 * skips them.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.GroupItem
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.common_ui.utils.LikeCountFormatter
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.mirror.MirrorActions
import com.heytap.pictorial.slidepicture.slide.ui.mirror.MirrorCheck
import resolver.PictorialIdResolver

@HostProcess("ui")
class SlidePreloadDraw(
    @JvmField val previewView: View?,
    @JvmField val preLoadManager: SlidePreLoadManager
) {

    @JvmField
    val logTag = "SlidePreloadDraw"

    @SuppressLint("CheckResult")
    fun createPreviewTask(): Runnable = Runnable {
        Logger.i(logTag, "[preview] start preview")
        val startTime = System.currentTimeMillis()
        if (preLoadManager.currentPictorialData() != null) {
            bindContent()
        }
        Logger.debug(logTag, "[preview] cost: ${System.currentTimeMillis() - startTime}")
    }

    fun bindContent() {
        val ivAvatar = previewView?.findViewById<ImageView>(R.id.ivMediaAvatar)
        val titleData = preLoadManager.currentPictorialData()
        titleData?.let {
            bindFollowVisibility(it)
            // App cards hide the whole bottom container and return from bindContent, so the like
            // count and mirror view are never bound for them. bindFollowVisibility has already run
            // above.
            if (it.isAppCard() && previewView != null) {
                previewView.findViewById<View>(R.id.bottom_container)?.visibility = View.GONE
                return
            }
            // Default, performance-ad and open-unity items only hide the bottom control row, and
            // they skip bottom content, like count and mirror binding.
            if (it.isDefault() || it.isPerformanceAd() || it.isOpenUnity()) {
                previewView?.findViewById<View>(R.id.bottom_control_rl)?.visibility = View.GONE
            } else {
                if (MirrorCheck.isMirrorEnabled(it)) {
                    it.media?.let { media ->
                        previewView?.findViewById<ConstraintLayout>(R.id.ivFollow)?.also { layout ->
                            MirrorActions.styleFollowLayout(layout)
                        }

                        // When the avatar cache holds no bitmap, the bundled round icon is shown
                        // instead.
                        val avatarBmp = preLoadManager.mediaAvatarCache().bitmap()
                        if (avatarBmp != null) {
                            ivAvatar?.setImageBitmap(avatarBmp)
                        } else {
                            ivAvatar?.setImageResource(R.drawable.ic_media_round)
                        }

                        val tvMediaName = previewView?.findViewById<TextView>(R.id.tv_media_name_new)
                        val ivMirrorIcon = previewView?.findViewById<ImageView>(R.id.iv_follow_mirror_new)
                        tvMediaName?.visibility = View.VISIBLE
                        ivMirrorIcon?.visibility = View.VISIBLE
                        tvMediaName?.text = media.name
                        tvMediaName?.also { tvName ->
                            MirrorActions.bindMediaName(media.name, tvName)
                        }
                    }
                } else {
                    // Without mirror, the avatar and follow layout are hidden, overriding the
                    // VISIBLE that bindFollowVisibility may have set for a non-fake item.
                    ivAvatar?.visibility = View.GONE
                    previewView?.findViewById<ConstraintLayout>(R.id.ivFollow)?.visibility = View.GONE
                }

                bindBottomContent(it)
                bindLikeCount(it)
                bindMirrorView(it)
            }
        }
    }

    fun bindBottomContent(picData: BasePictorialData) {
        val slideBottomContentView = previewView?.findViewById<SlideBottomContentView>(R.id.slideBottomContent)
        val groupItemList = ArrayList<GroupItem>()

        // Collects every item sharing the current item's groupId, the current one included. For
        // example, three loaded items with the same groupId give three GroupItems, each built with
        // false, and setMinLineCount receives all of them.
        val sameGroupDataList =
            preLoadManager.pictorialDataList().filter {
                picData.groupId == it.groupId
            }
        for (data in sameGroupDataList) {
            groupItemList.add(GroupItem(data, false))
        }
        slideBottomContentView?.setMinLineCount(groupItemList)
        // Clicks are ignored in the preview.
        slideBottomContentView?.bindData(logTag, picData, { _, _, _, _, _ -> }, true)
    }

    fun bindLikeCount(picData: BasePictorialData) {
        val tvLikeNum = previewView?.findViewById<TextView>(R.id.tvLikeNum)
        tvLikeNum?.apply {
            // Cached text from the manager wins. Only when it is null is the count formatted from
            // the id resolved for this item.
            text = preLoadManager.likeCountText() ?: LikeCountFormatter.format(
                BaseApplication.appContext(),
                PictorialIdResolver.resolve(picData)
            )
        }
    }

    fun bindFollowVisibility(picData: BasePictorialData?) {
        // Only an item flagged as fake media hides the follow view; a null item leaves it visible.
        previewView?.findViewById<View>(R.id.ivFollow)?.visibility =
            if (picData?.isFakeMedia() == true) View.GONE else View.VISIBLE
    }

    fun bindMirrorView(picData: BasePictorialData) {
        // Passes the manager's current mirror state and options, with null as the last argument.
        MirrorActions.bindMirrorView(
            previewView,
            picData,
            preLoadManager.mirrorState(),
            preLoadManager.mirrorOptions(),
            null
        )
    }
}
