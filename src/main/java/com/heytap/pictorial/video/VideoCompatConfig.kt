package com.heytap.pictorial.video

object VideoCompatConfig {

  @JvmStatic
  var loopCount = 0

  private var whiteList = ""
  private var switchValue = "0"

  @JvmStatic
  var accepted = false

  // Whether a page may play video; a page that enabled it turns it off again when it closes.
  @JvmStatic
  var videoEnable = false

  /**
   * Only the exact string "1" turns the switch on; the default "0" or any other value means off.
   */
  @JvmStatic
  val isSwitchOn: Boolean
    get() = "1" == switchValue

  /**
   * Substring match, case-sensitive: an empty whitelist never matches, and a model contained in a
   * longer entry also matches.
   */
  @JvmStatic
  fun isModelInWhiteList(model: String): Boolean {
    return whiteList.isNotEmpty() && whiteList.contains(model,ignoreCase = false)
  }

  @JvmStatic
  fun setSwitchValue(value: String) {
    switchValue = value
  }

  @JvmStatic
  fun setWhiteList(whiteList: String) {
    this.whiteList = whiteList
  }
}
