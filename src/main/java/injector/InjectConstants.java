package injector;

/**
 * Names of the generated injectors: a target class's injector is its class name plus the suffix.
 */
public final class InjectConstants {
    public static final String INJECTOR_SUFFIX = "_Injector";

    private InjectConstants() {
    }
}
