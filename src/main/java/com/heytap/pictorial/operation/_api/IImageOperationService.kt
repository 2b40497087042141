/*
 * Declares the service, found through ARouter as an IProvider, that loads image operations for
 * pictures or group ids, keeps them per serviceKey and per group, and answers validity, frequency
 * and display questions about them. Callers register a serviceKey and optional
 * GroupOperationManager listeners, trigger loads, read operations per group, and unregister with
 * the same key. Operation data can be saved to and deleted from MMKV by group id, and shows,
 * pre-shows and interest are recorded through OperationConfig2. Two default methods only forward
 * to loadImageOperationByImages and canLoadOperation under other names.
 */
package com.heytap.pictorial.operation._api

import android.content.Context
import android.os.RemoteException
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.operation._pojo.OperationInvalidReason
import com.heytap.pictorial.operation._pojo.OperationValidInfo
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.utils.PictorialConstants
import app.pictorial.reserve.GroupOperationManager
import app.pictorial.reserve.Initializable
import app.pictorial.reserve.OperationConfig2

interface IImageOperationService : IProvider {
    /**
     * scenes defaults to PictorialConstants.STATE_ZERO and sceneType to null; both are nullable,
     * so callers may also pass null explicitly.
     */
    fun loadImageOperationByImages(
        serviceKey: String,
        images: List<BasePictorialData>,
        scenes: Int? = PictorialConstants.STATE_ZERO,
        sceneType: Int? = null
    )

    // allowRepeatLoad 为 true 时，即使该 group 已存储也重新请求；为 false 时已存储的 group 不再请求
    fun loadImageOperationByGroupIds(
        serviceKey: String, groupIds: MutableList<String>, allowRepeatLoad: Boolean
    )

    fun startDevelopActivity(context: Context)

    /**
     * Paired with unregisterImageGroupOperationListener by the same serviceKey; the listener
     * itself may be null.
     */
    fun registerImageGroupOperationListener(serviceKey: String, listener: GroupOperationManager?)

    fun registerImageOperation(serviceKey: String)

    /**
     * 一次性清除全部group的当前展示的运营位
     */
    fun clearDefaultOperation()

    fun getOperationViewModel(
        operation: BaseImageOperation, commonData: OperationViewModelCommonData?
    ): Initializable?

    fun getImageGroupOperationList(
        serviceKey: String, groupId: String
    ): ImageGroupOperationList?

    fun getFloatButtonForDetail(groupId: String): DetailResourceContentInfo?

    fun unregisterImageOperation(serviceKey: String)

    fun unregisterImageGroupOperationListener(serviceKey: String, listener: GroupOperationManager?)

    fun getImageOperationForDetail(groupId: String): BaseImageOperation?

    fun savePbToMMKV(groupId: String, pb: PbGroupOperationRt.GroupOperationRt?)

    /**
     * 删除指定 id 的运营位
     *
     * @param operationIds 要删除的运营位 id 列表
     */
    fun deleteOperations(operationIds: List<String?>)

    // 删除所有id不在指定id列表中的group
    fun deleteExpiredOperations(inuseGroupIds: List<String?>)

    /**
     * Exposed as a mutable list whose entries may be null.
     */
    val allOperationIds: MutableList<String?>

    fun recordOperationShowed(operation: OperationConfig2)

    //清除所有运营位的展示频控数据
    fun clearOperationFrequencyCache()

    fun deleteOperationInMMKV(groupId: String)

    fun shouldForceShowOperation(): Boolean

    fun shouldShowTitleBoxPrefix(): Boolean

    @Throws(RemoteException::class)
    fun uninit()

    /**
     * Both arguments may be null, yet a non-null reason is always expected; isValid gives the same
     * question as a Boolean.
     */
    fun getValidReason(
        operation: BaseImageOperation?, validInfo: OperationValidInfo?
    ): OperationInvalidReason

    fun isValid(operation: BaseImageOperation?, validInfo: OperationValidInfo?): Boolean

    /**
     * Defaults are fixed here; implementations cannot redeclare them, and calls through
     * isValidDataForOperation pass the same values on.
     */
    fun canLoadOperation(
        data: BasePictorialData, isBeforeLoad: Boolean = false, requestId: String? = null
    ): Boolean

    fun clearData()

    fun checkFrequencyData()

    fun isFrequencyValid(operation: BaseImageOperation?): Boolean

    fun resetOperationFrequencyData()

    fun recordOperationPreShowed(operation: OperationConfig2)

    fun recordOperationInterestedOrNot(operation: OperationConfig2, interested: Boolean)

    /** Loads the operations of the pictures (see [loadImageOperationByImages]). */
    fun updateOperationImages(
        serviceKey: String,
        images: List<BasePictorialData>,
        scenes: Int? = PictorialConstants.STATE_ZERO,
        sceneType: Int? = null
    ) = loadImageOperationByImages(serviceKey, images, scenes, sceneType)

    /** Whether an operation loads, under the name the sort controller reads. */
    fun isValidDataForOperation(
        data: BasePictorialData, isBeforeLoad: Boolean = false, requestId: String? = null
    ): Boolean = canLoadOperation(data, isBeforeLoad, requestId)
}
