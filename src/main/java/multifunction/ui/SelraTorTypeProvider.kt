package multifunction.ui

import com.heytap.pictorial.details.ui.multifuncbutton.viewmodel.SelraTorType

/**
 * Defines the type of Multi-function component to be utilized.
 */
interface SelraTorTypeProvider {
  /**
   * Read once per component to decide which multi-function type it renders.
   */
  fun getSelraTorType(): SelraTorType
}
