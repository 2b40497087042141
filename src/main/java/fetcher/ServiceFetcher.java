package fetcher;

/**
 * Base of the fetchers of one system service's binder interface T; a subclass names the service
 * (its ServiceManager name) in its constructor.
 */
public abstract class ServiceFetcher<T> {
    protected String serviceName;
}
