/*
 * Activity template whose subclasses only declare their ViewBinding type. The binding class is
 * found reflectively from that type argument and its static inflate method is called. The result
 * becomes the content view through the initRootView path of the base class.
 */
package com.heytap.pictorial.common_ui.template.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.GenericTypeResolver
import com.heytap.pictorial.utils.ReflectUtil2
import java.lang.reflect.ParameterizedType

/**
 * 使用ViewBinding的模板Activity基类
 */
abstract class BaseTemplateVBActivity<VB : ViewBinding> : BaseTemplateActivity() {
    private val TAG = "BaseTemplateVBActivity"

    /**
     * Assigned only in initContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * 使用 ViewBinding自动创建子activity的layout文件
     * @return ViewBinding实例
     */
    open fun createViewBinding(): VB {
        // Prefers a superclass whose arguments include a ViewBinding subclass. Otherwise it falls
        // back to the direct generic superclass, and that cast throws if the superclass is not
        // parameterized. Argument 0 is always taken, so the binding type must be the first type
        // argument.
        val bindingClass: Class<*> = (
                GenericTypeResolver.findGenericSuperclass(
                    javaClass,
                    ViewBinding::class.java
                ) ?: (javaClass.genericSuperclass as ParameterizedType)
                ).let {
                val type = it.actualTypeArguments[0]
                type as Class<*>
            }

        // Generated binding classes have a static inflate(LayoutInflater), so invoke is called
        // with a null receiver.
        val inflateMethod = ReflectUtil2.findMethod(
            bindingClass,
            "inflate",
            LayoutInflater::class.java
        )
        PictorialLog.logInfo(TAG, "[createViewBinding] class: ${bindingClass}")
        @Suppress("UNCHECKED_CAST")
        return inflateMethod.invoke(null, LayoutInflater.from(this)) as VB
    }

    override fun initContentView(): View? {
        // Setting this flag makes initPerformanceMonitor skip fetching the monitor singleton.
        isInitPerformanceMonitor = true
        binding = createViewBinding()
        setContentView(binding.root)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
