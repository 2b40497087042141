/*
 * A routed service that builds a new TitleBoxCard object on every call, one factory each for the
 * title box card, title box theme card and SysaLin card kinds. init has an empty body, so no setup
 * call is needed before using the factories.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.titleBoxCard.EACBuilderService
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard

@SuppressLint("ArouterPathConstant")
@Route(name = "titleBoxCardBuilderService", path = "/pictorialMain/titleBoxCardBuilder")
class EACBuilderServiceImp : EACBuilderService {

    override fun init(context: Context?) {

    }

    override fun newTitleBoxCardService(): TitleBoxCard {
        return TitleBoxCardServiceImp()
    }

    override fun newTitleBoxThemeCardService(): TitleBoxCard {
        return TitleBoxThemeCardServiceImp()
    }

    override fun newSysaLinCardService(): TitleBoxCard {
        return SysaLinCardServiceImpl()
    }
}
