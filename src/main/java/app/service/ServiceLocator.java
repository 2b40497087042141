/*
 * Looks up a service instance using a class object as the key.
 */
package app.service;

public interface ServiceLocator {

    ServiceInstance getService(Class<?> cla);
}
