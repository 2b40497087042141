package intercept;

/** Replaces what a hybrid page loads; a page without one loads it as served. */
public interface ReplaceInterceptor {
}
