// Stand-in for androidx.fragment.app.FragmentFactory (fragment, not served): creates fragments by class name.
package androidx.fragment.app;

import java.lang.reflect.InvocationTargetException;

public class FragmentFactory {
    @SuppressWarnings("unchecked")
    public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return (Class<? extends Fragment>) Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists", e);
        }
    }

    public Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className).getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className, e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", e);
        }
    }
}
