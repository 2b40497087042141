package injector;

/**
 * A generated injector: fills the injected fields of one target class's instance.
 */
public interface Injector {
    void inject(Object target);
}
