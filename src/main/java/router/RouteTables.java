/*
 * Static, shared, mutable registries for ARouter: group name to group class, path to RouteMeta,
 * provider class to instance, interceptor class by priority, and interceptor instances. No
 * synchronization is shown. The priority map keeps ascending order and rejects a second
 * interceptor with the same priority.
 */
package router;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路由表
 */
public class RouteTables {
    // 路由组与类映射关系
    public static Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    // 路由与 RouteMeta 映射
    public static Map<String, RouteMeta> routes = new HashMap<>();
    // 实现 IProvider 类
    public static Map<Class, IProvider> providers = new HashMap<>();
    /**
     * Same path-to-RouteMeta shape as routes.
     */
    public static Map<String, RouteMeta> routesTemp = new HashMap<>();
    //拦截器按优先级映射
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsIndex = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
    //拦截器
    public static List<IInterceptor> interceptors = new ArrayList<>();
}
