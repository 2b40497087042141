// Stand-in for androidx.core.util.ObjectsCompat (core, not served).
package androidx.core.util;

import java.util.Objects;

public class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
