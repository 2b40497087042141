/*
 * Converts values of T to and from String; either direction may yield null.
 */
package app.storage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 数据序列化
 */
public interface Converter<T> {

    @Nullable
    T deserialize(@NonNull String value);

    @Nullable
    String serialize(@NonNull T value);
}
