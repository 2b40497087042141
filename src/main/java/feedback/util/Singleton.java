/*
 * Holds one eagerly created instance, built when the class initializes.
 */
package feedback.util;

import org.jetbrains.annotations.NotNull;

public final class Singleton {

    @NotNull
    public static final Singleton instance;

    static {
        instance = new Singleton();
    }
}
