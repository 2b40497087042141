/*
 * Plain holder pairing an application Context with an optional AppInfoHelper; it has no behavior
 * of its own.
 */
package bridge

import android.content.Context
import com.heytap.unified.jsapi_framework.core.AppInfoHelper

/**
 * 持有应用 Context 与 AppInfoHelper
 */
open class AppInfoHolder(val mContext: Context, val appInfoHelper: AppInfoHelper?) {
    companion object
}
