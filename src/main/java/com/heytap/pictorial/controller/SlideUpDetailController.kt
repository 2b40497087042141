/*
 * Decides whether the slide-up detail feature is enabled and writes the result to SlideUpSwitch.
 * updateSlideUpSwitch applies the device checks and the slipController setting first. Where those
 * allow it, canSlideUpByCpAndRegion checks the configured service id against a comma-separated cp
 * list. It then checks the current ISO region against that service's entry in cpSupportRegionMap.
 * In both lists, the entry "-1" matches every service or region.
 */
package com.heytap.pictorial.controller

import android.text.TextUtils
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.nearme.common.util.AppUtil
import com.nearme.utils.DeviceTools
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import slideup.SlideUpSwitch

class SlideUpDetailController private constructor() {

    companion object {

        @JvmStatic
        val instance: SlideUpDetailController by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ SlideUpDetailController() }
    }

    private val logTag = javaClass.simpleName

    /**
     * Used both as a map key and, as the string "-1", as a list entry that matches everything.
     */
    private val wildcardId = -1

    private fun canSlideUpInRegion(regionListString: String): Boolean {
        val regionList = parseConfigList(regionListString)
        LogUtil2.d(logTag, "regionList = $regionList")

        if (regionList.isNullOrEmpty()) {
            return false
        }

        val currentRegion = RegionManager.isoRegionCode
        LogUtil2.d(logTag, "currentRegion = $currentRegion")

        // Only the current region is uppercased. For example, region "in" matches config "CN,IN",
        // but config entries such as "in" or " IN" never match because they are neither trimmed
        // nor uppercased.
        val isContainsRegion = regionList.contains(currentRegion.uppercase())
        val isContainsAll = regionList.contains(wildcardId.toString())
        LogUtil2.d(
            logTag, "isContainsRegion = $isContainsRegion, "
                    + "isContainsAll = $isContainsAll"
        )

        return isContainsRegion || isContainsAll
    }

    /**
     * The region lookup runs only after the cp list accepts the service id.
     */
    private fun canSlideUpByCpAndRegion(): Boolean {
        val settingsManager = SettingsManager.getInstance()
        val serviceId = settingsManager.serviceId
        val supportSlipCps = settingsManager.supportSlipCps
        val cpsList = parseConfigList(supportSlipCps)

        LogUtil2.d(logTag, "checkCpAndRegionCanSlideUp, serviceId=$serviceId, cpsList=$cpsList")
        if (!isCpSupported(cpsList, serviceId)) {
            return false
        }
        LogUtil2.d(logTag, "checkCpAndRegionCanSlideUp, support cp $serviceId")
        val cpSupportRegionMap = settingsManager.cpSupportRegionMap
        return isRegionSupported(cpSupportRegionMap, serviceId)
    }

    /**
     * An empty list rejects everything. A null serviceId can pass only through the wildcard entry.
     */
    private fun isCpSupported(cpsList: List<String>?, serviceId: Int?): Boolean {
        if (cpsList.isNullOrEmpty()) {
            return false
        }

        if (serviceId != null && cpsList.contains(serviceId.toString())) {
            LogUtil2.d(logTag, "checkCpCanSlideUp, support cp $serviceId")
            return true
        }
        val isContainsAll = cpsList.contains(wildcardId.toString())
        if (isContainsAll) {
            LogUtil2.d(logTag, "checkCpCanSlideUp, contain all config.")
            return true
        }
        return false
    }

    private fun isRegionSupported(regionMap: Map<Int, String>, serviceId: Int?): Boolean {
        LogUtil2.d(logTag, "cpSupportRegionMap = $regionMap")
        // A service-specific entry wins even when it rejects the region, and the wildcard entry is
        // used only when none exists. For example, with {5:"US", -1:"-1"}, service 5 in region CN
        // gets false.
        val regionConfig = if (serviceId != null) regionMap[serviceId] else null
        if (regionConfig != null) {
            LogUtil2.d(logTag, "checkRegionCanSlideUp, contain cp=$serviceId config.")
            return canSlideUpInRegion(regionConfig)
        }
        if (regionMap[wildcardId] != null) {
            val allRegionConfig = regionMap[wildcardId]
            if (allRegionConfig != null) {
                LogUtil2.d(logTag, "checkRegionCanSlideUp, contain all config.")
                return canSlideUpInRegion(allRegionConfig)
            }
        }
        return false
    }

    /**
     * Returns an empty list for empty input, never null. For example, "a,b" gives [a, b], "a"
     * gives [a], and "a," gives [a, ""].
     */
    private fun parseConfigList(listString: String): List<String>? {
        if (TextUtils.isEmpty(listString)) {
            return emptyList()
        }

        return if (listString.contains(",")) {
            listString.split(",")
        } else {
            listOf(listString)
        }
    }

    fun updateSlideUpSwitch() {
        LogUtil2.d(logTag, "updateSwitch")
        // The device check overrides every slipController value.
        if (PictorialDeviceUtil.shouldDisableSlideUp()) {
            SlideUpSwitch.setEnabled(false)
            return
        }

        val slipController = SettingsManager.getInstance().slipController
        LogUtil2.d(logTag, "slipController = $slipController")
        // The values 0 and any unlisted value disable the switch. Value 1 uses only the cp and
        // region check. Value 2 also requires that system slide-up isn't disabled and that the
        // device level is strictly above LOW.
        when (slipController) {
            0 -> SlideUpSwitch.setEnabled(false)
            2 -> {
                if (PictorialDeviceUtil.shouldDisableSystemSlideUp()) {
                    SlideUpSwitch.setEnabled(false)
                } else {
                    if (DeviceTools.getDeviceLevel(AppUtil.getAppContext()).getValue() > DeviceTools.LEVEL.LOW.value) {
                        SlideUpSwitch.setEnabled(canSlideUpByCpAndRegion())
                    } else {
                        SlideUpSwitch.setEnabled(false)
                    }
                }
            }

            1 -> SlideUpSwitch.setEnabled(canSlideUpByCpAndRegion())
            else -> SlideUpSwitch.setEnabled(false)
        }
        LogUtil2.d(
            logTag,
            "updateSwitch result=" + SlideUpSwitch.isEnabled()
        )
    }
}
