package com.heytap.pictorial.wallpaper.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.utils.NetWorkController

/**
 * Carries the selection screen's window focus changes (posted by the activity) and network state
 * changes (101 connected, 102 no network, as NetWorkController reports them) to the subscription
 * page, so that it can retry a failed load.
 */
class CommunicateViewModel : ViewModel() {

    private val windowFocusChangedData = MutableLiveData<Boolean>()
    private val netWorkStateChangedData = MutableLiveData<Int>()

    private val netListener = object : NetWorkController.OnNetWorkChangeListener {
        override fun onNetStateChanged(type: Int) {
            netWorkStateChangedData.postValue(type)
        }
    }

    init {
        NetWorkController.getInstance().registerOnNetWorkChange(netListener)
    }

    fun getWindowFocusChangedData(): MutableLiveData<Boolean> = windowFocusChangedData

    fun getNetWorkStateChangedData(): MutableLiveData<Int> = netWorkStateChangedData

    fun postWindowFocusChanged(hasFocus: Boolean) {
        windowFocusChangedData.postValue(hasFocus)
    }

    override fun onCleared() {
        super.onCleared()
        NetWorkController.getInstance().unRegisterOnNetWorkChange(netListener)
    }
}
