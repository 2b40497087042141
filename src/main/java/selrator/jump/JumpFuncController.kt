/*
 * Button view model for a jump function. A click opens the link, posts limit to the progress
 * LiveData, makes the view visible and then calls onJumpFinished, which runs as soon as startJump
 * returns.
 */
package selrator.jump

import android.view.View
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import multifunction.ui.SelraTorViewModel

class JumpFuncController(funcContext: FunctionContext, private val jumpFunction: JumpFunction) :
    SelraTorViewModel(funcContext, jumpFunction) {
    val tag = "JumpFuncController_${hashCode()}"

    private var state: SelraTorButtonState = SelraTorButtonState.OPEN_JUMP
    private var defaultState = state

    /**
     * state is never reassigned in this class, so this always returns OPEN_JUMP.
     */
    override fun getButtonState() = state

    override fun onClick(view: View?) {
        jumpFunction.startJump()
        progressLiveData.postValue(limit)
        visibleLiveData.postValue(true)

        jumpFunction.onJumpFinished()
    }

    override fun isAvailable(): Boolean {
        return false
    }


}
