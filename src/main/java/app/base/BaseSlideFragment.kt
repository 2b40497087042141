/*
 * Abstract fragment base that forces each subclass to implement onSlideShown.
 */
package app.base

import com.heytap.pictorial.common_ui.BaseFragment2

abstract class BaseSlideFragment : BaseFragment2() {

    abstract fun onSlideShown()

}
