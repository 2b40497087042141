/*
 * Bundles what one title-box ad card needs to show and handle itself: the ad data, optional
 * picture data, context, lifecycle owner, container and entry views, and a click listener. It also
 * holds a callback that defaults to a no-op. Equality, hashing and the log text are written by
 * hand over the same nine fields.
 */
package com.heytap.pictorial.api.titleBoxCard

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.heytap.pictorial.core.bean.BasePictorialData

class
AdCardParams(
    val adData: TitleBoxAdData,
    var data: BasePictorialData?,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val cardType: Int,
    val viewContainer: ViewGroup,
    val entryView: View,
    var clickListener: AdCardListener,
    var statJumpResult: () -> Unit = {}
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCardParams) return false

        if (adData != other.adData) return false
        if (data != other.data) return false
        if (context != other.context) return false
        if (lifecycleOwner != other.lifecycleOwner) return false
        if (cardType != other.cardType) return false
        if (viewContainer != other.viewContainer) return false
        if (entryView != other.entryView) return false
        if (clickListener != other.clickListener) return false
        if (statJumpResult != other.statJumpResult) return false

        return true
    }

    // Folds the fields that equals compares using multiplier 31, and a null data adds 0, so equal
    // instances always hash alike. data, clickListener and statJumpResult are var, so reassigning
    // one changes the hash of an instance already used as a set element or map key.
    override fun hashCode(): Int {
        var result = adData.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + context.hashCode()
        result = 31 * result + lifecycleOwner.hashCode()
        result = 31 * result + cardType
        result = 31 * result + viewContainer.hashCode()
        result = 31 * result + entryView.hashCode()
        result = 31 * result + clickListener.hashCode()
        result = 31 * result + statJumpResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdCardParams(adData=$adData, data=$data, context=$context, lifecycleOwner=$lifecycleOwner, case=$cardType, viewContainer=$viewContainer, entryView=$entryView, clickListener=$clickListener, statJumpResult=$statJumpResult)"
    }


}
