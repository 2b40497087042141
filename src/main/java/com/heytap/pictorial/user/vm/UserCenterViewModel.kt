/*
 * Supplies the user-center service entries and the text for the shortcut tip. When the network
 * reports offline, it posts a built-in list of three entries and stops. Otherwise it queries the
 * repository in an IO coroutine with the newPhoneType parameter. On success it posts the server
 * list, or the defaults if none is given, together with the text; on error it posts the defaults.
 * The list starts as null and the text as an empty string.
 */
package com.heytap.pictorial.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.user.R
import com.heytap.pictorial.user.bean.UserCenterServiceBean
import com.heytap.pictorial.user.repo.UserCenterRepo
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NewPhoneUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCenterViewModel : ViewModel() {
    private val repo = UserCenterRepo()

    private val serviceListLiveData = MutableLiveData<List<UserCenterServiceBean>>(null)
    val serviceList: MutableLiveData<List<UserCenterServiceBean>> = serviceListLiveData

    private val stringDataLiveData = MutableLiveData<String>("")
    val stringData: MutableLiveData<String> = stringDataLiveData

    /**
     * Builds a new list on each call, so every post carries its own instance.
     */
    private fun createDefaultServices(): List<UserCenterServiceBean> {
        return mutableListOf(
            UserCenterServiceBean(
                defaultIconResId = R.drawable.icon_user_center_attention,
                defaultTitleResId = R.string.user_center_attention,
                jumpType = 1
            ),
            UserCenterServiceBean(
                defaultIconResId = R.drawable.icon_user_center_message,
                defaultTitleResId = R.string.user_center_message,
                jumpType = 2
            ),
            UserCenterServiceBean(
                defaultIconResId = R.drawable.icon_user_center_subscription,
                defaultTitleResId = R.string.user_center_subscription,
                jumpType = 3
            )
        )
    }

    /**
     * 加载用户中心服务列表
     */
    fun getUserCenterServiceList() {
        try {
            if (! NetWorkController.getInstanceUsing().isNetworkConnected) {
                serviceListLiveData.postValue(createDefaultServices())
                return
            }
        } catch (e: Exception) {
            // If the connectivity check throws, the defaults are posted but the request still
            // runs, so observers may receive the defaults and then the server list.
            serviceListLiveData.postValue(createDefaultServices())
        }

        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val param = QueryParam.build()
            param.addParam("newPhoneType",NewPhoneUtil.getNewPhoneType())
            val result = repo.getUserCenterServiceList(param)
            if (result.isSuccess()) {
                val userCenterConfigBeanData =result.data
                val serviceList =
                    userCenterConfigBeanData?.userCenterServiceList ?: createDefaultServices()


                serviceListLiveData.postValue(serviceList)


                // The text is posted only on success, as an empty string when the response omits
                // it.
                val addDeskText = userCenterConfigBeanData?.addDeskText?:""
                stringDataLiveData.postValue(addDeskText)
                PictorialLog.logInfo("UserCenterViewModel","[getUserCenterServiceList] stringData="+addDeskText)
            }

            // Checked independently of isSuccess; a result that is neither success nor error posts
            // nothing, leaving earlier values in place.
            if (result.isError()) {
                PictorialLog.logInfo(
                    "UserCenterViewModel",
                    "getUserCenterServiceList error: ${result.message}"
                )
                // 失败时加载默认列表
                serviceListLiveData.postValue(createDefaultServices())
            }
        }
    }

    companion object{

    }

    /** Requests the service list, under the name the user center calls. */
    fun requestServiceList() = getUserCenterServiceList()

    /** The service list, under the name the user center reads. */
    fun getServiceListData(): MutableLiveData<List<UserCenterServiceBean>> = serviceList

    /** The shortcut tip text, under the name the user center reads. */
    fun getShortcutTipData(): MutableLiveData<String> = stringData
}
