/*
 * Replaces layout-id inflation with view binding. onCreateView creates the VB instance
 * reflectively from the subclass's type argument, stores it in binding and returns its root,
 * bypassing the superclass's getLayoutId path.
 */
package com.heytap.pictorial.common_ui.template.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.GenericTypeResolver
import com.heytap.pictorial.utils.ReflectUtil2
import java.lang.reflect.ParameterizedType

abstract class BaseTemplateVBFragment<VB : ViewBinding> : BaseTemplateFragment() {

    private val TAG = "BaseTemplateVBFragment"
    lateinit var binding: VB

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Finds the parameterized superclass that carries the ViewBinding type, falling back to
        // the direct generic superclass. The first type argument must be a concrete binding class;
        // a type variable fails the cast to Class.
        val genericSuperclass =
            GenericTypeResolver.findGenericSuperclass(this::class.java, ViewBinding::class.java)
                ?: (this::class.java.getGenericSuperclass() as ParameterizedType)
        // 在父类范型中获取方法中的子类范型
        val aClass = genericSuperclass.actualTypeArguments[0] as Class<*>
        val method = ReflectUtil2.findMethod(
            aClass, "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        PictorialLog.logInfo(TAG, "[createViewBinding] class: $aClass")
        // Calls the binding class's static inflate(LayoutInflater, ViewGroup?, Boolean) with
        // attachToParent false, because the fragment manager attaches the returned root itself.
        return method.invoke(null, inflater, container, false) as VB
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
