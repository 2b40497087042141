/*
 * Converts the protobuf ad up-gesture rule into a Parcelable value holding five on/off switches,
 * so it can travel through Android bundles and intents.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdUpGestureRule(
        val mainSwitch: Boolean,
        val downLoadAdSwitch: Boolean,
        val jumpAdSwitch: Boolean,
        val firstSlideAdSwitch: Boolean,
        val secondSlideAdSwitch: Boolean
) : Parcelable {
    companion object {
        fun fromPb(pbAdUpGestureRule: PbAdUnit.AdUpGestureRule): AdUpGestureRule {
            // Only the value 1 counts as on; 0 or any other number, such as 2, gives false.
            val mainSwitch = pbAdUpGestureRule.ruleSwitch == 1
            val downLoadAdSwitch = pbAdUpGestureRule.downLoadAdSwitch == 1
            // jumpAdSwitch is read from dpAdSwitch.
            val jumpAdSwitch = pbAdUpGestureRule.dpAdSwitch == 1
            val firstSlideAdSwitch = pbAdUpGestureRule.firstSlideShow == 1
            val secondSlideAdSwitch = pbAdUpGestureRule.secondSlideShow == 1
            return AdUpGestureRule(mainSwitch, downLoadAdSwitch, jumpAdSwitch, firstSlideAdSwitch, secondSlideAdSwitch)
        }
    }

}
