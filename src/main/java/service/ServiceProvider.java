package service;

/**
 * Base of the providers of one system service's binder interface T; a subclass names the service
 * (its Context service name) in its constructor.
 */
public abstract class ServiceProvider<T> {
    protected String serviceName;
}
