/*
 * Provides extensions for the pictorial screens: tying a dialog's top animation view to window
 * attach and detach, turning a pager's image list into a looping carousel, and mapping a
 * checkbox's integer state to a Boolean. setupCarousel pads the list with a copy of the last real
 * image in front and the first image at the end. It then hands the list to the adapter and
 * registers a scroll-state callback that acts on those end copies once scrolling settles.
 */
package com.nearme.extend

import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.garberex.appcompat.checkbox.COUICheckBox
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.oplus.anim.EffectiveAnimationView

fun AlertDialog.bindAnimationToDialog() {
    // Nothing is bound when the dialog has no window or no tree observer.
    val dialogView = window?.decorView ?: return
    val animView = dialogView.findViewById<EffectiveAnimationView>(R.id.top_view)
    val twl = dialogView.viewTreeObserver ?: return
    twl.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
        override fun onWindowAttached() {
            animView?.v()
        }
        override fun onWindowDetached() {
            animView?.u()
        }
    })
}

fun COUIViewPager2.setupCarousel(
    imageList: MutableList<LocalImageInfo3>,
    pagerAdapter: PictorialViewPager2Adapter
) {
    // The trailing loading placeholder is skipped, so the copy put in front is the last real
    // image.
    val lastImageInfo = if (imageList.last().mediaId == "id_for_loading_image") {
        imageList[imageList.size - 2]
    } else {
        imageList.last()
    }
    val firstImageInfo = imageList.first()
    // Stays false when the first and last real images already match, as with a single image [A].
    // In that case the list, adapter and callback are left untouched.
    var needRemoveLoadingImage = false
    //当前第一张和最后一张不一样为了轮播 临时加上第一张和最后一张
    if (imageList.first().mediaId != lastImageInfo.mediaId) {
        imageList.add(0, lastImageInfo)
        needRemoveLoadingImage = true
    }
    //如果第最后一张不是loading 并且不是第一张则添加
    if (imageList.last().mediaId != "id_for_loading_image") {
        if(imageList.last().mediaId != firstImageInfo.mediaId){
            imageList.add(imageList.size, firstImageInfo)
            needRemoveLoadingImage = true
        }
    } else if (imageList.last().mediaId == "id_for_loading_image") {
        // Trace [A,B,L], with L the placeholder: the front copy gives [B,A,B,L], the first image
        // goes before L giving [B,A,B,A,L], and removing L leaves [B,A,B,A].
        if (imageList[imageList.size - 2].mediaId != firstImageInfo.mediaId) {
            imageList.add(imageList.size - 1, firstImageInfo)
            needRemoveLoadingImage = true
        }
    }
    if (needRemoveLoadingImage) {
        //去掉所有loading占位
        imageList.removeIf {
            it.mediaId == "id_for_loading_image"
        }
        this.offscreenPageLimit = 1
        pagerAdapter.setData(this, imageList, true)
        addLoopPageListener(imageList)
    }
}

//轮播-到头和到尾 切换到倒数第二页和第二页
private fun COUIViewPager2.addLoopPageListener(imageList: MutableList<LocalImageInfo3>) {
    m(object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        // Acting only at idle leaves the swipe animation alone. With [C,A,B,C,A], index 0 passes 3
        // and index 4 passes 1 to p, both with false. A trailing placeholder shifts both end
        // indices down by one.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val lastIndex = if (imageList.last().mediaId == "id_for_loading_image") {
                    imageList.size - 2
                } else {
                    imageList.size - 1
                }
                val realCurrentItem = this@addLoopPageListener.currentItem
                if (realCurrentItem == 0) {
                    val realIndex = if (imageList.last().mediaId == "id_for_loading_image") {
                        imageList.size - 3
                    } else {
                        imageList.size - 2
                    }
                    this@addLoopPageListener.p(realIndex, false)
                } else if (realCurrentItem == lastIndex) {
                    this@addLoopPageListener.p(1, false)
                }
            }
        }
    })
}


//check box, 状态 2 为选中, 0 为未选中
var COUICheckBox.isChecked: Boolean
    get() = this.state == 2
    set(newState) {
        // Reading gives true only for state 2, so any other value reads as unchecked; writing
        // stores only 2 or 0.
        state = if (newState) 2 else 0
    }
