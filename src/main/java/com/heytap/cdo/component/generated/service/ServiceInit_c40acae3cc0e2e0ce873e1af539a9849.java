/*
 * Binds the IAdComponent interface to AdComponentImpl in ServiceRegistry under the key
 * IAdComponent, with the flag true, once the static init method is called.
 */
package com.heytap.cdo.component.generated.service;

import com.heytap.pictorial.feature.ad.AdComponentImpl;

import router.ServiceRegistry;

import adapi.IAdComponent;

/**
 * This is generated code. Do not modify!
 */
public class ServiceInit_c40acae3cc0e2e0ce873e1af539a9849 {
    /**
     * 初始化所有接口类和接口实现类的路由
     */
    public static void init(){
        ServiceRegistry.register(IAdComponent.class, "IAdComponent", AdComponentImpl.class, true);
    }
}
