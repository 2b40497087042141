package com.heytap.log;

/**
 * Lets the caller supply connectivity state, for example so that uploads can wait for a network.
 */
public interface INetAvailable {

    /**
     * 提供网络连接状态
     *
     * @return true: 有网络连接，false：无网络连接
     */
    boolean isNetworkAvailable();
}
