/*
 * A broadcast receiver that, on connectivity-change broadcasts, reads availability and network
 * type through NetworkInfoHelper and passes both to each registered listener in registration
 * order. Adding skips duplicates, while removing a null or unregistered listener does nothing. The
 * listener list has no locking.
 */
package com.ixtavio.overseas.ad.cmn.base.manager

import ad.NetworkInfoHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkReceiver : BroadcastReceiver() {

  interface NetworkListener {
    /**
     *
     * @param netAvailable
     * false:netUnAvailable,true:netAvailable
     * @param netType
     * 网络类型
     */
    fun onNetworkChanged(netAvailable: Boolean, netType: Int)
  }

  /**
   * Null until the first addListener, so notify and remove do nothing before then.
   */
  private var listeners: MutableList<NetworkListener>? = null

  private fun ensureListeners() {
    if (listeners == null) {
      listeners = ArrayList(3)
    }
  }

  fun addListener(listener: NetworkListener) {
    ensureListeners()
    listeners?.apply {
      if (!contains(listener)) {
        add(listener)
      }
    }
  }

  /**
   * 通知监听者网络状态发生变化
   *
   * @param netAvailable 网络状态，是否可用
   * @param netType      网络类型
   */
  fun notifyListeners(netAvailable: Boolean, netType: Int) {
    listeners?.apply {
      if (size > 0) {
        // A listener must not call addListener or removeListener from its callback, because the
        // list is iterated directly and ArrayList's iterator throws
        // ConcurrentModificationException on such changes.
        for (listener in this) {
          listener.onNetworkChanged(netAvailable, netType)
        }
      }
    }
  }

  fun removeListener(listener: NetworkListener?) {
    listeners?.apply {
      if (listener != null) {
        remove(listener)
      }
    }
  }


  /**
   * 网络状态变化监听
   */
  override fun onReceive(context: Context, intent: Intent) {
    val action = intent.action
    // Broadcasts with any other action are ignored.
    if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
      val netAvailable: Boolean = NetworkInfoHelper.isNetAvailable(context)
      val netType: Int = NetworkInfoHelper.getNetType(context)
      notifyListeners(netAvailable, netType)
    }
  }
}
