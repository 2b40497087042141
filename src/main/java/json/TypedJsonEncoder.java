/*
 * Binds a source type once so values can be written as JSON repeatedly through GsonUtils2; a
 * failed write gives an empty string, not null.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;

public class TypedJsonEncoder<T> {
    @NonNull
    public final Type type;

    public TypedJsonEncoder(@NonNull Type type) {
        this.type = type;
    }

    @Nullable
    public String toJson(@Nullable T src) {
        return GsonUtils2.toJson(src, type);
    }
}
