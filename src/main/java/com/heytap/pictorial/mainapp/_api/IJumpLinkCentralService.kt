package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

interface IJumpLinkCentralService : IProvider {
    fun isValidLink(context: Context?, linkItem: LinkItem?, requestCode: Int?): Boolean
    fun openLink(context: Context?, linkItem: LinkItem?, jumpIntent: JumpIntent?)

    /** Whether the link can be opened (see [isValidLink]). */
    fun canOpenLink(context: Context?, linkItem: LinkItem?, requestCode: Int?): Boolean =
        isValidLink(context, linkItem, requestCode)

    /** Whether a link can be opened, under the name the space activity reads. */
    fun canJump(context: Context?, linkItem: LinkItem?, requestCode: Int?): Boolean = isValidLink(context, linkItem, requestCode)
}
