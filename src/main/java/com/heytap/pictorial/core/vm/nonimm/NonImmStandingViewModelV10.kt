/*
 * View model for the NORMAL business type that binds NonImmStandingRepoV10 to
 * BusinessBaseViewModel and exposes one lazily created shared instance. Callers set sourceType,
 * and when all work finishes, onAllFinished raises SortListManager.fullSourceFinished only if that
 * type is FULL. PullImplCallback carries its own source type and, on each pull result, posts an
 * address action to the view model, updates ad groups and writes all groups through the repo.
 */
package com.heytap.pictorial.core.vm.nonimm

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.ImageGroupResult
import com.heytap.pictorial.core.repo.nonimm.NonImmStandingRepoV10
import com.heytap.pictorial.core.utils.PullLogUtil
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.SortListManager

//非即时自由站位
open class NonImmStandingViewModelV10: BusinessBaseViewModel() {
    override val tag = LOG_TAG

    override val repo = NonImmStandingRepoV10()

    override val businessType = BusinessType.NORMAL

    var sourceType: ImageSourceType? = null

    @SuppressLint("CheckResult")
    override fun onAllFinished() {
        super.onAllFinished()
        // A SUB or null sourceType leaves the shared flag untouched; only FULL sets it.
        if (sourceType == ImageSourceType.FULL) {
            SortListManager.fullSourceFinished.set(true)
        }
    }

    // 拉取结果回调：通知地址结果，并把拉取到的数据写入数据库
    class PullImplCallback (private val sourceType: ImageSourceType, private val viewModel: NonImmStandingViewModelV10) : (ImageGroupResult) -> Unit {

        override fun invoke(pull: ImageGroupResult) {
            // A SUB result posts the failed-address action and any other type posts the OK action,
            // yet both paths still write the pulled data below.
            if (sourceType == ImageSourceType.SUB) {
                viewModel.postNetAddressSuccess(PullImageHelper.ACTION_ADDRESS_FAILED)
            } else {
                viewModel.postNetAddressSuccess(PullImageHelper.ACTION_ADDRESS_OK)
                PullLogUtil.instance.log("PullLogUtil", "[pullImpl] get network pb is success, start write data to db")
            }
            PictorialLog.logInfo(viewModel.TAG,"[pullImpl] write data to db")
            // 写操作
            AdStrategyViewModel.instance.updateAdGroups(pull.adGroups)
            // Ad groups are handed to AdStrategyViewModel before all groups are written through
            // the repo.
            viewModel.repo.writeToDb(pull.allGroups)
        }
    }

    companion object {
        const val LOG_TAG = "NonImmStandingViewModel10"

        /**
         * SYNCHRONIZED mode makes concurrent first calls to instance receive the same object.
         */
        private val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NonImmStandingViewModelV10()
        }

        val instance: NonImmStandingViewModelV10
            get() = instanceLazy.value
    }
}
