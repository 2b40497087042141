package app.feed4;

/**
 * Intercepts actions on an ad. Interceptors are kept ordered by their priority.
 */
public abstract class ActionInterceptor extends AdClickListener {
    /**
     * Returns the priority associated with this interceptor.
     *
     * @return int Priority value used to order interceptors.
     */
    public abstract int getPriority();


}
