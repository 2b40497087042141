/*
 * Bundles a context, a lifecycle owner, stat and display settings, the pictorial data item and a
 * snackbar view into one mutable holder, with every field nullable and starting as null.
 */
package com.heytap.pictorial.operation._pojo

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.DelayOpenFromForStat

class OperationViewModelCommonData {
    var context: Context? = null
    var lifecycleOwner: LifecycleOwner? = null
    var delayOpenFromForStat: DelayOpenFromForStat? = null
    /**
     * Nullable Int, so null marks an unset value apart from any number, including zero.
     */
    var showFromForDownloadConfirm: Int? = null
    var showFromForCancelReserveDialog: Int? = null
    var clickTaskId: String? = null
    var sceneId: String? = null
    var data: BasePictorialData? = null
    var adStyle: Int? = null
    var case: Int? = null
    var refer: String? = null
    var snackBarView: View? = null
}
