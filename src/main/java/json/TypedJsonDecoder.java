/*
 * Binds a target type once so JSON strings can be parsed repeatedly through GsonUtils2; parse
 * failures and null input both give null.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;

public class TypedJsonDecoder<T> {
    @NonNull
    public final Type type;

    public TypedJsonDecoder(@NonNull Type type) {
        this.type = type;
    }

    @Nullable
    public T fromJson(@Nullable String src) {
        return GsonUtils2.fromJson(src, type);
    }
}
