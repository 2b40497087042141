/*
 * Receives exposure and unexposure of a page as an outer and an inner position.
 */
package ui.looper

interface ExposureListener {
  public fun onExpose(outerPos: Int, innerPos: Int)

  public fun onUnexpose(outerPos: Int, innerPos: Int)
}
