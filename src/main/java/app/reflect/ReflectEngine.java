/*
 * Looks up a field declared directly on the wrapped class by name and writes a value into that
 * field on a given object. Both methods log and swallow any exception, so a failure shows only as
 * a null field or an unchanged object.
 */
package app.reflect;

import app.route.StringUtils2;
import app.log.Logger2;

import java.lang.reflect.Field;

public class ReflectEngine {

	public Class<?> targetClass;

	public ReflectEngine(Class<?> clazz) {
		targetClass = clazz;
	}

	/**
	 * 字段名获取Field
	 */
	public Field findField(String fieldname) {
		Field field = null;
		try {
			if (targetClass != null && !StringUtils2.isEmpty(fieldname)) {
				// getDeclaredField sees only fields declared on this class, not inherited ones; an
				// unknown name throws, gets logged, and null is returned.
				field = targetClass.getDeclaredField(fieldname);
			}
		} catch (Exception e) {
			Logger2.v("ReflectEngine", "getDeclareField", e);
		}
		return field;
	}

	public void setFieldValue(Field field, Object targetobj, Object value) {
		try {
			if (targetClass != null && field != null && targetobj != null) {
				field.setAccessible(true);
				field.set(targetobj, value);
			}
		} catch (Exception e) {
			Logger2.v("ReflectEngine", "setFieldValue", e);
		}
	}
}
