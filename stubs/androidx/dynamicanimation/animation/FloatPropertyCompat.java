// Stand-in for androidx.dynamicanimation.animation.FloatPropertyCompat (not served): a named float property that an animation reads and writes on an object.
package androidx.dynamicanimation.animation;

public abstract class FloatPropertyCompat<T> {
    final String mPropertyName;

    public FloatPropertyCompat(String name) {
        mPropertyName = name;
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
