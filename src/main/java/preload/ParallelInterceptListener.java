/*
 * Reports whether interception of a URL succeeded, along with a js string.
 */
package preload;

public interface ParallelInterceptListener {

    void parallelInterceptSuccess(String url, String js);

    void parallelInterceptorFailed(String url, String js);
}
