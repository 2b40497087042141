/*
 * Runs a card's flip rotation through animation callbacks and draws the latest stored card data
 * through CardInfoBinder. updateAtlasCardInfo only stores data. Drawing happens when the front
 * side turns visible, when the animation ends, or on flush. All callbacks share two flags,
 * animationHasFinished and hasUpdatedUiWithinAnimation, which keep drawing to once per rotation.
 */
package card.rotate

import app.card2.RotateAnimCallback
import com.heytap.pictorial.common.PictorialLog

class CardDataBinder<T>(private val iRotateState: CardInfoBinder<T>) : RotateAnimCallback {
    private val TAG = "RotateCardAnimationStateManager"


    //动画是否执行完整
    private var animationHasFinished: Boolean = true

    //当前的卡片信息数据
    private var cardInfo: T? = null


    //是否已经更新过UI了
    private var hasUpdatedUiWithinAnimation: Boolean = false


    //图片序列帧轮播
    private var imageUrlList: List<String>? = null

    //当前需要展示第几张
    private var currentShowIndex: Int = -1


    override fun onRotateStart() {
        PictorialLog.logInfo(TAG, "[onAnimationStart]")
        hasUpdatedUiWithinAnimation = false
        animationHasFinished = false
        iRotateState.setIntercept(true)
    }


    override fun onBackSideVisible() {
        PictorialLog.logInfo(TAG, "[updateCardUiIn90Degree],${imageUrlList == null}")
        iRotateState.updateCardUi(false, false, imageUrlList)
        iRotateState.setCardVisible(true)
    }


    override fun onFrontSideVisible() {
        PictorialLog.logInfo(TAG, "[updateCardUi270Degree],${imageUrlList == null}")
        iRotateState.setCardVisible(false)
        // With a list, the front side draws and sets the flag, so onAnimationEnd skips a second
        // draw. With a null list, only the background shows and the flag stays false.
        if (imageUrlList != null) {
            hasUpdatedUiWithinAnimation = true
            iRotateState.updateCardUi(true, true, imageUrlList)
            iRotateState.showAndUpdateCardInfo(cardInfo)
        } else {
            //隐藏文字，但是展示背景图片
            iRotateState.updateCardUi(false, true, null)
        }
    }


    private fun checkUiUpdate() {
        PictorialLog.logInfo(
            TAG,
            "[checkUiUpdate],hasUpdatedUiWithinAnimation=$hasUpdatedUiWithinAnimation,animationHasFinished=$animationHasFinished"
        )
        // Draws only outside a rotation, and only if this rotation has not drawn yet. A null list
        // also skips drawing.
        if (!hasUpdatedUiWithinAnimation && animationHasFinished) {
            if (imageUrlList != null) {
                iRotateState.updateCardUi(true, true, imageUrlList)
                iRotateState.showAndUpdateCardInfo(cardInfo)
            }
        }
    }


    /**
     * 更新卡片数据
     * @param cardInfo 卡片数据
     * @param index 当前卡片的索引
     * @param imageUrlList 需要序列帧轮播的图片列表
     */
    fun updateAtlasCardInfo(cardInfo: T?, index: Int, imageUrlList: List<String>?) {
        PictorialLog.logInfo(
            TAG,
            "[updateAtlasCardInfo],index=$index，currentShowIndex=$currentShowIndex" +
                    ",animationHasFinished=$animationHasFinished"
        )
        this.cardInfo = cardInfo
        this.currentShowIndex = index
        this.imageUrlList = imageUrlList
    }


    /** Draws the stored card info now, unless a running rotation will draw it when it ends. */
    fun flush() {
        // Outside a rotation, the flag is cleared so new data is drawn again. During a rotation,
        // checkUiUpdate does nothing and drawing waits for the callbacks.
        if (animationHasFinished) hasUpdatedUiWithinAnimation = false
        checkUiUpdate()
    }

    override fun onAnimationCancel() {
        // Cancel reuses the end handling, so interception is released either way.
        onAnimationEnd()
    }


    override fun onAnimationEnd() {
        PictorialLog.logInfo(TAG, "[onAnimationEnd]")
        // Must be set before checkUiUpdate, which draws only once the animation is marked
        // finished.
        animationHasFinished = true
        checkUiUpdate()
        iRotateState.setIntercept(false)
        iRotateState.startAnimation()
    }

    /** Binds the card info, under the name the explore holder calls. */
    fun bindCards(cardInfo: T?, index: Int, imageUrlList: List<String>?) = updateAtlasCardInfo(cardInfo, index, imageUrlList)
}
