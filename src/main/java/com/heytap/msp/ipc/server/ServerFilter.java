/*
 * Same contract as the interceptor package's ServerFilter: choose one IpcServiceInfo from a list.
 */
package com.heytap.msp.ipc.server;

import android.content.Context;

import com.heytap.msp.ipc.client.IpcServiceInfo;

import java.util.List;

public interface ServerFilter {
    IpcServiceInfo filter(Context context, List<IpcServiceInfo> list);
}
