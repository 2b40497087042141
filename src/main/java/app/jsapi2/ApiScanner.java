/*
 * Builds a map from full API name to ApiInfo by reflecting over an object's public methods. For
 * each method, scan looks for a JsApi annotation on the method itself, then on the same-signature
 * method of the class's direct interfaces, then up the superclass chain, stopping before Object.
 * At each superclass it checks the class and then that class's interfaces. Wherever the annotation
 * is found, register stores the object's own method with the object as target, keyed by category
 * and name.
 */
package app.jsapi2;

import android.text.TextUtils;

import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import app.jsbridge2.JsCallback;
import util.StringUtil2;
import v20.Logger2;

/**
 * Collects the JsApi-annotated methods of an object, also those declared on its interfaces and super classes.
 */
public class ApiScanner {
    /**
     * A non-empty category on the annotation overrides the class-level one. With no annotation the
     * result is empty.
     */
    public static String resolveCategory(JsApi jsApi, String category) {
        if (jsApi != null) {
            String ret = jsApi.category();
            return TextUtils.isEmpty(ret) ? category : ret;
        }
        return "";
    }

    /**
     * Empty when the class has no JsApiCategory. The object's category applies to every API found
     * on it, even when the annotation sits on a superclass or interface.
     */
    public static String getClassCategory(Class<?> cls) {
        JsApiCategory category = cls.getAnnotation(JsApiCategory.class);
        return category != null ? category.category() : "";
    }

    public static String getObjectCategory(Object object) {
        return object != null ? getClassCategory(object.getClass()) : "";
    }

    /**
     * Example: class category "device", an annotation with empty category and name, and method
     * getInfo give category "device" and name "getInfo". If either ends up empty, the method is
     * skipped with a warning. A later put with the same key replaces the earlier entry.
     */
    public static void register(HashMap<String, ApiInfo> map, JsApi jsApi, String category, Method m, Object target) {
        if (jsApi != null) {
            category = resolveCategory(jsApi, category);
            String name = resolveName(jsApi, m.getName());
            if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(name)) {
                final String api = StringUtil2.join(category, name);
                map.put(api, new ApiInfo(api, m, target, isAsyncMethod(m)));
            } else {
                Logger2.warn("ApiScanner","jsapi category or name is empty!");
            }
        }
    }

    /**
     * This is an exact type match, so a parameter whose type is only a subtype of JsCallback does
     * not mark the method async.
     */
    public static boolean isAsyncMethod(Method m) {
        Class<?>[] params = m.getParameterTypes();
        if (params.length > 0) {
            Class lastParam = params[params.length - 1];
            return JsCallback.class == lastParam;
        }
        return false;
    }

    /**
     * Only interfaces that cls declares directly are checked, not their super-interfaces. The
     * first annotated match is registered and ends the loop, and interfaces lacking the method are
     * skipped silently.
     */
    public static boolean scanInterfaces(HashMap<String, ApiInfo> map, String category, Method m, Object target, Class<?> cls) {
        Class<?>[] interfaces = cls.getInterfaces();
        boolean found = false;
        for (Class<?> intf : interfaces) {
            try {
                Method jm = intf.getMethod(m.getName(), m.getParameterTypes());
                JsApi jsApi = jm.getAnnotation(JsApi.class);
                if (jsApi != null) {
                    register(map, jsApi, category, m, target);
                    found = true;
                    Logger2.debug("ApiScanner", "found method " + m.toString() + "from " + intf.getName());
                    break;
                }
            } catch (NoSuchMethodException | SecurityException e) {
            }
        }
        return found;
    }

    public static String resolveName(JsApi jsApi, String name) {
        String ret = jsApi.name();
        return TextUtils.isEmpty(ret) ? name : ret;
    }

    public static HashMap<String, ApiInfo> scan(Object object) {
        HashMap<String, ApiInfo> apiMap = new HashMap<>();
        if (object != null) {
            String category = getObjectCategory(object);
            // getMethods already includes inherited public methods, so an annotation found later
            // on a supertype is registered against this runtime method and the object.
            for (Method m : object.getClass().getMethods()) {
                if ((m.getModifiers() & Modifier.PUBLIC) != 0) {
                    JsApi jsApi = m.getAnnotation(JsApi.class);
                    if (jsApi != null) {
                        register(apiMap, jsApi, category, m, object);
                        Logger2.debug("ApiScanner", "found method " + m.toString() + "from " + object.getClass().getName());
                    } else if(!scanInterfaces(apiMap, category, m, object, object.getClass())){
                        //search super class.
                        Class<?> cls = object.getClass().getSuperclass();
                        // The superclass method is checked before that class's interfaces, so the
                        // nearest annotated declaration wins.
                        while (null != cls && Object.class != cls) {
                            // A superclass without this method is ignored and the walk continues
                            // upward.
                            try {
                                Method jm = cls.getMethod(m.getName(), m.getParameterTypes());
                                jsApi = jm.getAnnotation(JsApi.class);
                                if (jsApi != null) {
                                    register(apiMap, jsApi, category, m, object);
                                    Logger2.debug("ApiScanner", "found method " + m.toString() + "from " + object.getClass().getName());
                                    break;
                                }
                            } catch (NoSuchMethodException | SecurityException e) {
                            }
                            if(scanInterfaces(apiMap, category, m, object, cls)) break;
                            cls = cls.getSuperclass();
                        }
                    }
                }
            }
        }
        return apiMap;
    }
}
