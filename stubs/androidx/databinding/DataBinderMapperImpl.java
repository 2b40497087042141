// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (databinding, not served): the app module's mapper and everything it depends on.
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Constructor;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.heytap.pictorial.DataBinderMapperImpl());
        // The history feature module (its own R): no module mapper names its mapper, so it is added by name.
        addMapper("com.heytap.pictorial.history.DataBinderMapperImpl");
    }

    /**
     * The app module's mapper lists no layouts of its own, so a layout of the app module
     * (com.heytap.pictorial) is bound as its generated mapper binds it: its generated binding,
     * {@code com.heytap.pictorial.databinding.<LayoutName>BindingImpl}, made from the view tagged
     * "layout/<layout>_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding found = super.getDataBinder(bindingComponent, view, layoutId);
        return found != null ? found : bindByGeneratedName(bindingComponent, view, layoutId);
    }

    /**
     * A tag "layout/<layout>_0" of an app-module layout names the layout as its mapper would: its
     * id in the app's R (DataBindingUtil.bind(view) asks this first).
     */
    @Override
    public int getLayoutId(String tag) {
        int found = super.getLayoutId(tag);
        if (found != 0 || tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return found;
        }
        String layout = tag.substring("layout/".length(), tag.length() - 2);
        try {
            return com.heytap.pictorial.R.layout.class.getField(layout).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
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
        try {
            Class<?> cls = Class.forName("com.heytap.pictorial.databinding." + name);
            if (ViewDataBinding.class.isAssignableFrom(cls)) {
                Constructor<?> constructor = cls.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
            }
        } catch (ClassNotFoundException e) {
            // not an app-module layout
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding " + name + " for " + layout, e);
        }
        return null;
    }
}
