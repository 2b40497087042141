/*
 * Uses reflection to find the concrete classes that a class passes as type arguments to one of its
 * generic superclasses. findGenericSuperclass climbs the superclass chain and picks the
 * parameterized superclass. The two getters then turn each of its type arguments into a Class
 * through resolveType. Errors in the getters are logged at verbose level and become null or an
 * empty list instead of being thrown. debugGenericInfo logs the same chain layer by layer. The
 * object keeps no state, so calls can come in any order.
 */
package com.heytap.pictorial.common_ui.template

import com.heytap.pictorial.common.PictorialLog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object GenericTypeResolver {
    private const val TAG = "GenericTypeResolver"


    /**
     * Maps a Type to a Class: a parameterized type gives its raw class (List<String> gives List),
     * a wildcard gives its first upper bound and a type variable gives its first bound. It returns
     * null when that bound is not itself a plain Class, for example T extends Comparable<T>.
     */
    private fun Type.resolveType(): Class<*>? {
        return when (this) {
            is Class<*> -> this
            is ParameterizedType -> this.rawType as? Class<*>
            is WildcardType -> {
                val upperBounds = this.upperBounds
                if (upperBounds.isNotEmpty()) {
                    // For a lower-bounded wildcard such as ? super Foo the upper bound is Object,
                    // so this returns Object, not Foo.
                    upperBounds[0] as? Class<*>
                } else null
            }

            is TypeVariable<*> -> {
                // 处理泛型变量 T extends Bar
                this.bounds.firstOrNull() as? Class<*>
            }

            else -> null
        }
    }

    /**
     * 尝试获取指定位置泛型参数的实际类型（自动探测）
     */
    fun getGenericTypeArgument(
        clazz: Class<*>,
        argumentIndex: Int = 0,
        targetBaseClass: Class<*>? = null
    ): Class<*>? {
        return try {
            val genericSuperclass = findGenericSuperclass(clazz, targetBaseClass)
            val typeArguments = genericSuperclass?.actualTypeArguments

            // A negative or too large index gives null instead of an index exception.
            if (typeArguments != null && argumentIndex >= 0 && argumentIndex < typeArguments.size) {
                typeArguments[argumentIndex].resolveType()
            } else {
                null
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                TAG,
                "[getGenericTypeArgument]Error getting generic type argument: ${e.message}"
            )
            null
        }
    }

    /**
     * 尝试获取所有泛型类型参数
     */
    fun getAllGenericTypeArguments(
        clazz: Class<*>,
        targetBaseClass: Class<*>? = null
    ): List<Class<*>> {
        return try {
            val genericSuperclass = findGenericSuperclass(clazz, targetBaseClass)
            val typeArguments = genericSuperclass?.actualTypeArguments

            if (typeArguments != null) {
                // mapNotNull drops arguments that do not resolve, so positions in the result can
                // differ from argument indices.
                typeArguments.mapNotNull { type ->
                    type.resolveType()
                }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                TAG,
                "[getAllGenericTypeArguments]Error getting all generic type arguments: ${e.message}"
            )
            emptyList()
        }
    }

    /**
     * 查找包含泛型信息的父类（向上遍历继承链）
     */
    fun findGenericSuperclass(
        clazz: Class<*>,
        targetBaseClass: Class<*>? = null
    ): ParameterizedType? {
        var currentClass: Class<*>? = clazz
        // Only the superclass chain is searched, never generic interfaces. The loop stops at
        // Object, or when superclass is null, as it is for interfaces and primitives.
        while (currentClass != null && currentClass != Any::class.java) {
            val genericSuperclass = currentClass.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                // 如果指定了目标基类，检查是否匹配
                if (targetBaseClass == null) {
                    return genericSuperclass
                }

                // 检查泛型参数中是否包含目标基类的子类
                val hasMatchingType = genericSuperclass.actualTypeArguments.any { type ->
                    val typeClass = when (type) {
                        is Class<*> -> type
                        else -> null
                    }
                    typeClass != null && targetBaseClass.isAssignableFrom(typeClass)
                }

                if (hasMatchingType) {
                    return genericSuperclass
                }
            }
            // A parameterized superclass with no matching argument is skipped and the climb goes
            // on, so a farther ancestor can be returned.
            currentClass = currentClass.superclass
        }
        // Null when no superclass qualifies.
        return null
    }

    /**
     * 调试方法：打印所有父类的泛型信息
     */
    fun debugGenericInfo(clazz: Class<*>) {
        PictorialLog.logInfo(TAG, "=== ${clazz.simpleName} 泛型信息调试 ===")

        var currentClass: Class<*>? = clazz
        // Depth in the chain. Each layer indents its log lines by two more spaces.
        var layer = 0

        while (currentClass != null && currentClass != Any::class.java) {
            val indent = "  ".repeat(layer)
            PictorialLog.logInfo(
                TAG,
                "${indent}[${layer}] ${currentClass!!.simpleName}",
            )

            val genericSuperclass = currentClass.genericSuperclass
            when (genericSuperclass) {
                is ParameterizedType -> {
                    PictorialLog.logInfo(TAG, "${indent}    ✓ 参数化类型")
                    PictorialLog.logInfo(
                        TAG,
                        "${indent}    原始类型: ${(genericSuperclass.rawType as Class<*>).simpleName}",
                    )

                    genericSuperclass.actualTypeArguments.forEachIndexed { index, type ->
                        val typeClass = type.resolveType()
                        val typeString = type.typeName
                        val resolvedName = typeClass?.simpleName ?: "无法解析"
                        PictorialLog.logInfo(
                            TAG,
                            "${indent}    泛型参数[${index}]: $typeString -> $resolvedName",
                        )
                    }
                }

                is Class<*> -> {
                    PictorialLog.logInfo(TAG, "${indent}    × 普通类型: ${genericSuperclass.simpleName}")
                }

                // Seen when the starting class has no superclass, such as an interface.
                null -> {
                    PictorialLog.logInfo(TAG, "${indent}    ! 到达顶层")
                }

                else -> {
                    PictorialLog.logInfo(
                        TAG,
                        "${indent}    ? 其他类型: ${genericSuperclass::class.java.simpleName}",
                    )
                }
            }

            currentClass = currentClass.superclass
            layer++
        }
    }
}
