/*
 * Binds AdapterProxyHolder to OplusAdapterComponentImpl in ServiceRegistry when the static init
 * method is called.
 */
package com.heytap.cdo.component.generated.service;

import com.heytap.pictorial.feature.addon.imp.OplusAdapterComponentImpl;

import router.ServiceRegistry;

import componentapi.AdapterProxyHolder;

/**
 * This is generated code. Do not modify!
 */
public class ServiceInit_cf00a30448823ed85863fdbb631d5ba9 {
    /**
     * 初始化所有接口类和接口实现类的路由
     */
    public static void init(){
        // The key OplusAdapterComponent follows the implementation's name, so string lookups must
        // use it rather than AdapterProxyHolder.
        ServiceRegistry.register(AdapterProxyHolder.class, "OplusAdapterComponent", OplusAdapterComponentImpl.class, true);
    }
}
