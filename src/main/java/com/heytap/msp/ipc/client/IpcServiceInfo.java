package com.heytap.msp.ipc.client;

/**
 * One candidate IPC service that a ServerFilter can pick. The tree reads none of its fields, so
 * it carries none.
 */
public class IpcServiceInfo {
}
