/*
 * ARouter provider that creates new TitleBoxCard instances, one factory method per card variant.
 */
package com.heytap.pictorial.api.titleBoxCard

import com.alibaba.android.arouter.facade.template.IProvider

interface EACBuilderService : IProvider {
    fun newTitleBoxCardService(): TitleBoxCard
    fun newSysaLinCardService(): TitleBoxCard
    fun newTitleBoxThemeCardService(): TitleBoxCard

}
