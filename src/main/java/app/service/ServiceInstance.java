package app.service;

/**
 * A service that a ServiceLocator hands out for the class it is registered under.
 */
public interface ServiceInstance {
}
