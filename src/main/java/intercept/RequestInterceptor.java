package intercept;

/** Looks at the requests a hybrid page makes; a page without one sends them unchanged. */
public interface RequestInterceptor {
}
