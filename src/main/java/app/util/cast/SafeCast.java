package app.util.cast;

/**
 * 类型安全的工具类。
 *
 */
public class SafeCast {

  /**
   * 对 Object 进行类型安全的转换。
   *
   * @param type 目标类型
   * @param value 待转换的对象
   * @return 转换后的对象，如果为空或类型不匹配则返回 null
   */
  public static <T> T cast(Class<T> type, Object value) {
    // A null value or one of another type yields null instead of throwing ClassCastException.
    if (value != null && type.isInstance(value)) {
      return type.cast(value);
    }
    return null;
  }
}
