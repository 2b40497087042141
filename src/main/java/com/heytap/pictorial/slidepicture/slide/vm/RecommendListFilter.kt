/*
 * Validates a recommendation list after handing it to the data proxy. An empty list sets pull
 * state 0 and throws a LogicException with code 5. Any other list sets pull state 2 and is
 * returned as is.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.PictorialDataProxy

internal object RecommendListFilter : (List<BasePictorialData>) -> List<BasePictorialData> {

    override fun invoke(list: List<BasePictorialData>): List<BasePictorialData> {
        // Runs before the empty check, so the proxy is called even for empty input.
        PictorialDataProxy.impl.handleRecommendList(list)
        if (list.isEmpty()) {
            RecommendPullHelper.setPullState(0)
            throw LogicException(5, "empty data from server after filter!")
        }
        RecommendPullHelper.setPullState(2)
        return list
    }
}
