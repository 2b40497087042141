/*
 * Runs a wallpaper-update diagnosis and starts an update check, exposing diagnosis state to the UI
 * through LiveData. startExceptionDiagnose launches in viewModelScope on the IO dispatcher and
 * sets isDiagnosing to true. It checks the network, the sync setting, the wallpaper service's
 * light mode, its image list, its recommendation switch and the summary passed in, adding a
 * SettingItem for each finding. It then waits three seconds, posts the list and sets isDiagnosing
 * back to false. startCheckUpdate does nothing in immersive mode; otherwise it picks one of the
 * presenter's two check methods according to the version.
 */
package com.heytap.mvvm.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ralraren.VersionController

import app.config3.OptionConfig

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.NewCheckUpdatePresenter
import com.heytap.pictorial.ui.SettingItem
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper._api.WallpaperService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WallpaperUpdateCheckViewModel : ViewModel(){
    companion object{
        private const val TAG="WallpaperUpdateCheckViewModel"

        /**
         * These values are the first SettingItem argument for each diagnostic row. Rows are
         * appended in ascending index order, because at most one of index 2 and index 3 is added
         * and both come in the same step.
         */
        const val INDEX_NETWORK_NOT_CONNECTED = 0X00
        const val INDEX_MOBILE_DATA_UPDATE_NOT_ENABLED = 0X01
        const val INDEX_SYSTEM_LOCK_SCREEN_WALLPAPER_CONFIGURED = 0X02
        const val INDEX_THIRD_PARTY_THEME_ENABLED = 0X03
        const val INDEX_ADDED_ROTATING_WALLPAPER = 0X04
        const val INDEX_SCREEN_ON_SUGGESTIONS_DISABLED = 0X05
        const val INDEX_LOCAL_ASSETS_NOT_SYNCED = 0X06
    }

    /**
     * Starts as null, not empty, so null means no diagnosis has finished yet, while an empty list
     * means one finished with no findings; exceptionList is the same object.
     */
    private val _exceptionList=MutableLiveData<List<SettingItem>?>(null)
    val exceptionList=_exceptionList

    /**
     * Set to true when a diagnosis starts and back to false after its list is posted; every
     * launched call toggles it independently.
     */
    private val _isDiagnosing=MutableLiveData<Boolean>(false)
    val isDiagnosing=_isDiagnosing

    /**
     * wallpaperService may be null. In that case the light-mode, rotating-wallpaper and
     * recommendation checks add nothing, and only the network, sync-setting and summary checks can
     * produce rows.
     */
    fun startExceptionDiagnose(
        context:Context,
        summary:String,
        wallpaperService: WallpaperService?=null){

        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used instead of setValue because this block runs on an IO thread.
            _isDiagnosing.postValue(true)

            // 构建新列表
            val newExceptionList = mutableListOf<SettingItem>()

            // 1. 网络连接状态
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                newExceptionList.add(
                    SettingItem(
                        INDEX_NETWORK_NOT_CONNECTED,
                        context.getString(R.string.diagnostic_network_not_connected_title),
                        context.getString(R.string.diagnostic_network_not_connected_summary),
                        null,
                        false,
                        true,
                        SettingItem.SettingType.JUMP
                    )
                )
            }

            // 2. 移动数据更新未开启
            val syncSetting = LocalRecordManager.getInstance().readSyncSetting()
            // Any sync setting other than exactly "all_network" adds the mobile-data row.
            if ("all_network" != syncSetting) {
                newExceptionList.add(
                    SettingItem(
                        INDEX_MOBILE_DATA_UPDATE_NOT_ENABLED,
                        context.getString(R.string.diagnostic_mobile_data_updates_disabled_title),
                        context.getString(R.string.diagnostic_mobile_data_updates_disabled_summary),
                        null,
                        false,
                        true,
                        SettingItem.SettingType.JUMP
                    )
                )
            }

            // 3. 系统锁屏壁纸已配置（壁纸设置类型）
            val wallpaperType = wallpaperService?.getLightMode()
            PictorialLog.logInfo(TAG, "壁纸类型:$wallpaperType")
            // Light mode 1 adds the third-party-theme row, and 2 adds the system-lock-screen row.
            // Any other value, including null from a missing service, adds neither.
            when (wallpaperType) {
                1 -> {
                    newExceptionList.add(
                        SettingItem(
                            INDEX_THIRD_PARTY_THEME_ENABLED,
                            context.getString(R.string.diagnostic_third_party_them_title),
                            context.getString(R.string.diagnostic_system_covers_summary),
                            null,
                            false,
                            true,
                            SettingItem.SettingType.JUMP
                        )
                    )
                }

                2 -> {
                    newExceptionList.add(
                        SettingItem(
                            INDEX_SYSTEM_LOCK_SCREEN_WALLPAPER_CONFIGURED,
                            context.getString(R.string.diagnostic_system_covers_title),
                            context.getString(R.string.diagnostic_system_covers_summary),
                            null,
                            false,
                            true,
                            SettingItem.SettingType.JUMP
                        )
                    )
                }
            }

            // 4. 添加轮播壁纸
            val wallpaperList = wallpaperService?.loadImageListData() ?: emptyList<BasePictorialData>()
            // The row is added when the service reports at least one image; a null service falls
            // back to an empty list, so the row is left out.
            if (wallpaperList.isNotEmpty()) {
                newExceptionList.add(
                    SettingItem(
                        INDEX_ADDED_ROTATING_WALLPAPER,
                        context.getString(R.string.diagnostic_added_rotating_wallpaper_title),
                        context.getString(R.string.diagnostic_added_rotating_wallpaper_summary),
                        null,
                        false,
                        true,
                        SettingItem.SettingType.JUMP
                    )
                )
            }

            // 5. 个性化推荐关闭
            val isRecommendationEnabled = wallpaperService?.getEnableRecommend()
            // Only an explicit false adds the row; a null result from a missing service counts as
            // no finding.
            if(isRecommendationEnabled != null){
                if (!isRecommendationEnabled) {
                    newExceptionList.add(
                        SettingItem(
                            INDEX_SCREEN_ON_SUGGESTIONS_DISABLED,
                            context.getString(R.string.diagnostic_personalized_recommendations_disabled_title),
                            context.getString(R.string.diagnostic_personalized_recommendations_disabled_summary),
                            null,
                            false,
                            true,
                            SettingItem.SettingType.JUMP
                        )
                    )

                }
            }

            // The summary is compared with the localized default update-check text, so the row
            // appears only when the caller passes exactly that resource string for the current
            // locale.
            if(summary == context.getString(R.string.entry_update_check_default_summary)){
                newExceptionList.add(
                    SettingItem(
                        INDEX_LOCAL_ASSETS_NOT_SYNCED,
                        context.getString(R.string.diagnostic_resource_not_updated_title),
                        context.getString(R.string.diagnostic_resource_not_updated_summary),
                        null,
                        false,
                        true,
                        SettingItem.SettingType.JUMP
                    )
                )
            }


            PictorialLog.logInfo(TAG, "添加数据:$newExceptionList")
            // Holds isDiagnosing true for at least three seconds before results appear. Because it
            // runs in viewModelScope, clearing the ViewModel cancels the delay, and neither the
            // list nor the false flag is posted.
            delay(3000)

            // 发送最终列表
            _exceptionList.postValue(newExceptionList)

            // Posted after the list, so by the time observers see false, the new list has already
            // been posted.
            _isDiagnosing.postValue(false)
        }
    }

    /**
     * Runs on the caller's thread. It returns without checking when OptionConfig.immersiveMode is
     * set. Otherwise it calls checkUpdate2 when VersionController reports the first decoupling
     * version, and checkUpdate for every other version.
     */
    fun startCheckUpdate(updatePresenter: NewCheckUpdatePresenter){
        if (OptionConfig.immersiveMode) {
            return
        }
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            updatePresenter.checkUpdate2()
        } else {
            updatePresenter.checkUpdate()
        }
    }
}
