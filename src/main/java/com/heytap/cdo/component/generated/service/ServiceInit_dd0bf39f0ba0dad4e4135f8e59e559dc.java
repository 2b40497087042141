/*
 * Binds IFlowCardComponent to IFlowCardComponentImpl in ServiceRegistry under the key
 * IFlowCardComponent, with the flag true, once the static init method is called.
 */
package com.heytap.cdo.component.generated.service;

import flowcard.IFlowCardComponent;

import flowcardimpl.IFlowCardComponentImpl;

import router.ServiceRegistry;

/**
 * This is generated code. Do not modify!
 */
public class ServiceInit_dd0bf39f0ba0dad4e4135f8e59e559dc {
    /**
     * 初始化所有接口类和接口实现类的路由
     */
    public static void init(){
        ServiceRegistry.register(IFlowCardComponent.class, "IFlowCardComponent", IFlowCardComponentImpl.class, true);
    }
}
