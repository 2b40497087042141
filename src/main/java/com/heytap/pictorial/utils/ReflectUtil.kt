package com.heytap.pictorial.utils

object ReflectUtil {
    /** The value of the field [name] declared by the object's class or one of its superclasses. */
    @JvmStatic
    fun getFieldValue(target: Any, name: String): Any? {
        var cls: Class<*>? = target.javaClass
        while (cls != null) {
            try {
                val field = cls.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                cls = cls.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
