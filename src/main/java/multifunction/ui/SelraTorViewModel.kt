package multifunction.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import kotlin.Pair

/**
 * ViewModel for multi-function used in details page.
 */
abstract class SelraTorViewModel(
  private val functionContext: FunctionContext,
  val function: SelraTorTypeProvider
) : View.OnClickListener {

  /**
   * Every property here is copied from the function context once, when the view model is created.
   */
  val context: Context = functionContext.context
  var lifecycleOwner: LifecycleOwner? = functionContext.lifecycleOwner
  val pictorialData: BasePictorialData? = functionContext.data
  /**
   * Taken once at construction, unlike groupId below, so later changes in the function context are
   * not seen.
   */
  val displayMode: Int = functionContext.adClass

  /**
   * Fixed at 100 for every subclass; nothing here clamps progress values to it.
   */
  val limit: Int = 100

  val progressLiveData: MutableLiveData<Int> = MutableLiveData()
  val textLiveData: MutableLiveData<String> = MutableLiveData()
  val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val rangesLiveData: MutableLiveData<List<Pair<Int, Int>>> = MutableLiveData()



  /**
   * Null until a view is attached; subclasses must check it before use.
   */
  var view: View? = null

  /** Binds the button this controller drives; it is made after the controller (SelraTorButtonFactory). */
  fun bindButton(button: View?) {
    view = button
  }

  open fun onBind() {

  }

  open fun onUnbind() {
  }

  open fun onShow() {
  }

  open fun onHide() {
  }

  // read from the function context each time, not from the cached data
  val groupId: String?
    get() = functionContext.data?.groupId

  abstract fun isAvailable(): Boolean

  abstract fun getButtonState(): SelraTorButtonState
}
