package app.util;

/**
 * Makes its instance on the first {@link #get} from the parameter given then, and keeps it.
 */
public abstract class SingletonHolder<T, P> {
    private volatile T instance;

    public abstract T create(P param);

    public final T get(P param) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = create(param);
                    instance = result;
                }
            }
        }
        return result;
    }
}
