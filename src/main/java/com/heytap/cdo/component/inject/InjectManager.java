/*
 * Finds, runs and caches a per-class injector for an object. The injector's class name is the
 * object's class name plus InjectConstants.INJECTOR_SUFFIX, and the injector is built through its
 * no-argument constructor and cached by class name. Any exception puts the class name on a block
 * list that is never cleared, so later calls for that class do nothing.
 */
package com.heytap.cdo.component.inject;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

import injector.InjectConstants;
import injector.Injector;

public enum InjectManager {
    INSTANCE;


    /**
     * Holds at most 66 entries; an evicted injector is rebuilt by reflection on its next use.
     */
    private LruCache<String, Injector> classCache = new LruCache<>(66);
    private List<String> blackList = new ArrayList<>();

    public void inject(Object object) {
        // A null object throws here, outside the try, so the exception reaches the caller and
        // nothing is block-listed.
        String className = object.getClass().getName();
        try {
            if (!blackList.contains(className)) {
                //1、从内存中获取注入器
                Injector injector = classCache.get(className);
                //2、内存中找不到再反射获取注入器
                if (injector == null) {
                    //获取注入器类名
                    String injectorClassName = object.getClass().getName() + InjectConstants.INJECTOR_SUFFIX;
                    //获取注入器类
                    Class<?> injectClass = Class.forName(injectorClassName);
                    //注入器实例
                    injector = (Injector) injectClass.getConstructor().newInstance();
                }
                //3、获取到注入器执行注入
                injector.inject(object);
                //4、把注入器缓存到内存
                classCache.put(className, injector);
            }
        }catch (Exception e){
            blackList.add(className);
        }
    }

}
