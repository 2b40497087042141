/*
 * Callback reporting an app action for a package, together with its title-box ad.
 */
package com.heytap.pictorial.api.titleBoxCard

import com.heytap.pictorial.core.bean.BasePictorialData

interface AppActionListener {
    fun onAppAction(appPackage: String, data: BasePictorialData?, adData: TitleBoxAdData)
}
