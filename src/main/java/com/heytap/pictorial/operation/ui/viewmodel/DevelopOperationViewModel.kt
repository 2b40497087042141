/*
 * Debug view model that loads one image-operation group and shows its contents as readable text.
 * Construction registers with the image-operation service under an id taken from this instance's
 * hash code. loadGroup resets the text and remembers the requested group before asking the service
 * to load it. The service then calls updateGroup or removeGroup, which post the text to
 * resultLiveData. release must be called with the same id to unregister, because onCleared is not
 * overridden.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pictorial.reserve.GroupOperationManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.ImageOperationType.Companion.toChineseName
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean

class DevelopOperationViewModel : ViewModel(), GroupOperationManager {
  private val tag = "DevelopOperationViewModel"

  /**
   * Key shared by register, load and unregister calls, so it must stay fixed for the instance's
   * lifetime.
   */
  private val viewModelId = this.hashCode().toString()

  private val imageOperationService: IImageOperationService

  private val resultMutableLiveData = MutableLiveData<String>()

  val resultLiveData: LiveData<String>
    get() = resultMutableLiveData

  private var resultBuilder = StringBuilder()
  private var requestGroupId = ""

  init {
    imageOperationService = (ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService)
    imageOperationService.registerImageOperation(viewModelId)
    imageOperationService.registerImageGroupOperationListener(viewModelId, this)
  }

  /**
   * Unregisters in reverse order of registration; nothing calls this automatically when the
   * ViewModel is cleared.
   */
  fun release() {
    imageOperationService.unregisterImageGroupOperationListener(viewModelId, this)
    imageOperationService.unregisterImageOperation(viewModelId)
  }

  /**
   * A fresh builder drops the previous group's text, and requestGroupId lets appendOperation
   * ignore callbacks for other groups.
   */
  fun loadGroup(groupId: String) {
    resultBuilder = StringBuilder()
    requestGroupId = groupId
    imageOperationService.loadImageOperationByGroupIds(viewModelId, mutableListOf(groupId), true)
  }

  /**
   * Appends the sorted list first, then the sorted detail list. The builder is not reset here, so
   * a second update for the same group appends again until the next loadGroup. postValue allows
   * this callback to run on any thread.
   */
  override fun updateGroup(groupId: String, groupOperation: ImageGroupOperationList?) {
    groupOperation?.getSortedList()?.forEach {
      appendOperation(groupOperation.groupId, it)
    }
    groupOperation?.getSortedDetailList()?.forEach {
      appendOperation(groupOperation.groupId, it)
    }
    // When nothing was appended, the text becomes "server returned empty".
    if (resultBuilder.isBlank()) {
      resultBuilder.append("服务器返回为空")
    }
    resultMutableLiveData.postValue(resultBuilder.toString())
  }

  /**
   * Only posts a "requesting server" message; the accumulated text is left untouched.
   */
  override fun removeGroup(groupId: String) {
    resultMutableLiveData.postValue("正在请求服务器")
  }

  private fun appendOperation(groupId: String?, item: BaseImageOperation) {
    PictorialLog.logDebug(tag, "[onDataReturned] groupId: $groupId, requestGroupId: $requestGroupId" +
            ", equal: ${groupId == requestGroupId}, type: ${item.operationType}")
    // Compares the group id from the operation list, not the callback's groupId argument, against
    // the last requested id.
    if (groupId != requestGroupId) {
      return
    }
    val itemStringBuilder = StringBuilder()
    // Only these three bean types can be flagged as shown in the detail page; their titles get a
    // "detail page" prefix.
    val isDetailPage = (item is GameOperationBean && item.showInDetail)
            || (item is VideoOperationBean && item.showInDetail)
            || (item is InteractiveDesktopOperationBean && item.showInDetail)
    val itemTitle = (if (isDetailPage) "详情页" else "") +
            item.operationType.toChineseName() + ":"
    itemStringBuilder.append("\n\n$itemTitle\n").append(item.developDesc())
    resultBuilder.append(itemStringBuilder.toString())
  }
}
