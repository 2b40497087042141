package bridge

import jsbridge.JsFragment

/**
 * The JS bridge context of an account JS API call: the page's activity.
 */
interface AdRetCodeHandler : JsFragment
