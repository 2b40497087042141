/*
 * Holds the MediaCardFlowView found by id in a bound view and forwards animation, URL list and
 * release calls to it; each call does nothing until bindView has found the view.
 */
package app.card2

import android.view.View
import com.heytap.pictorial.feature.slide.ui.imagecard.widget.MediaCardFlowView
import com.heytap.pictorial.slide.R

internal class CardFlowHolder {

    private var cardFlowView: MediaCardFlowView? = null

    fun bindView(view: View) {
        cardFlowView = view.findViewById(R.id.pictorial_card_flow_view)
    }

    fun release() {
        // Stops the animation before resetting the view.
        cardFlowView?.apply {
            stopAnimation()
            reset()
        }
    }

    fun startPlayback() {
        cardFlowView?.pauseAnimation()
    }

    fun stopPlayback() {
        cardFlowView?.resumeAnimation()
    }

    fun bindUrls(urlList: List<String>) {
        cardFlowView?.setPictorialCardList(urlList)
    }

    fun reset() {
        cardFlowView?.startAnimation()
    }

    fun pause() {
        cardFlowView?.stopAnimation()
    }
}
