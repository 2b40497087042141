/*
 * ARouter provider that loads sysaLin data by group and image, asynchronously.
 */
package com.heytap.pictorial.ad._api

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.disposables.Disposable

interface ISysaLinService : IProvider {

    fun loadSysaLinByIds(groupId: String, imageId: String, callback: (String) -> Unit): Disposable
}
