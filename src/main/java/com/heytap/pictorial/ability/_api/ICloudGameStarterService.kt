package com.heytap.pictorial.ability._api

import android.app.Activity
import app.callback.ResultCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface ICloudGameStarterService : IProvider {

    /**
     * Starts the cloud-game version of the app [pkg] where it has one, beside the download; the
     * [callback] hears whether it launched and when the attempt is over.
     */
    fun launchCloudGame(
        fromStart: Boolean,
        isDownloadVerify: Boolean,
        isAutoDownload: Boolean,
        pkg: String?,
        activity: Activity?,
        appname: String?,
        extraData: String?,
        iconUrl: String?,
        buttonStyle: Int,
        callback: ResultCallback
    )
}
