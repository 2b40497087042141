/*
 * Registers two interfaces from componentapi with ServiceRegistry, each bound to an implementation
 * in the offline package, once init is called.
 */
package com.heytap.cdo.component.generated.service;

import offline.OfflineResourceComponentImpl;

import router.ServiceRegistry;

import componentapi.CloudSdk;
import componentapi.OfflineStatComponent;
import offline.OfflineStatComponentImpl;

/**
 * This is generated code. Do not modify!
 */
public class ServiceInit_96534657b6e02bc0d7f2a2b931636ade {
    /**
     * 初始化所有接口类和接口实现类的路由
     */
    public static void init(){
        // The key IOfflineResourceComponent follows the implementation's name, not the interface
        // CloudSdk.
        ServiceRegistry.register(CloudSdk.class, "IOfflineResourceComponent", OfflineResourceComponentImpl.class, true);
        ServiceRegistry.register(OfflineStatComponent.class, "IOfflineStatComponent", OfflineStatComponentImpl.class, true);
    }
}
