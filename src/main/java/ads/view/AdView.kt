/*
 * Describes an ad view that exposes its type, Android view and optional listener.
 */
package ads.view

import android.view.View

interface AdView {
    fun getAdType():String

    fun setListener(listener: AdViewListener?)

    fun getView(): View
}
