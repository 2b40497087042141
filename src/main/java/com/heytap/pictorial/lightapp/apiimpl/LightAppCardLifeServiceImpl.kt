/*
 * Registers an ARouter service at its path whose job is to hand out a CardLifeCycleImpl as the
 * QuickCardHost. Its init does nothing.
 */
package com.heytap.pictorial.lightapp.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.lightapp._api.ILightAppCardLifeService
import com.heytap.pictorial.lightapp.ui.card.CardLifeCycleImpl
import app.lightapp.card.QuickCardHost

@Route(name = "LightAppCardLifeServiceImpl", path = "/lightapp/card_life_service")
class LightAppCardLifeServiceImpl : ILightAppCardLifeService {

    companion object {
        private const val TAG = "LightAppCardLifeServiceImpl"
    }

    override fun init(context: Context?) {
    }

    /**
     * Each call builds a new instance and nothing is cached here, so a caller that needs one
     * shared host must keep the result.
     */
    override fun initLifeCycle(): QuickCardHost {
        return CardLifeCycleImpl()
    }


}
