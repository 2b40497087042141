/*
 * Bundles the arguments of a gift request into a no-argument function object; invoking it passes
 * them unchanged to forwardReceiveGift on the held view model.
 */
package com.heytap.distribution_game.viewmodel

import android.content.Context
import android.view.View
import app.model2.ExtraParams

/**
 * Implementing () -> Unit lets this be handed to any code that accepts a plain callback, such as a
 * confirm action.
 */
internal class ScheduleGameSubscribeOnConfirm(
    private val viewModel: UnifiedGameZoneViewModel,
    private val context: Context,
    private val appId: Long,
    private val pkgName: String,
    private val appName: String,
    private val giftId: Long,
    private val userId: String,
    private val attachView: View,
    private val extraParams: ExtraParams?,
    private val locale: String?,
) : () -> Unit {

    override fun invoke() {
        viewModel.forwardReceiveGift(context, appId, pkgName, appName, giftId, userId, attachView, extraParams, locale)
    }

}
