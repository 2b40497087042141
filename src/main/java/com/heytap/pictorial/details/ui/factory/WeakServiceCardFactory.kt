/*
 * Declares the contract each weak service card factory follows. canCreate decides whether the
 * factory handles a given item list, createView builds the card view, and getPriority and
 * getFactoryName describe the factory.
 */
package com.heytap.pictorial.details.ui.factory

import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.anim.DetailContext

/**
 * 弱服务卡片工厂接口
 */
interface WeakServiceCardFactory {
    /**
     * 获取工厂优先级
     */
    fun getPriority(): Int
    
    /**
     * 判断是否可以创建指定类型的弱服务卡片
     */
    fun canCreate(contentBeanList: List<ResourceContentBean>?, hasVideoCard: Boolean): Boolean
    
    /**
     * 创建弱服务卡片视图
     */
    fun createView(detailContext: DetailContext, parent: ViewGroup?, contentBeanList: List<ResourceContentBean>?): View?
    
    /**
     * 获取工厂名称
     */
    fun getFactoryName(): String {
        // Defaults to the runtime simple class name, for example
        // SingleVideoWeakServiceCardFactory.
        return this.javaClass.simpleName
    }
}
