// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (databinding, not served): the app module's mapper and everything it depends on.
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Constructor;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The modules whose mapper is not in this build. */
    private final java.util.List<String> modulesOut = new java.util.ArrayList<>();
    /** The module mappers that the app module's mapper (com.heytap.pictorial.DataBinderMapperImpl) lists. */
    private static final String[] APP_MODULE_MAPPERS = {
            "com.heytap.pictorial.ability", "com.heytap.pictorial.ad", "com.heytap.pictorial.app.comment",
            "com.heytap.pictorial.atlas", "com.heytap.pictorial.common", "com.heytap.pictorial.common_ui",
            "com.heytap.pictorial.config", "com.heytap.pictorial.core", "com.heytap.pictorial.details",
            "com.heytap.pictorial.details_head", "com.heytap.pictorial.download", "com.heytap.pictorial.icore",
            "com.heytap.pictorial.lightapp", "com.heytap.pictorial.login", "com.heytap.pictorial.mainapp",
            "com.heytap.pictorial.operation", "com.heytap.pictorial.cyvirix", "com.heytap.pictorial.reserve",
            "com.heytap.pictorial.share", "com.heytap.pictorial.slide", "com.heytap.pictorial.slidepicture",
            "com.heytap.pictorial.status", "com.heytap.pictorial.user", "com.heytap.pictorial.viewpicture",
            "com.heytap.pictorial.wallpaper", "com.support.card", "com.support.emptyview"};

    DataBinderMapperImpl() {
        if (!addMapper("com.heytap.pictorial.DataBinderMapperImpl")) {
            // The app module's mapper is not in this build: its own layouts bind by their generated
            // names, and its dependencies that are in it answer.
            modulesOut.add("com.heytap.pictorial");
            for (String module : APP_MODULE_MAPPERS) {
                if (!addMapper(module + ".DataBinderMapperImpl")) {
                    modulesOut.add(module);
                }
            }
        }
        // The history feature module (its own R): no module mapper names its mapper, so it is added by name.
        addMapper("com.heytap.pictorial.history.DataBinderMapperImpl");
    }

    /**
     * A layout whose module mapper is not in this build (the mainapp mapper waits on bindings and
     * classes that are out) is bound as that mapper would bind it: its generated binding,
     * {@code <module>.databinding.<LayoutName>BindingImpl}, made from the view tagged
     * "layout/<layout>_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding found = super.getDataBinder(bindingComponent, view, layoutId);
        return found != null ? found : bindByGeneratedName(bindingComponent, view, layoutId);
    }

    /**
     * A tag "layout/<layout>_0" of a layout whose module mapper is out names the layout as that
     * mapper would: its id in the module's R (DataBindingUtil.bind(view) asks this first).
     */
    @Override
    public int getLayoutId(String tag) {
        int found = super.getLayoutId(tag);
        if (found != 0 || tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return found;
        }
        String layout = tag.substring("layout/".length(), tag.length() - 2);
        for (String module : modulesOut) {
            try {
                return Class.forName(module + ".R$layout").getField(layout).getInt(null);
            } catch (ReflectiveOperationException e) {
                // not this module's layout
            }
        }
        return 0;
    }

    private ViewDataBinding bindByGeneratedName(DataBindingComponent bindingComponent, View view, int layoutId) {
        String layout;
        try {
            layout = view.getResources().getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (!("layout/" + layout + "_0").equals(view.getTag())) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        for (String module : modulesOut) {
            try {
                Class<?> cls = Class.forName(module + ".databinding." + name);
                if (ViewDataBinding.class.isAssignableFrom(cls)) {
                    Constructor<?> constructor = cls.getConstructor(DataBindingComponent.class, View.class);
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
                }
            } catch (ClassNotFoundException e) {
                // not this module's layout
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("binding " + name + " for " + layout, e);
            }
        }
        return null;
    }
}
